/*
 * Binds a date picker dialog layout, with no bound data. The layout has a title, day, month and
 * year number pickers, and two buttons. The public constructor maps eight slots, seven by the ids
 * in the static table plus the root at slot 0, and passes them to the superclass. The
 * constructor's invalidateAll marks one rebind pending, and executeBindings only clears the mask
 * because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

public class DatePickerBinding extends NumberPickerDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private DatePickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: cancel at slot 7, confirm at 6, the container at
        // 2, the day, month and year pickers at 3 to 5, then the title at 1.
        super(bindingComponent, root, 0, (DoostTextView)bindings[7], (DoostButton)bindings[6], (LinearLayout)bindings[2], (NumberPicker)bindings[3], (NumberPicker)bindings[4], (NumberPicker)bindings[5], (DoostTextView)bindings[1]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Slot 0 has no id entry and is located by its binding tag, cleared here once mapped.
        this.mboundView0.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.datePicker, 2);
        sViewsWithIds.put(R.id.pickerDayNP, 3);
        sViewsWithIds.put(R.id.pickerMonthNP, 4);
        sViewsWithIds.put(R.id.pickerYearNP, 5);
        sViewsWithIds.put(R.id.btn_confirm, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
    }
}
