/*
 * Keeps a complaint form's views in step with a ContactUsViewModel through Android data binding.
 * Changes are tracked in dirtyFlags: the loading observable sets bit 1, setFormState sets bit 2
 * and invalidateAll sets bit 4. requestRebind later calls executeBindings, which reads and clears
 * those bits. It then re-registers the loading observable, enables the submit button from its
 * value, and attaches a cached text watcher to the phone input. That watcher sends each text
 * change back into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.contactus.ContactUsViewModel;
import app.ui.search.SearchTextWatcher;

import com.solsalia.doost.R;
import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public class ComplaintInputBinding extends EditTextFormBinding {

    /**
     * Maps ids of views that have no binding expressions to their slots in the mapBindings array:
     * toolbar to 3 and tv_complaints to 4. The constructor takes slots 0 to 2 as the layout, input
     * and button.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Created on the first rebind that has a view model and reused afterwards; only its viewModel
     * field is replaced.
     */
    public ComplaintTextWatcher textWatcher;
    /**
     * Bit 1 means the loading observable changed, bit 2 means the view model was replaced and bit
     * 4 means invalidate all. The field is read and written only while holding the lock on this.
     */
    public long dirtyFlags;

    public static class ComplaintTextWatcher implements SearchTextWatcher {
        public ContactUsViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            ContactUsViewModel contactUsViewModel = this.viewModel;
            ObservableBoolean observableBoolean = contactUsViewModel.getLoading();
            if (observableBoolean != null) {
                // Loading becomes true as soon as any text is present; for example "a" gives true
                // and "" gives false.
                observableBoolean.set(charSequence.length() > 0);
            }
            // The text is copied to the view model even when getLoading returned null.
            contactUsViewModel.setPendingMessage(charSequence.toString());
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.tv_complaints, 4);
    }

    public ComplaintInputBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots cover the root, input and button found by tag, plus the two ids in
        // viewIdToIndex.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIdToIndex));
    }

    private ComplaintInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observables this binding may listen to, here only local field id
        // 0, the loading flag.
        super(bindingComponent, view, 1, (DoostButton) bindings[2], (DoostEditText) bindings[1], (ConstraintLayout) bindings[0], (GoopToolbar) bindings[3], (DoostTextView) bindings[4]);
        // A value of -1 marks every bit dirty until invalidateAll narrows it to 4 below.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find these views.
        this.submitButton.setTag((Object) null);
        this.phoneInput.setTag((Object) null);
        this.formLayout.setTag((Object) null);
        // Stores this binding on the root view so the binding can be looked up from the view.
        view.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is included in both masks 7 and 6 in executeBindings, so the next pass
            // refreshes the button and the listener.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.dirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the loading observable, is registered, so any other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) object;
        // Field id 0 is the whole-value change that ObservableBoolean.set reports; other ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setFormState(ContactUsViewModel contactUsViewModel) {
        this.mFormState = contactUsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Tells property observers that binding property id 13 changed before scheduling the
        // rebind.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactUsViewModel contactUsViewModel = this.mFormState;
        // bit 0: loading changed, bit 1: view model changed
        long viewModelFlags = flags & 7;
        ComplaintTextWatcher complaintTextWatcher = null;
        boolean buttonEnabled = false;
        if (viewModelFlags != 0) {
            ObservableBoolean observableBoolean = contactUsViewModel != null ? contactUsViewModel.getLoading() : null;
            // Moves the listener at local field id 0 to the current loading observable; if the
            // view model is null, it is passed null.
            updateRegistration(0, observableBoolean);
            if (observableBoolean != null) {
                buttonEnabled = observableBoolean.get();
            }
            // The watcher is only rewired for bit 2 or 4. For example, flags 1 from a loading
            // change updates the button but keeps the current listener.
            if ((flags & 6) != 0 && contactUsViewModel != null) {
                ComplaintTextWatcher cachedWatcher = this.textWatcher;
                if (cachedWatcher == null) {
                    cachedWatcher = new ComplaintTextWatcher();
                    this.textWatcher = cachedWatcher;
                }
                ComplaintTextWatcher currentWatcher = cachedWatcher;
                cachedWatcher.viewModel = contactUsViewModel;
                complaintTextWatcher = currentWatcher;
            }
        }
        if (viewModelFlags != 0) {
            // When there is no view model or no loading observable, buttonEnabled stays false and
            // the button is disabled.
            this.submitButton.setEnabled(buttonEnabled);
        }
        if ((flags & 6) != 0) {
            // Receives null when the view model is null, so the input is given no watcher in that
            // case.
            app.util.ViewBindingAdaptersKt.setListener(this.phoneInput, complaintTextWatcher);
        }
    }
}
