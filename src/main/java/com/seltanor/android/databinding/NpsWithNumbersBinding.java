/*
 * Wraps R.layout.nps_with_numbers, a LinearLayout holding a RatingGrid, so callers reach the grid
 * through the ratingGrid field once inflate or bind has checked that it exists.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltanor.android.R;
import com.seltanor.view.RatingGrid;

public final class NpsWithNumbersBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingGrid ratingGrid;

  private NpsWithNumbersBinding(@NonNull LinearLayout rootView, @NonNull RatingGrid ratingGrid) {
    this.rootView = rootView;
    this.ratingGrid = ratingGrid;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsWithNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsWithNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent.
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nps_with_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsWithNumbersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rating_grid;
      RatingGrid ratingGrid = rootView.findViewById(id);
      if (ratingGrid == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NpsWithNumbersBinding((LinearLayout) rootView, ratingGrid);
    }
    // Only reached when rating_grid is not found, so id still holds that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
