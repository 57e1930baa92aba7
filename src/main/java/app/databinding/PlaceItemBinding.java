/*
 * Abstract binding for a question row with three constraint layouts, three icons and three text
 * views; QuestionsToolbarBinding holds three instances and passes each one its QuestionItem
 * through setPlace.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

import app.ui.breakdown.QuestionItem;

public abstract class PlaceItemBinding extends ViewDataBinding {

    public final ConstraintLayout clIdk;
    public final ConstraintLayout clNo;
    public final ConstraintLayout clYes;
    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout pinLayout;
    public final DoostTextView nameText;
    public final DoostTextView tvQuestion;
    public final DoostTextView distanceText;
    /**
     * Mutable and may be null, because QuestionsToolbarBinding passes null when its item or the
     * matching observable field is missing.
     */
    public QuestionItem place;

    /**
     * Several views are stored under other names: rootLayout becomes clIdk, detailLayout clNo,
     * actionLayout clYes, and addressText becomes tvQuestion.
     */
    public PlaceItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ConstraintLayout detailLayout, ConstraintLayout actionLayout, ImageView leftIcon, ImageView centerIcon, ImageView rightIcon, ConstraintLayout pinLayout, DoostTextView placeDistance, DoostTextView nameText, DoostTextView addressText, DoostTextView distanceText) {
        super(bindingComponent, root, localFieldCount);
        this.clIdk = rootLayout;
        this.clNo = detailLayout;
        this.clYes = actionLayout;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.pinLayout = pinLayout;
        this.nameText = nameText;
        this.tvQuestion = addressText;
        this.distanceText = distanceText;
    }

    public abstract void setPlace(QuestionItem place);
}
