/*
 * Gives typed access to the seltanor_story layout once inflate or bind has confirmed that its
 * SeltanorRecyclerView and TextView children exist. inflate hands the freshly inflated tree to
 * bind. bind throws, naming the first missing child, rather than returning a partly filled
 * binding.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanor.android.R;
import com.seltanor.story.SeltanorRecyclerView;

/**
 * Binding for R.layout.seltanor_story. The ConstraintLayout root is exposed both through getRoot
 * and as container; rv_stories and stories are the required children.
 */
public final class SeltanorStoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SeltanorRecyclerView rvStories;

  @NonNull
  public final TextView stories;

  private SeltanorStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SeltanorRecyclerView rvStories,
      @NonNull TextView stories) {
    this.rootView = rootView;
    this.container = container;
    this.rvStories = rvStories;
    this.stories = stories;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeltanorStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeltanorStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. When attachToParent is true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.seltanor_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeltanorStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any id is set. A root that is not a ConstraintLayout throws
      // ClassCastException here and is never reported through the missing-ID path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv_stories;
      SeltanorRecyclerView rvStories = rootView.findViewById(id);
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.stories;
      TextView stories = rootView.findViewById(id);
      if (stories == null) {
        break missingId;
      }

      // rootView and container end up as the same object, cast twice.
      return new SeltanorStoryBinding((ConstraintLayout) rootView, container, rvStories, stories);
    }
    // id is always assigned here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
