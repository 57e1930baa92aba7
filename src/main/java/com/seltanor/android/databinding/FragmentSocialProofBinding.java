/*
 * Wraps the inflated R.layout.fragment_social_proof tree in an object whose final fields hold its
 * RelativeLayout root and eight children, split into a top set and a bottom set. Callers get one
 * through inflate, which inflates the layout and hands the result to bind, or by calling bind
 * directly on a tree inflated elsewhere. bind looks up each child by ID and either returns a fully
 * populated instance or throws, so a returned binding never carries a null view.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltanor.android.R;

public final class FragmentSocialProofBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButtonBot;

  @NonNull
  public final ImageButton closeButtonTop;

  @NonNull
  public final TextView explanationTextViewBot;

  @NonNull
  public final TextView explanationTextViewTop;

  @NonNull
  public final TextView numberTextViewBot;

  @NonNull
  public final TextView numberTextViewTop;

  @NonNull
  public final RelativeLayout socialProofContainerBot;

  @NonNull
  public final RelativeLayout socialProofContainerTop;

  /**
   * Private, so the only way to get an instance is through bind, after all eight lookups have
   * found a view.
   */
  private FragmentSocialProofBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButtonBot, @NonNull ImageButton closeButtonTop,
      @NonNull TextView explanationTextViewBot, @NonNull TextView explanationTextViewTop,
      @NonNull TextView numberTextViewBot, @NonNull TextView numberTextViewTop,
      @NonNull RelativeLayout socialProofContainerBot,
      @NonNull RelativeLayout socialProofContainerTop) {
    this.rootView = rootView;
    this.closeButtonBot = closeButtonBot;
    this.closeButtonTop = closeButtonTop;
    this.explanationTextViewBot = explanationTextViewBot;
    this.explanationTextViewTop = explanationTextViewTop;
    this.numberTextViewBot = numberTextViewBot;
    this.numberTextViewTop = numberTextViewTop;
    this.socialProofContainerBot = socialProofContainerBot;
    this.socialProofContainerTop = socialProofContainerTop;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialProofBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always false here and done by hand below, so when attachToParent is true the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_social_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialProofBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup becomes a break out of this labeled block, and id always holds the ID
    // being looked up. The message below therefore names the first missing child in this order: if
    // close_button_bot is found but close_button_top is not, close_button_top is reported.
    missingId: {
      id = R.id.close_button_bot;
      ImageButton closeButtonBot = rootView.findViewById(id);
      if (closeButtonBot == null) {
        break missingId;
      }

      id = R.id.close_button_top;
      ImageButton closeButtonTop = rootView.findViewById(id);
      if (closeButtonTop == null) {
        break missingId;
      }

      id = R.id.explanation_text_view_bot;
      TextView explanationTextViewBot = rootView.findViewById(id);
      if (explanationTextViewBot == null) {
        break missingId;
      }

      id = R.id.explanation_text_view_top;
      TextView explanationTextViewTop = rootView.findViewById(id);
      if (explanationTextViewTop == null) {
        break missingId;
      }

      id = R.id.number_text_view_bot;
      TextView numberTextViewBot = rootView.findViewById(id);
      if (numberTextViewBot == null) {
        break missingId;
      }

      id = R.id.number_text_view_top;
      TextView numberTextViewTop = rootView.findViewById(id);
      if (numberTextViewTop == null) {
        break missingId;
      }

      id = R.id.social_proof_container_bot;
      RelativeLayout socialProofContainerBot = rootView.findViewById(id);
      if (socialProofContainerBot == null) {
        break missingId;
      }

      id = R.id.social_proof_container_top;
      RelativeLayout socialProofContainerTop = rootView.findViewById(id);
      if (socialProofContainerTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child was found.
      return new FragmentSocialProofBinding((RelativeLayout) rootView, closeButtonBot,
          closeButtonTop, explanationTextViewBot, explanationTextViewTop, numberTextViewBot,
          numberTextViewTop, socialProofContainerBot, socialProofContainerTop);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
