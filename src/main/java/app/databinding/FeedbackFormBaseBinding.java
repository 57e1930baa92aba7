/*
 * Declares the view references and the RemoveAccountCompleteViewModel variable for a feedback form
 * binding. FeedbackFormBinding passes its cast views into this constructor and implements
 * setViewModel. The constructor copies the views into final fields, so each reference is fixed
 * once the binding exists. mViewModel can be replaced later and is read by the subclass on each
 * rebind. Some fields take arguments of a different name, so the field, not the parameter name,
 * shows where a view ends up.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.di.provider.contact.RemoveAccountCompleteViewModel;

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
        // localFieldCount sizes the observable slots of ViewDataBinding. FeedbackFormBinding
        // passes 3: one slot each for titleText, loadingState and bodyText.
        super(_bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.cbDontLikeQualityOfService = cbNotSeeBenefit;
        this.cbNotSeeBenefit = cbUsingAnotherApp;
        this.cbUsingAnotherApp = cbDontLike;
        this.dontLike = constraintLayout5;
        this.dontLikeQualityOfService = doostTextView12;
        this.commentInput = editText;
        this.usingAnotherAppText = doostTextView7;
        this.notSeeBenefit = doostTextView8;
        this.notUseful = notUseful;
        this.rootRemoveAccountComplete = content;
        this.usingAnotherApp = usingAnotherApp;
        this.usingAnotherApplication = doostTextView13;
    }

    /**
     * FeedbackFormBinding.executeBindings writes the view model's titleText and loadingState into
     * this button.
     */
    public final com.solsalia.doost.ui.common.components.button.DoostButton submitButton;
    public final CheckBox cbDontLikeQualityOfService;
    public final CheckBox cbNotSeeBenefit;
    public final CheckBox cbUsingAnotherApp;
    public final androidx.constraintlayout.widget.ConstraintLayout dontLike;
    public final com.solsalia.doost.component.textview.DoostTextView dontLikeQualityOfService;
    /**
     * Receives the text watcher that copies typed text into the view model.
     */
    public final com.solsalia.doost.component.edittext.DoostEditText commentInput;
    /**
     * Shows the view model's bodyText.
     */
    public final com.solsalia.doost.component.textview.DoostTextView usingAnotherAppText;
    public final com.solsalia.doost.component.textview.DoostTextView notSeeBenefit;
    public final androidx.constraintlayout.widget.ConstraintLayout notUseful;
    /**
     * Slot 0 of the subclass's bindings array, the layout root.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootRemoveAccountComplete;
    public final androidx.constraintlayout.widget.ConstraintLayout usingAnotherApp;
    public final com.solsalia.doost.component.textview.DoostTextView usingAnotherApplication;
    /**
     * Set only through the subclass's setViewModel, which also marks a dirty bit; assigning this
     * field directly does not schedule a rebind.
     */
    public RemoveAccountCompleteViewModel mViewModel;

    public abstract void setViewModel(RemoveAccountCompleteViewModel ViewModel);
}
