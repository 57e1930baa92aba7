/*
 * Binds the views of R.layout.nps_second_pop_up, whose root is a ContainerScrollView, to public
 * final fields, so callers reach its text, image, input and button children without repeated
 * lookups. inflate inflates the layout and hands the tree to bind. bind searches for each child by
 * ID in a fixed order and builds an instance only if all are found; otherwise it throws with the
 * name of the first one missing. The container field is the root itself, not a separate child.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltanor.android.R;
import com.seltanor.scratchToWin.ContainerScrollView;

public final class NpsSecondPopUpBinding {
  @NonNull
  private final ContainerScrollView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final ContainerScrollView container;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView titleView;

  /**
   * Private; bind passes the same root object as both rootView and container, so the two fields
   * always refer to one view.
   */
  private NpsSecondPopUpBinding(@NonNull ContainerScrollView rootView,
      @NonNull TextView bodyTextView, @NonNull Button button, @NonNull ImageButton closeButton,
      @NonNull EditText commentBox, @NonNull ContainerScrollView container,
      @NonNull TextView couponCode, @NonNull LinearLayout couponContainer,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.button = button;
    this.closeButton = closeButton;
    this.commentBox = commentBox;
    this.container = container;
    this.couponCode = couponCode;
    this.couponContainer = couponContainer;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.titleView = titleView;
  }

  @NonNull
  public ContainerScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NpsSecondPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpsSecondPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here and attaching happens below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.nps_second_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsSecondPopUpBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break occurs it names the lookup that failed
    // and the exception reports that view.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commentBox;
      EditText commentBox = rootView.findViewById(id);
      if (commentBox == null) {
        break missingId;
      }

      // The container is the root cast, not a lookup, so id is left untouched and this step can
      // never be reported as missing. A root that is not a ContainerScrollView fails here with
      // ClassCastException instead.
      ContainerScrollView container = (ContainerScrollView) rootView;

      id = R.id.coupon_code;
      TextView couponCode = rootView.findViewById(id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      LinearLayout couponContainer = rootView.findViewById(id);
      if (couponContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new NpsSecondPopUpBinding((ContainerScrollView) rootView, bodyTextView, button,
          closeButton, commentBox, container, couponCode, couponContainer, imageView, imageView2,
          titleView);
    }
    // getResourceName yields the full resource name, so a missing comment box produces a message
    // naming commentBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
