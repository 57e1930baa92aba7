/*
 * Wraps one cell from R.layout.nps_with_numbers_cell, whose root is itself a RatingCell. bind
 * finds its rate_text TextView and throws if it is absent.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltanor.android.R;
import com.seltanor.view.RatingCell;

public final class NpsWithNumbersCellBinding {
  @NonNull
  private final RatingCell rootView;

  @NonNull
  public final TextView rateText;

  private NpsWithNumbersCellBinding(@NonNull RatingCell rootView, @NonNull TextView rateText) {
    this.rootView = rootView;
    this.rateText = rateText;
  }

  @NonNull
  public RatingCell getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsWithNumbersCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsWithNumbersCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.nps_with_numbers_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsWithNumbersCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rate_text;
      TextView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      // The root is cast to RatingCell, so binding a tree whose root is another view type throws
      // ClassCastException even though rate_text was found.
      return new NpsWithNumbersCellBinding((RatingCell) rootView, rateText);
    }
    // Reached only when rate_text is missing, so id still holds that ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
