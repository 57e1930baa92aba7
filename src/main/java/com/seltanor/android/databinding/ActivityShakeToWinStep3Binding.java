/*
 * Captures the nine views of the third shake-to-win layout, three of them coupon-related, as typed
 * final fields on one object. Either inflate overload produces the layout root and passes it to
 * bind. bind resolves every ID in a fixed order and throws NullPointerException naming the first
 * absent one. The root must be a FrameLayout, and every other field is a view found under it.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltanor.android.R;

public final class ActivityShakeToWinStep3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button buttonView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView couponCodeView;

  /**
   * Declared as ImageView despite its name; bind throws ClassCastException if the view under
   * coupon_copy_button is not an ImageView.
   */
  @NonNull
  public final ImageView couponCopyButton;

  @NonNull
  public final FrameLayout couponView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances only come from bind after all nine lookups and the root cast have
   * succeeded.
   */
  private ActivityShakeToWinStep3Binding(@NonNull FrameLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Button buttonView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout container,
      @NonNull TextView couponCodeView, @NonNull ImageView couponCopyButton,
      @NonNull FrameLayout couponView, @NonNull ImageView imageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.buttonView = buttonView;
    this.closeButton = closeButton;
    this.container = container;
    this.couponCodeView = couponCodeView;
    this.couponCopyButton = couponCopyButton;
    this.couponView = couponView;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShakeToWinStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, root-level layout params from the layout are ignored and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShakeToWinStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; parent, when given, only
    // supplies layout params. Attaching then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_shake_to_win_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShakeToWinStep3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it holds the missing view's ID. Lookups
    // follow the listed order, so if both coupon_view and title_view are absent, coupon_view is
    // reported.
    missingId: {
      id = R.id.body_text_view;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.button_view;
      Button buttonView = rootView.findViewById(id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coupon_code_view;
      TextView couponCodeView = rootView.findViewById(id);
      if (couponCodeView == null) {
        break missingId;
      }

      id = R.id.coupon_copy_button;
      ImageView couponCopyButton = rootView.findViewById(id);
      if (couponCopyButton == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      FrameLayout couponView = rootView.findViewById(id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all lookups pass; a root of another type throws
      // ClassCastException here.
      return new ActivityShakeToWinStep3Binding((FrameLayout) rootView, bodyTextView, buttonView,
          closeButton, container, couponCodeView, couponCopyButton, couponView, imageView,
          titleView);
    }
    // Converts the ID to its resource name so the exception message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
