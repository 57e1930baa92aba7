/*
 * Collects the views of the template layout into one object of final typed fields. These are
 * image, button, text and coupon views, an overlay frame, and three rating widgets:
 * NpsWithNumbersView, RatingBar and SmileRating. inflate produces the layout root, optionally adds
 * it to a parent, and hands it to bind. bind resolves twelve IDs in a fixed order and throws,
 * naming the first missing one. The root must be a LinearLayout and is also exposed as llBack, so
 * getRoot and llBack are the same object.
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
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seltanor.android.R;
import com.seltanor.view.NpsWithNumbersView;
import com.seltanor.view.SmileRating;

public final class ActivityTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTemplate;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivTemplate;

  /**
   * Not found by ID: bind assigns the root itself here, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCouponContainer;

  /**
   * Typed FrameLayout although the name begins like the LinearLayout fields; bind throws
   * ClassCastException if the view under ll_overlay is not a FrameLayout.
   */
  @NonNull
  public final FrameLayout llOverlay;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final NpsWithNumbersView npsWithNumbersView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final SmileRating smileRating;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, after each of its twelve lookups returned a
   * non-null view and the root was cast to LinearLayout.
   */
  private ActivityTemplateBinding(@NonNull LinearLayout rootView, @NonNull Button btnTemplate,
      @NonNull ImageButton ibClose, @NonNull ImageView ivTemplate, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llCouponContainer, @NonNull FrameLayout llOverlay,
      @NonNull LinearLayout llTextContainer, @NonNull NpsWithNumbersView npsWithNumbersView,
      @NonNull RatingBar ratingBar, @NonNull SmileRating smileRating, @NonNull TextView tvBody,
      @NonNull TextView tvCouponCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTemplate = btnTemplate;
    this.ibClose = ibClose;
    this.ivTemplate = ivTemplate;
    this.llBack = llBack;
    this.llCouponContainer = llCouponContainer;
    this.llOverlay = llOverlay;
    this.llTextContainer = llTextContainer;
    this.npsWithNumbersView = npsWithNumbersView;
    this.ratingBar = ratingBar;
    this.smileRating = smileRating;
    this.tvBody = tvBody;
    this.tvCouponCode = tvCouponCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the layout's root element are dropped and the returned root
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater hands back the layout root, not parent; parent only supplies
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks here with id still set to the ID just searched. Order
    // matters, so if both ib_close and tv_title are absent, the error names ib_close.
    missingId: {
      id = R.id.btn_template;
      Button btnTemplate = rootView.findViewById(id);
      if (btnTemplate == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_template;
      ImageView ivTemplate = rootView.findViewById(id);
      if (ivTemplate == null) {
        break missingId;
      }

      // Cast instead of searched, so no break comes from this step. A root that is not a
      // LinearLayout throws ClassCastException here, after the first three lookups have already
      // succeeded.
      LinearLayout llBack = (LinearLayout) rootView;

      id = R.id.ll_coupon_container;
      LinearLayout llCouponContainer = rootView.findViewById(id);
      if (llCouponContainer == null) {
        break missingId;
      }

      id = R.id.ll_overlay;
      FrameLayout llOverlay = rootView.findViewById(id);
      if (llOverlay == null) {
        break missingId;
      }

      id = R.id.ll_text_container;
      LinearLayout llTextContainer = rootView.findViewById(id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.npsWithNumbersView;
      NpsWithNumbersView npsWithNumbersView = rootView.findViewById(id);
      if (npsWithNumbersView == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.smileRating;
      SmileRating smileRating = rootView.findViewById(id);
      if (smileRating == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field and is
      // the same object as llBack.
      return new ActivityTemplateBinding((LinearLayout) rootView, btnTemplate, ibClose, ivTemplate,
          llBack, llCouponContainer, llOverlay, llTextContainer, npsWithNumbersView, ratingBar,
          smileRating, tvBody, tvCouponCode, tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message tells a
    // maintainer which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
