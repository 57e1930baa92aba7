/*
 * Shows a ReviewsInformation in a text view and a rating bar. setReviewsInformation stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the object's lock. If either bit is set, it reads the content
 * text and total score and writes them to the views. The two bits are only tested together, so a
 * new value and a full rebind do the same work.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsalia.doost.data.model.response.ReviewsInformation;

public class ReviewsInfoBaseBindingImpl extends ReviewsInfoBaseBinding  {

    public ReviewsInfoBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed. The constructor below reads the root from slot 0, the rating bar
        // from slot 1 and the text view from slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ReviewsInfoBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[2]
            , (android.widget.RatingBar) bindings[1]
            );
        this.container.setTag(null);
        this.reviewText.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-rebind bit 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setReviewsInformation(@Nullable ReviewsInformation ReviewsInformation) {
        this.mReviewsInformation = ReviewsInformation;
        // The lock keeps this OR from racing with executeBindings, which swaps the flags out under
        // the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the field under the lock means a change made during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewsInformationContent1 = null;
        java.lang.String javaLangStringReviewsInformationTotalScoreToString = null;
        ReviewsInformation reviewsInformation = mReviewsInformation;
        float reviewScore = 0.0F;
        java.lang.Double reviewsInformationTotalScore = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (reviewsInformation != null) {
                    // read reviewsInformation.content1
                    reviewsInformationContent1 = reviewsInformation.getContent1();
                    // read reviewsInformation.totalScore
                    reviewsInformationTotalScore = reviewsInformation.getTotalScore();
                }


                // The score goes from Double to String to Float. For example, 4.5 becomes "4.5"
                // and then 4.5f. A null information or null score leaves reviewScore at 0.0F.
                if (reviewsInformationTotalScore != null) {
                    // read reviewsInformation.totalScore.toString()
                    javaLangStringReviewsInformationTotalScoreToString = reviewsInformationTotalScore.toString();
                }


                // read Float.valueOf(reviewsInformation.totalScore.toString())
                java.lang.Float javaLangFloatReviewsInformationTotalScoreToString = javaLangStringReviewsInformationTotalScoreToString != null
                        ? java.lang.Float.valueOf(javaLangStringReviewsInformationTotalScoreToString) : null;
                if (javaLangFloatReviewsInformationTotalScoreToString != null) {
                    reviewScore = javaLangFloatReviewsInformationTotalScoreToString;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null reviewsInformation arrives here with null text and a score of 0.0F, so the
            // previous values are replaced rather than kept.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewText, reviewsInformationContent1);
            RatingBar bar = this.ratingBar;
            // only touch the rating bar when the value changed
            if (bar.getRating() != reviewScore) {
                bar.setRating(reviewScore);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
