/*
 * Binds a block of title, description, action button and link text to five observable slots. Each
 * slot's change handler sets one dirty bit when the whole value changes. For each set bit,
 * executeBindings clears the matching slot registrations and then either clears all four texts or
 * makes one view VISIBLE. invalidateAll sets bit 64, which falls inside every mask and so redoes
 * all of it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.seltanor.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ButtonsBinding extends AbstractActionBinding   {

    @NonNull
    public final LinearLayout container;

    /**
     * Bits 1, 2, 4, 8 and 16 are set by slots 0 to 4, and bit 64 by invalidateAll; the initial -1
     * is overwritten by the constructor.
     */
    public long dirtyFlags = -1;

    public ButtonsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all five views, indexes 0 to 4, are found through binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ButtonsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        // 5 is the number of observable slots that onFieldChange dispatches.
        super(bindingComponent, root, 5
                , (DoostTextView) views[2]
                , (DoostTextView) views[1]
                , (DoostButton) views[3]
                , (AppCompatTextView) views[4]);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        this.container = (LinearLayout) views[0];
        this.container.setTag(null);
        this.linkText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 lies inside every mask in executeBindings (97, 98, 100, 104, 112), so a full
            // invalidate re-runs every step.
            dirtyFlags = 64;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Dispatches by slot number; the cast must match the type registered in that slot, and any
        // other slot number returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTerms((ObservableInt) object, fieldId);

            case 1:
                return onChangeViewModelOne((ObservableInt) object, fieldId);

            case 2:
                return onChangeViewModelTwo((ObservableField<?>) object, fieldId);

            case 3:
                return onChangeViewModelThree((ObservableInt) object, fieldId);

            case 4:
                return onChangeViewModelFour((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTerms(@Nullable final ObservableInt viewModelTerms, int fieldId) {
        // fieldId 0 is the id BaseObservable reports for a whole-value change such as set();
        // returning true makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOne(@Nullable final ObservableInt viewModelOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTwo(@Nullable final ObservableField<?> viewModelTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThree(@Nullable final ObservableInt viewModelThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFour(@Nullable final ObservableInt viewModelFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 127 covers all seven bits, and each inner mask is one slot bit plus 32 and 64. Example:
        // slot 3 changes, so flags = 8 and 8 & 104 = 8; only slot 3 is re-registered here, and
        // later only linkText's visibility is set.
        if (((dirtyFlags & 127) != 0)) {

                    if (((dirtyFlags & 97) != 0)) {

                        // Passing null to updateRegistration removes whatever listener slot 0
                        // held.
                        updateRegistration(0, (ObservableInt) null);
                    }
                    if (((dirtyFlags & 98) != 0)) {

                        updateRegistration(1, (ObservableInt) null);
                    }
                    if (((dirtyFlags & 100) != 0)) {

                        updateRegistration(2, (ObservableField<?>) null);
                    }
                    if (((dirtyFlags & 104) != 0)) {

                        updateRegistration(3, (ObservableInt) null);
                    }
                    if (((dirtyFlags & 112) != 0)) {

                        updateRegistration(4, (ObservableInt) null);
                    }
        }
        // 100 = 64 + 32 + 4, so a change in slot 2 or a full invalidate clears all four texts.
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.titleText, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.descriptionText, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.actionButton, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.linkText, (java.lang.String) null);
        }
        // Each visibility step follows one slot: 112 for slot 4 (title), 98 for slot 1
        // (description), 97 for slot 0 (action button) and 104 for slot 3 (link).
        if ((dirtyFlags & 112) != 0) {
            this.titleText.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 98) != 0) {
            this.descriptionText.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 97) != 0) {
            this.actionButton.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 104) != 0) {
            this.linkText.setVisibility(android.view.View.VISIBLE);
        }
    }

}
