/*
 * Holds a layout root and two text views, plus two string variables for a two-line text binding.
 * The constructor stores the views, and the subclass supplies the two setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public TextPairBinding(Object _bindingComponent, View root, int localFieldCount,
                                         androidx.constraintlayout.widget.ConstraintLayout rootView,
                                         com.solsalia.doost.component.textview.DoostTextView primaryView,
                                         com.solsalia.doost.component.textview.DoostTextView secondaryView) {
        super(_bindingComponent, root, localFieldCount);
        // The rootView argument is kept under the name rootLayout.
        this.rootLayout = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.solsalia.doost.component.textview.DoostTextView primaryView;
    public final com.solsalia.doost.component.textview.DoostTextView secondaryView;
    /**
     * The two bound strings. Each has its own abstract setter, so the subclass can mark the text
     * views dirty one at a time.
     */
    public String primaryText;
    public String secondaryText;

    public abstract void setPrimaryText(String PrimaryText);

    public abstract void setSecondaryText(String SecondaryText);
}
