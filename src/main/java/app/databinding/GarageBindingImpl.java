/*
 * Toggles a garage screen between one layout and a vehicle list, driven by an observable Boolean
 * held by the view model. setLoadingState stores the model and marks bit 0x2, a change of the
 * observed field marks bit 0x1 through onFieldChange, and invalidateAll marks bit 0x4. When any of
 * these bits is set, executeBindings reads the field and swaps the two visibilities. The slot 0
 * registration keeps the binding listening to whichever field the current model returns, so a
 * set() on that field alone triggers a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.solsalia.doost.R;
import app.garage.vehicle.GarageViewModel;

public class GarageBindingImpl extends ShimmerBaseBinding  {

    /**
     * Views without expressions, keyed by id to their bindings slot; slots 0 to 3 hold the root
     * and the views that are tagged for binding.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.shimmer_view_container, 5);
        sViewsWithIds.put(R.id.img_garage_empty, 6);
        sViewsWithIds.put(R.id.btn_add_vehicle, 7);
        sViewsWithIds.put(R.id.gdl_horizontal, 8);
        sViewsWithIds.put(R.id.gdl_vertical, 9);
        sViewsWithIds.put(R.id.glb_gdl_vertical, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public GarageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private GarageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, matching the single
        // updateRegistration slot used below.
        super(bindingComponent, root, 1
            , (com.solsalia.doost.ui.common.components.button.DoostButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solsalia.doost.component.recyclierview.DoostRecyclerView) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[4]
            );
        this.contentLayout.setTag(null);
        // mboundView1 has no entry in the id map, so it is reached only through its tag slot and
        // is kept in this class.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.bottomLayout.setTag(null);
        this.itemsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoadingState(@Nullable GarageViewModel LoadingState) {
        this.mLoadingState = LoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a field change arriving
        // mid-pass keeps its bit for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentLayoutAndroidPrivateVisibilityInt = 0;
        boolean loadingStateGetValue = false;
        int itemsListAndroidPrivateVisibilityInt = 0;
        GarageViewModel loadingState = mLoadingState;
        ObservableField<java.lang.Boolean> loadingStateEmptyState = null;
        java.lang.Boolean loadingStateEmptyStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (loadingState != null) {
                    // read loadingState.emptyState
                    loadingStateEmptyState = loadingState.getLoadingState();
                }
                // Slot 0 is re-registered on each pass, so replacing the model moves the listener
                // to the new field; a null model passes null and stops listening.
                updateRegistration(0, loadingStateEmptyState);


                if (loadingStateEmptyState != null) {
                    // read loadingState.emptyState.get()
                    loadingStateEmptyStateGetValue = loadingStateEmptyState.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(loadingStateEmptyStateGetValue)
                loadingStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateEmptyStateGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(loadingStateGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // Example: if the field holds true, contentLayout becomes VISIBLE and itemsList
                // GONE; false, null or a missing model unboxes to false and shows the list
                // instead.
                if (loadingStateGetValue) {
                    contentLayoutAndroidPrivateVisibilityInt = View.VISIBLE;
                    itemsListAndroidPrivateVisibilityInt = View.GONE;
                }
                else {
                    contentLayoutAndroidPrivateVisibilityInt = View.GONE;
                    itemsListAndroidPrivateVisibilityInt = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.contentLayout.setVisibility(contentLayoutAndroidPrivateVisibilityInt);
            this.itemsList.setVisibility(itemsListAndroidPrivateVisibilityInt);
        }


    }
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; only slot 0 exists here, so any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingStateEmptyState((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind, and the 0x1 bit makes
     * executeBindings re-read the field.
     */
    private boolean onChangeLoadingStateEmptyState(ObservableField<java.lang.Boolean> LoadingStateEmptyState, int fieldId) {
            // 0 is BR._all
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4 before any
     * binding runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
