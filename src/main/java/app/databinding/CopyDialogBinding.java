/*
 * Binds a coupon dialog layout to a view model. The view model's copy-button text goes to the
 * button, and the coupon code from its bottom-sheet data goes to the body text. Two observable
 * fields are watched under local ids 0 and 1. Their change callbacks, setViewModel and
 * invalidateAll each set one dirty bit (1, 2, 4 and 8). executeBindings takes a copy of those bits
 * under the lock, clears them, and refreshes only the views whose mask that copy hits.
 * Registrations are renewed on each pass that reads a field, so swapping the view model moves the
 * listeners to the new fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.coupon.CouponDialogViewEntity;
import app.coupon.CouponDialogViewModel;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;

public class CopyDialogBinding extends DetailBinding {
    /**
     * Slots 3 to 10 are found by id; slots 0 to 2 are not listed here and are reached without this
     * table.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.container, 3);
        sparseIntArray.put(R.id.dialog_title, 4);
        sparseIntArray.put(R.id.separator, 5);
        sparseIntArray.put(R.id.iv_info, 6);
        sparseIntArray.put(R.id.dialog_message, 7);
        sparseIntArray.put(R.id.copy_container, 8);
        sparseIntArray.put(R.id.ivCopy, 9);
        sparseIntArray.put(R.id.tvCopy, 10);
        viewIds = sparseIntArray;
    }

    public CopyDialogBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 11, null, viewIds));
    }

    private CopyDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the number of tracked observables, matching local ids 0 and 1 handled in
        // onFieldChange; each cast's slot index must line up with viewIds or the layout.
        super(bindingComponent, root, 2, (LinearLayout) bindings[3], (FrameLayout) bindings[0], (ConstraintLayout) bindings[8], (DoostTextView) bindings[7], (DoostTextView) bindings[4], (DoostButton) bindings[2], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[5], (DoostTextView) bindings[10], (DoostTextView) bindings[1]);
        this.frameLayout.setTag(null);
        this.button.setTag(null);
        this.bodyText.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone gives a full refresh because both view masks in executeBindings (0xd and
            // 0xe) include it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 was given to copyBtnText and id 1 to bottomSheetData by the
        // updateRegistration calls in executeBindings; any other id reports no change.
        if (localFieldId == 0) {
            return onChangeViewModelCopyBtnText((ObservableField) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelCouponCodeText((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelCopyBtnText(ObservableField viewModelCopyBtnText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is only in mask 0xd, so this change refreshes the button text and leaves the
            // body text alone.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCouponCodeText(ObservableField viewModelCouponCodeText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is only in mask 0xe, so a new bottom-sheet value refreshes only the body text.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable CouponDialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 appears in both 0xd and 0xe, so a new view model rereads and re-registers both
            // fields and refreshes both views.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and clearing under one lock means a change arriving during the pass sets
            // fresh bits for a later pass instead of being wiped out.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponDialogViewModel viewModel = this.mViewModel;
        String couponCode = null;
        String copyBtnText;
        if ((0xfL & dirty) != 0) {
            String copyBtnTextGet;
            if ((dirty & 0xdL) != 0) {
                ObservableField viewModelCopyBtnText;
                if (viewModel != null) {
                    viewModelCopyBtnText = viewModel.copyBtnText;
                } else {
                    viewModelCopyBtnText = null;
                }
                // Passing null here drops any listener left from an earlier view model, so its old
                // field stops dirtying this binding.
                updateRegistration(0, viewModelCopyBtnText);
                if (viewModelCopyBtnText != null) {
                    copyBtnTextGet = (String) viewModelCopyBtnText.get();
                } else {
                    copyBtnTextGet = null;
                }
            } else {
                copyBtnTextGet = null;
            }
            // Example: a copy of 2 fails 0xd (2 & 0xd is 0) and passes 0xe, so only this block
            // runs and the button is not touched.
            if ((dirty & 0xeL) != 0) {
                ObservableField viewModelBottomSheetData;
                if (viewModel != null) {
                    viewModelBottomSheetData = viewModel.bottomSheetData;
                } else {
                    viewModelBottomSheetData = null;
                }
                updateRegistration(1, viewModelBottomSheetData);
                CouponDialogViewEntity bottomSheetData;
                if (viewModelBottomSheetData != null) {
                    bottomSheetData = (CouponDialogViewEntity) viewModelBottomSheetData.get();
                } else {
                    bottomSheetData = null;
                }
                // With no view model, no field value, or an entity whose couponCode is null,
                // couponCode stays null and the body text is set to null.
                if (bottomSheetData != null) {
                    couponCode = bottomSheetData.couponCode;
                }
            }
            copyBtnText = copyBtnTextGet;
        } else {
            copyBtnText = null;
        }
        if ((dirty & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, copyBtnText);
        }
        if ((dirty & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, couponCode);
        }
    }
}
