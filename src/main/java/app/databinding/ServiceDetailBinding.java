/*
 * Binds a partner detail screen whose three text views follow three ObservableField values of the
 * view model. Each source of change ORs a bit into a dirty mask: 1, 2 and 4 come from the note,
 * subtitle and title fields, 8 from a new view model and 16 from invalidation. executeBindings
 * takes that mask and re-registers listeners and reads values only where bits are set. It then
 * writes each affected text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsalia.doost.R;
import com.solsalia.doost.component.textview.DoostTextView;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.google.android.material.card.MaterialCardView;

import app.dropoff.partner.ui.PartnerSearchViewModel;

public class ServiceDetailBinding extends ServiceDetailBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll replaces this initial value with 16.
     */
    public long mDirtyFlags = -1L;

    public ServiceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private ServiceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one listener slot to each observed text field.
        super(bindingComponent, root, 3, (MaterialCardView)bindings[6], (DoostButton)bindings[10], (Guideline)bindings[11], (AppCompatImageButton)bindings[5], (ImageView)bindings[7], (ImageView)bindings[8], (FragmentContainerView)bindings[4], (ConstraintLayout)bindings[0], (DoostTextView)bindings[3], (DoostTextView)bindings[9], (DoostTextView)bindings[1], (DoostTextView)bindings[2]);
        // Slots 0 to 3 have no id entry and are located by binding tags, so those tags are cleared
        // after mapping.
        this.rootView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvNote.setTag(null);
        this.tvSubtitle.setTag(null);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(PartnerSearchViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            // Bit 8 is in each of the masks 25, 26 and 28, so a new view model refreshes every
            // text view.
            this.mDirtyFlags |= 8L;
        }

        // Notifies property listeners on this binding, then schedules the rebind.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change arriving during the
            // rebind sets fresh bits and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PartnerSearchViewModel mVm = this.mVm;
        String noteTextValue = null;
        String subtitleTextValue = null;
        String titleTextValue = null;
        // 31 covers all five bits, so nothing is read when the mask is zero.
        if ((31L & dirtyFlags) != 0L) {
            // 25 is 16 + 8 + 1. For example, if only the note field changes, the mask is 1: 1 & 25
            // is nonzero while 1 & 26 and 1 & 28 are zero, so only this block and the first
            // setText run.
            if ((dirtyFlags & 25L) != 0L) {
                androidx.databinding.ObservableField noteText = null;
                if (mVm != null) {
                    noteText = mVm.getNoteText();
                }

                // Moves listener slot 0 to the current field, dropping any listener on an earlier
                // view model's field; a null field only unregisters.
                this.updateRegistration(0, noteText);
                if (noteText != null) {
                    // With a null view model or field, the value stays null and the text view is
                    // set to null.
                    noteTextValue = (String) noteText.get();
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                androidx.databinding.ObservableField subtitleText = null;
                if (mVm != null) {
                    subtitleText = mVm.getSubtitleText();
                }

                this.updateRegistration(1, subtitleText);
                if (subtitleText != null) {
                    subtitleTextValue = (String) subtitleText.get();
                }
            }

            if ((dirtyFlags & 28L) != 0L) {
                androidx.databinding.ObservableField titleText = null;
                if (mVm != null) {
                    titleText = mVm.getTitleText();
                }

                this.updateRegistration(2, titleText);
                if (titleText != null) {
                    titleTextValue = (String) titleText.get();
                }
            }
        }

        // Uses the same mask as the read, so a view is written only when its value was recomputed
        // above.
        if ((25L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, noteTextValue);
        }

        if ((26L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, subtitleTextValue);
        }

        if ((dirtyFlags & 28L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, titleTextValue);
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
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration slots: 0 is note, 1 is subtitle and 2 is title.
        switch(localFieldId) {
            case 0:
                return this.onChangeVmNoteText((androidx.databinding.ObservableField)object, fieldId);
            case 1:
                return this.onChangeVmSubtitleText((androidx.databinding.ObservableField)object, fieldId);
            case 2:
                return this.onChangeVmTitleText((androidx.databinding.ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmNoteText(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Marks only the note bit, so the next executeBindings rereads just that field.
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmSubtitleText(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVmTitleText(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapServiceDetail, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.cardView2, 6);
        sViewsWithIds.put(R.id.ivCall, 7);
        sViewsWithIds.put(R.id.ivDirection, 8);
        sViewsWithIds.put(R.id.tvDistance, 9);
        sViewsWithIds.put(R.id.confirmBtn, 10);
        sViewsWithIds.put(R.id.guideline13, 11);
    }
}
