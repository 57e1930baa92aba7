/*
 * Abstract binding holder for a guide screen with no bound variables; it only keeps typed
 * references to the image, title, subtitle, layout and two divider views that a concrete subclass
 * passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;

public abstract class GuidelineBinding extends ViewDataBinding {

    public final ImageView guideImage;
    public final View lowerView;
    public final ConstraintLayout guideLayout;
    public final DoostTextView guideTitle;
    public final DoostTextView guideSubtitle;
    public final View upperView;

    /**
     * guideDivider is stored as lowerView and guideBottomDivider as upperView, so code that styles
     * the dividers must go by this mapping rather than by the parameter names.
     */
    public GuidelineBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideStart, ImageView guideImage, View guideDivider, ConstraintLayout guideLayout, DoostTextView guideTitle, DoostTextView guideSubtitle, View guideBottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.guideImage = guideImage;
        this.lowerView = guideDivider;
        this.guideLayout = guideLayout;
        this.guideTitle = guideTitle;
        this.guideSubtitle = guideSubtitle;
        this.upperView = guideBottomDivider;
    }
}
