/*
 * Abstract binding for a reviews summary layout. It holds the ConstraintLayout container, a
 * DoostTextView for the review text and a RatingBar, plus the ReviewsInformation shown in them.
 * Subclasses implement setReviewsInformation to store the value and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.data.model.response.ReviewsInformation;

public abstract class ReviewsInfoBaseBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout container;

  @NonNull public final DoostTextView reviewText;

  @NonNull public final RatingBar ratingBar;

  /**
   * Read by the subclass's executeBindings. When it is null, the text receives null and the rating
   * is driven to zero.
   */
  public ReviewsInformation mReviewsInformation;

  public ReviewsInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, DoostTextView reviewText, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.reviewText = reviewText;
    this.ratingBar = ratingBar;
  }

  public abstract void setReviewsInformation(@Nullable ReviewsInformation reviewsInformation);
}
