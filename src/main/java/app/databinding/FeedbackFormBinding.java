/*
 * Binds a feedback form to a RemoveAccountCompleteViewModel with one dirty bit per source: 0x1
 * titleText, 0x2 loadingState, 0x4 bodyText, 0x8 the view model itself and 0x10 invalidateAll.
 * executeBindings registers the three observable fields in local slots 0 to 2. Their change
 * callbacks arrive through onFieldChange and set the matching bit. Each pass updates only the
 * views whose mask shares a bit with the flags it took. One FeedbackTextWatcher is created lazily
 * and pointed at the current view model, so typed comment text flows back into it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solsalia.doost.R;

import app.di.provider.contact.RemoveAccountCompleteViewModel;

public class FeedbackFormBinding extends FeedbackFormBaseBinding {


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = feedbackDirtyFlags;
            feedbackDirtyFlags = 0;
        }
        boolean viewModelLoadingState = false;
        RemoveAccountCompleteViewModel viewModel = mViewModel;
        // Stays null when the view model is null; setListener then receives null for the comment
        // input.
        FeedbackFormBinding.FeedbackTextWatcher viewModelFeedbackListenerAndroidxDatabindingComponentsDataBinderDoostButton = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelBodyText = null;

        // 0x1f is the union of all five bits. Each inner mask adds 0x8 and 0x10 to one field bit,
        // because a new view model or a full invalidate means every field must be read again.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: titleText changes, its callback sets 0x1, and the next pass takes 0x1. Only
            // this branch and the button text update run, because 0x1 & 0x1a, 0x1 & 0x18 and 0x1 &
            // 0x1c are all zero.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleTextField = viewModel != null ? viewModel.titleText : null;
                // Puts a listener on the current field in slot 0, replacing any field registered
                // there before; a null field just drops the old registration.
                updateRegistration(0, viewModelTitleTextField);

                if (viewModelTitleTextField != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleText = viewModelTitleTextField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingStateField = viewModel != null ? viewModel.loadingState : null;
                // Slot 1 tracks the loading field. safeUnbox turns a null field or a null value
                // into false.
                updateRegistration(1, viewModelLoadingStateField);

                // read viewModel.loadingState.get()
                viewModelLoadingState = safeUnbox(viewModelLoadingStateField != null ? viewModelLoadingStateField.get() : null);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // one watcher is reused and pointed at the current view model
                    viewModelFeedbackListenerAndroidxDatabindingComponentsDataBinderDoostButton = ((feedbackListener == null) ? (feedbackListener = new FeedbackFormBinding.FeedbackTextWatcher()) : feedbackListener);
                    // This runs on each view model change, so the same watcher instance stays
                    // attached while its writes go to the newest model.
                    viewModelFeedbackListenerAndroidxDatabindingComponentsDataBinderDoostButton.value = viewModel;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBodyTextField = viewModel != null ? viewModel.bodyText : null;
                // Slot 2 tracks bodyText, which is written to usingAnotherAppText.
                updateRegistration(2, viewModelBodyTextField);

                if (viewModelBodyTextField != null) {
                    // read viewModel.bodyText.get()
                    viewModelBodyText = viewModelBodyTextField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, viewModelTitleText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.submitButton.setEnabled(viewModelLoadingState);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only when bit 0x8 or 0x10 is set, so a change to one of the fields does not
            // reattach the watcher.
            app.util.ViewBindingAdaptersKt.setListener(this.commentInput, viewModelFeedbackListenerAndroidxDatabindingComponentsDataBinderDoostButton);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usingAnotherAppText, viewModelBodyText);
        }
    }

    // dirty flag

    public long feedbackDirtyFlags = -1L;

    /**
     * Created on first use and never reset, so one instance serves every view model this binding
     * is given.
     */
    public FeedbackFormBinding.FeedbackTextWatcher feedbackListener;

    public FeedbackFormBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 0 to 3 are the views whose tags are cleared below, and 4 to 13 are found by id
        // through feedbackViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, feedbackViewIds));
    }

    private FeedbackFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and must cover the slots 0 to 2 used with
        // updateRegistration.
        super(bindingComponent, root, 3
                , (com.solsalia.doost.ui.common.components.button.DoostButton) bindings[3]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.CheckBox) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[13]
                , (com.solsalia.doost.component.edittext.DoostEditText) bindings[2]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[1]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[10]
        );
        // Clears the binding tags these views carried for mapBindings.
        this.submitButton.setTag(null);
        this.commentInput.setTag(null);
        this.usingAnotherAppText.setTag(null);
        this.rootRemoveAccountComplete.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // Sets 0x10, so the first pass reads every field and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone matches every mask in executeBindings, because each mask includes it.
            feedbackDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (feedbackDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, which decides the handler and the
        // cast that apply. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBodyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Returning true lets ViewDataBinding schedule a rebind for the bit just set.
                    feedbackDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks only the enabled-state update for the next pass.
                    feedbackDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBodyText(androidx.databinding.ObservableField<java.lang.String> ViewModelBodyText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Marks only the body text update for the next pass.
                    feedbackDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RemoveAccountCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs in 0x8, so field bits still pending from earlier changes are kept.
            feedbackDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Copies each change to the comment input into the current view model. executeBindings sets
     * value before it attaches the watcher.
     */
    public static class FeedbackTextWatcher implements app.ui.search.SearchTextWatcher {
        public RemoveAccountCompleteViewModel value;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stores the whole current text, not just the changed range, so start, before and
            // count are not needed.
            this.value.selectedAccount = s.toString();
        }
    }

    /**
     * Slot numbers here must match the casts in the private constructor, for example the toolbar
     * in slot 4.
     */
    public static final android.util.SparseIntArray feedbackViewIds;

    static {

        feedbackViewIds = new android.util.SparseIntArray();
        feedbackViewIds.put(R.id.toolbar, 4);
        feedbackViewIds.put(R.id.not_useful, 5);
        feedbackViewIds.put(R.id.cb_not_see_benefit, 6);
        feedbackViewIds.put(R.id.not_see_benefit, 7);
        feedbackViewIds.put(R.id.using_another_app, 8);
        feedbackViewIds.put(R.id.cb_using_another_app, 9);
        feedbackViewIds.put(R.id.using_another_application, 10);
        feedbackViewIds.put(R.id.dont_like, 11);
        feedbackViewIds.put(R.id.cb_dont_like_quality_of_service, 12);
        feedbackViewIds.put(R.id.dont_like_quality_of_service, 13);
    }

}
