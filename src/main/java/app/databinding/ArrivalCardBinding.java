/*
 * Binds a tracking-card layout that has no data variables. The constructor locates 21 views
 * through mapBindings, passes them to the CampaignListBinding3 constructor, tags the root with
 * this binding and calls invalidateAll. The only state is arrivalDirtyFlags: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it without writing to any view.
 * onFieldChange never reports a change, because a local field count of 0 means no observable is
 * ever registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solsalia.doost.R;

public class ArrivalCardBinding extends CampaignListBinding3 {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots 1 to 20 are found by id;
     * slot 0, the root LinearLayout, is not listed here.
     */
    public static final android.util.SparseIntArray arrivalViewIds;

    /**
     * Only clears the dirty word under the lock. There are no variables to read, so after a pass
     * hasPendingBindings stays false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            arrivalDirtyFlags = 0;
        }
    }

    // dirty flag

    public long arrivalDirtyFlags = -1L;

    static {
        arrivalViewIds = new android.util.SparseIntArray();

        arrivalViewIds.put(R.id.cardTopLine, 1);
        arrivalViewIds.put(R.id.clTop, 2);
        arrivalViewIds.put(R.id.clTitle, 3);
        arrivalViewIds.put(R.id.ivStatus, 4);
        arrivalViewIds.put(R.id.tvEstimatedTimeOfArrivalText, 5);
        arrivalViewIds.put(R.id.tvEstimatedTimeOfArrival, 6);
        arrivalViewIds.put(R.id.view13, 7);
        arrivalViewIds.put(R.id.clAssistant, 8);
        arrivalViewIds.put(R.id.ivProfile, 9);
        arrivalViewIds.put(R.id.clCall, 10);
        arrivalViewIds.put(R.id.guideline9, 11);
        arrivalViewIds.put(R.id.ivCall, 12);
        arrivalViewIds.put(R.id.tvCall, 13);
        arrivalViewIds.put(R.id.tvAssistantInformation, 14);
        arrivalViewIds.put(R.id.tvAssistantName, 15);
        arrivalViewIds.put(R.id.tvPlate, 16);
        arrivalViewIds.put(R.id.view14, 17);
        arrivalViewIds.put(R.id.rvStatus, 18);
        arrivalViewIds.put(R.id.cardBottom, 19);
        arrivalViewIds.put(R.id.btnCallCenter, 20);
    }


    public ArrivalCardBinding(DataBindingComponent bindingComponent, View root) {
        // Sizes the array to 21 so indexes 0 to 20 fit, then delegates to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, arrivalViewIds));
    }

    private ArrivalCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parameter order of the CampaignListBinding3 constructor. A
        // wrong index hands a view to the wrong field or fails its cast at runtime.
        super(bindingComponent, root, 0
                , (com.solsalia.doost.ui.common.components.button.DoostButton) bindings[20]
                , (com.google.android.material.card.MaterialCardView) bindings[19]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.solsalia.doost.component.recyclierview.DoostRecyclerView) bindings[18]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[14]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[15]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[13]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[6]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[5]
                , (com.solsalia.doost.component.textview.DoostTextView) bindings[16]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[17]
        );
        // Clears the binding tag left on this view once mapBindings has located it.
        this.rootTrackingStatus.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so it can be looked up
        // from the view later.
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        // Sets bit 0x1 and schedules the first pass, so a new binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word rather than ORing into it; 0x1 is the only bit this class uses.
            arrivalDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1L also counts as pending, so a binding is pending from construction
            // until its first pass.
            if (arrivalDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so there is no local field to react to.
        return false;
    }


}
