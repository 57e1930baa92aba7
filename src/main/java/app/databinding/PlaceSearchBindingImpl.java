/*
 * Binds a DropOffViewModel to the place-search layout by switching two containers: when the
 * model's canSearch value is true, the LinearLayout at slot 1 is hidden and the ConstraintLayout
 * at slot 2 is shown, and otherwise the reverse. setState, canSearch changes and invalidateAll set
 * dirty bits 0x2, 0x1 and 0x4, and executeBindings consumes them under the lock and recomputes
 * both visibilities together. The canSearch field is registered as local field 0, so its changes
 * come back through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PlaceSearchBindingImpl extends PlaceSearchBinding{

    /**
     * Slots 3–8 of the bindings array are found by id; slots 0–2 hold the root and the two bound
     * containers.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsalia.doost.R.id.closeIcon, 3);
        sViewsWithIds.put(com.solsalia.doost.R.id.searchView, 4);
        sViewsWithIds.put(com.solsalia.doost.R.id.list_search, 5);
        sViewsWithIds.put(com.solsalia.doost.R.id.powered_by_google, 6);
        sViewsWithIds.put(com.solsalia.doost.R.id.emptyIcon, 7);
        sViewsWithIds.put(com.solsalia.doost.R.id.emptyMessage, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    public final android.widget.LinearLayout mboundView1;

    public PlaceSearchBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private PlaceSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each base argument is cast from its mapped slot, e.g. closeIcon from slot 3 and the
        // results list from slot 5; slot 0, the root, becomes rootConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.solsalia.doost.component.textview.DoostTextView) bindings[8]
            , (com.solsalia.doost.component.recyclierview.DoostRecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            );
        // Keeps the two containers whose visibility this binding toggles, since the base class
        // does not hold them.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootConstraintLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key for later lookup.
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x7 mask, so the next pass recomputes both
                // visibilities.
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
    public void setState(app.dropofflocation.search.DropOffViewModel State) {
        this.state = State;
        synchronized(this) {
            // Sets the state bit, notifies property id 13 on this binding, then schedules a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateCanSearch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCanSearch(androidx.databinding.ObservableField<java.lang.Boolean> StateCanSearch, int fieldId) {
        // Only field id 0, meaning the whole observable changed, sets bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock, so changes during the pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        app.dropofflocation.search.DropOffViewModel state = this.state;
        boolean stateCanSearchGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> stateCanSearch = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (state != null) {
                    // read state.canSearch
                    stateCanSearch = state.getCanSearch();
                }
            // Registers the current canSearch as local field 0, or unregisters it when the state
            // or its field is null.
            updateRegistration(0, stateCanSearch);


                // read androidx.databinding.ViewDataBinding.safeUnbox(state.canSearch.get())
                stateCanSearchGet = androidx.databinding.ViewDataBinding.safeUnbox(stateCanSearch != null ? stateCanSearch.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(stateCanSearchGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // safeUnbox turns a missing field or null value into false, which shows slot 1 and
                // hides slot 2; true gives slot 1 GONE and slot 2 VISIBLE.
                mboundView1Visibility = (stateCanSearchGet) ? android.view.View.GONE : android.view.View.VISIBLE;
                mboundView2Visibility = (!stateCanSearchGet) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets both views in the same pass, so exactly one of them is visible after each
            // binding.
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.canSearch
        flag 1 (0x2L): state
    flag mapping end*/
}
