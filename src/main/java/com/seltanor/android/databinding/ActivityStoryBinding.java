/*
 * Binds the eleven views of the story screen, including a StoriesProgressView, a VideoView and
 * three fields typed only as View. inflate has no standalone form: it inflates the layout straight
 * into a required parent and then binds against that parent. As a result, getRoot returns the
 * parent rather than a view created from the layout. bind finds every ID in a fixed order and
 * throws NullPointerException naming the first one missing.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seltanor.android.R;
import com.seltanor.story.action.StoriesProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityStoryBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind receives; after inflate it is the parent
   * ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnStory;

  @NonNull
  public final CircleImageView civCover;

  /**
   * exit, reverse and skip are looked up as plain View, so any view type under those IDs is
   * accepted without a cast failure.
   */
  @NonNull
  public final View exit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final VideoView videoStoryView;

  private ActivityStoryBinding(@NonNull View rootView, @NonNull Button btnStory,
      @NonNull CircleImageView civCover, @NonNull View exit, @NonNull ImageView ivClose,
      @NonNull ImageView ivStory, @NonNull LinearLayout ll, @NonNull View reverse, @NonNull View skip,
      @NonNull StoriesProgressView stories, @NonNull TextView tvCover,
      @NonNull VideoView videoStoryView) {
    this.rootView = rootView;
    this.btnStory = btnStory;
    this.civCover = civCover;
    this.exit = exit;
    this.ivClose = ivClose;
    this.ivStory = ivStory;
    this.ll = ll;
    this.reverse = reverse;
    this.skip = skip;
    this.stories = stories;
    this.tvCover = tvCover;
    this.videoStoryView = videoStoryView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The explicit check makes a null parent fail immediately with the message "parent", before any
   * inflation happens.
   */
  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become parent's
    // children and bind can find them by searching parent.
    inflater.inflate(R.layout.activity_story, parent);
    // Binds parent itself, so the resulting binding's getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves it naming the missing view. With both
    // iv_story and tv_cover absent, iv_story is reported because it is searched first.
    missingId: {
      id = R.id.btn_story;
      Button btnStory = rootView.findViewById(id);
      if (btnStory == null) {
        break missingId;
      }

      id = R.id.civ_cover;
      CircleImageView civCover = rootView.findViewById(id);
      if (civCover == null) {
        break missingId;
      }

      id = R.id.exit;
      View exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_story;
      ImageView ivStory = rootView.findViewById(id);
      if (ivStory == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = rootView.findViewById(id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = rootView.findViewById(id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.video_story_view;
      VideoView videoStoryView = rootView.findViewById(id);
      if (videoStoryView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as the root.
      return new ActivityStoryBinding(rootView, btnStory, civCover, exit, ivClose, ivStory, ll,
          reverse, skip, stories, tvCover, videoStoryView);
    }
    // Uses the resource name of the failed ID so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
