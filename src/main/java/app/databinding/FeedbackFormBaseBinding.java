package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.di.provider.contact.RemoveAccountCompleteViewModel;

/**
 * Base binding for the feedback form; it holds its views and the view model the subclass binds.
 */
public abstract class FeedbackFormBaseBinding extends ViewDataBinding {

    public FeedbackFormBaseBinding(Object _bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   com.solsalia.doost.ui.common.components.button.DoostButton submitButton,
                                   CheckBox cbNotSeeBenefit,
                                   CheckBox cbUsingAnotherApp,
                                   CheckBox cbDontLike,
                                   androidx.constraintlayout.widget.ConstraintLayout constraintLayout5,
                                   com.solsalia.doost.component.textview.DoostTextView doostTextView12,
                                   com.solsalia.doost.component.edittext.DoostEditText editText,
                                   com.solsalia.doost.component.textview.DoostTextView doostTextView7,
                                   com.solsalia.doost.component.textview.DoostTextView doostTextView8,
                                   androidx.constraintlayout.widget.ConstraintLayout notUseful,
                                   androidx.constraintlayout.widget.ConstraintLayout content,
                                   com.solsalia.doost.ui.common.components.toolbar.GoopToolbar toolbar,
                                   androidx.constraintlayout.widget.ConstraintLayout usingAnotherApp,
                                   com.solsalia.doost.component.textview.DoostTextView doostTextView13) {
        super(_bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        // The constructor parameters are renamed when stored, for example notUseful ends up in
        // usingAnotherAppLayout and content in dontLikeLayout.
        this.notSeeBenefitBox = cbNotSeeBenefit;
        this.usingAnotherAppBox = cbUsingAnotherApp;
        this.dontLikeBox = cbDontLike;
        this.notUsefulLayout = constraintLayout5;
        this.titleText = doostTextView12;
        this.commentInput = editText;
        this.usingAnotherAppText = doostTextView7;
        this.subtitleText = doostTextView8;
        // Because of these renames, callers must pass views in parameter order, not by matching
        // names.
        this.usingAnotherAppLayout = notUseful;
        this.dontLikeLayout = content;
        this.qualityLayout = usingAnotherApp;
        this.dontLikeText = doostTextView13;
    }

    public final com.solsalia.doost.ui.common.components.button.DoostButton submitButton;
    public final CheckBox notSeeBenefitBox;
    public final CheckBox usingAnotherAppBox;
    public final CheckBox dontLikeBox;
    public final androidx.constraintlayout.widget.ConstraintLayout notUsefulLayout;
    public final com.solsalia.doost.component.textview.DoostTextView titleText;
    public final com.solsalia.doost.component.edittext.DoostEditText commentInput;
    public final com.solsalia.doost.component.textview.DoostTextView usingAnotherAppText;
    public final com.solsalia.doost.component.textview.DoostTextView subtitleText;
    public final androidx.constraintlayout.widget.ConstraintLayout usingAnotherAppLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout dontLikeLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout qualityLayout;
    public final com.solsalia.doost.component.textview.DoostTextView dontLikeText;
    /**
     * Holds the view model set through setViewModel; executeBindings reads it.
     */
    public RemoveAccountCompleteViewModel mViewModel;

    public abstract void setViewModel(RemoveAccountCompleteViewModel ViewModel);
}
