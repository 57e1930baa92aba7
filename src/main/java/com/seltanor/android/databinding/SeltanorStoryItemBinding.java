/*
 * Gives typed access to one story entry from R.layout.seltanor_story_item. It is built either by
 * inflate, which inflates the layout and passes the tree on, or by bind on a tree inflated
 * elsewhere. bind checks five children in a fixed order and throws with the name of the first
 * missing one, so a returned instance never holds a null view.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltanor.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for one entry of R.layout.seltanor_story_item. It exposes both the circle frame and the
 * rectangle frame with their image views, plus the name label. llStory is the LinearLayout root
 * itself.
 */
public final class SeltanorStoryItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view comes from the de.hdodenhof CircleImageView library and is separate from the plain
   * ImageView ivStory; bind requires both to be present.
   */
  @NonNull
  public final CircleImageView civStory;

  @NonNull
  public final FrameLayout flCircle;

  @NonNull
  public final FrameLayout flRect;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final LinearLayout llStory;

  @NonNull
  public final TextView tvStoryName;

  /**
   * Private; bind passes the root, cast to LinearLayout, as both rootView and llStory.
   */
  private SeltanorStoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civStory, @NonNull FrameLayout flCircle, @NonNull FrameLayout flRect,
      @NonNull ImageView ivStory, @NonNull LinearLayout llStory, @NonNull TextView tvStoryName) {
    this.rootView = rootView;
    this.civStory = civStory;
    this.flCircle = flCircle;
    this.flRect = flRect;
    this.ivStory = ivStory;
    this.llStory = llStory;
    this.tvStoryName = tvStoryName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeltanorStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeltanorStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it after
    // inflation with attach set to false.
    View root = inflater.inflate(R.layout.seltanor_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeltanorStoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is civ_story, fl_circle, fl_rect, iv_story, tv_story_name, and id is set
      // before each one. A tree missing both fl_rect and tv_story_name therefore reports fl_rect.
      id = R.id.civ_story;
      CircleImageView civStory = rootView.findViewById(id);
      if (civStory == null) {
        break missingId;
      }

      id = R.id.fl_circle;
      FrameLayout flCircle = rootView.findViewById(id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.fl_rect;
      FrameLayout flRect = rootView.findViewById(id);
      if (flRect == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = rootView.findViewById(id);
      if (ivStory == null) {
        break missingId;
      }

      // No lookup and no change to id here. A root that is not a LinearLayout throws
      // ClassCastException at this cast, before tv_story_name is searched.
      LinearLayout llStory = (LinearLayout) rootView;

      id = R.id.tv_story_name;
      TextView tvStoryName = rootView.findViewById(id);
      if (tvStoryName == null) {
        break missingId;
      }

      return new SeltanorStoryItemBinding((LinearLayout) rootView, civStory, flCircle, flRect,
          ivStory, llStory, tvStoryName);
    }
    // Only a break reaches here; getResourceName turns the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
