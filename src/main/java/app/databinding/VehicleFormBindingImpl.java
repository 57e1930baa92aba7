/*
 * Binds a VehicleDetailViewModel and a CSVehicle to the vehicle form and its included item layout.
 * The model's makeText fills the brand field and its dataChanged flag enables the save button. A
 * text watcher on the brand field parses typed text into the vehicle's odometer and sets
 * dataChanged. Setters and observable callbacks OR bits into mDirtyFlags; executeBindings takes
 * and clears them under the lock, updates only the views whose mask matches, then runs the
 * included binding. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * included binding so both stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.search.SearchTextWatcher;
import app.util.ViewBindingAdaptersKt;
import kotlin.text.StringsKt;

public class VehicleFormBindingImpl extends VehicleFormBinding{

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one layout included in the root (index 0) that fills slot 3; the size 9 must
        // equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"garage_item"},
            new int[] {3},
            new int[] {com.solsalia.doost.R.layout.garage_item});
        // Slots 4–8 are found by id; slots 0–2 are the root, brand field and save button, and slot
        // 3 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solsalia.doost.R.id.toolbar, 4);
        sViewsWithIds.put(com.solsalia.doost.R.id.periodicMaintenanceDateLyt, 5);
        sViewsWithIds.put(com.solsalia.doost.R.id.inspectionValidityDateLyt, 6);
        sViewsWithIds.put(com.solsalia.doost.R.id.insuranceValidityDateLyt, 7);
        sViewsWithIds.put(com.solsalia.doost.R.id.carInsuranceValidityDateLyt, 8);
    }
    // listeners
    public app.databinding.VehicleFormBindingImpl.VehicleTextWatcher textWatcher;

    public VehicleFormBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VehicleFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: slot 0 watches makeText, slot 1 the included binding and slot 2
        // dataChanged, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[8]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[1]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[6]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[7]
            , (com.solsalia.doost.component.edittext.DoostEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solsalia.doost.ui.common.components.button.DoostButton) bindings[2]
            , (com.solsalia.doost.ui.common.components.toolbar.GoopToolbar) bindings[4]
            , (app.databinding.VehicleBinding) bindings[3]
            );
        this.brandInput.setTag(null);
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the child
        // are routed to this binding.
        setContainedBinding(this.garageItem);
        root.setTag(com.seltanor.android.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and passes every mask in executeBindings; e.g.
                // 0x20 & 0x28 is nonzero, so the vehicle is pushed to the include again.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the include too, since its views are not covered by this binding's bits.
        garageItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (garageItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setVehicle(com.solsalia.doost.data.model.response.CSVehicle Vehicle) {
        this.vehicle = Vehicle;
        synchronized(this) {
            // Bit 0x8 only matches mask 0x28, so a new vehicle reaches the include without reading
            // the form state again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setFormState(app.vehicle.detail.VehicleDetailViewModel FormState) {
        this.formState = FormState;
        synchronized(this) {
            // Bit 0x10 matches masks 0x30, 0x31 and 0x34, so the watcher, brand text and save
            // button are all rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so both bindings share one owner.
        garageItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps local ids 0 (makeText), 1 (included binding) and 2 (dataChanged) to their own dirty
        // bits 0x1, 0x2 and 0x4, and only field id 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFormStateMakeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGarageItem((app.databinding.VehicleBinding) object, fieldId);
            case 2 :
                return onChangeFormStateDataChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormStateMakeText(androidx.databinding.ObservableField<java.lang.String> FormStateMakeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches no mask in executeBindings; the include is still run at the end of every
     * pass.
     */
    private boolean onChangeGarageItem(app.databinding.VehicleBinding GarageItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormStateDataChanged(androidx.databinding.ObservableField<java.lang.Boolean> FormStateDataChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes made during the pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solsalia.doost.data.model.response.CSVehicle vehicle = this.vehicle;
        java.lang.String formStateMakeTextGet = null;
        boolean formStateDataChangedBoolean = false;
        java.lang.Boolean formStateDataChangedGet = null;
        androidx.databinding.ObservableField<java.lang.String> formStateMakeText = null;
        app.vehicle.detail.VehicleDetailViewModel formState = this.formState;
        androidx.databinding.ObservableField<java.lang.Boolean> formStateDataChanged = null;
        app.databinding.VehicleFormBindingImpl.VehicleTextWatcher formStateTextWatcher = null;

        // 0x35 is any bit that needs the form state (makeText, dataChanged, formState or
        // invalidate-all); a vehicle-only change, 0x8, skips this block.
        if ((dirtyFlags & 0x35L) != 0) {


            // Creates the single watcher instance once and keeps it in textWatcher; each pass with
            // a new form state points its value at that state.
            if ((dirtyFlags & 0x30L) != 0) {
                if(formState != null) {
                    // read formState::textWatcher
                    formStateTextWatcher = textWatcher;
                    if (formStateTextWatcher == null) {
                        formStateTextWatcher = new app.databinding.VehicleFormBindingImpl.VehicleTextWatcher();
                        textWatcher = formStateTextWatcher;
                    }
                    formStateTextWatcher.value = formState;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (formState != null) {
                        // read formState.makeText
                        formStateMakeText = formState.getMakeText();
                    }
                // Registers makeText as local field 0, dropping any field from an earlier form
                // state, or unregisters it when null; the concatenation below turns a null field
                // or null text into the string "null".
                updateRegistration(0, formStateMakeText);


                    // read formState.makeText.get() + ""
                    formStateMakeTextGet = (formStateMakeText != null ? formStateMakeText.get() : null) + "";
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (formState != null) {
                        // read formState.dataChanged
                        formStateDataChanged = formState.getDataChanged();
                    }
                // Registers dataChanged as local field 2; the safeUnbox below turns a null flag or
                // a missing form state into false, which disables save.
                updateRegistration(2, formStateDataChanged);


                    if (formStateDataChanged != null) {
                        // read formState.dataChanged.get()
                        formStateDataChangedGet = formStateDataChanged.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(formState.dataChanged.get())
                    formStateDataChangedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(formStateDataChangedGet);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for a makeText change, a new form state or invalidate-all.
            ViewBindingAdaptersKt.setText(this.brandInput, formStateMakeTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null form state the listener passed here is null.
            ViewBindingAdaptersKt.setListener(this.brandInput, formStateTextWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.saveButton.setEnabled(formStateDataChangedBoolean);
        }

        if ((dirtyFlags & 0x28L) != 0) {

                // The include gets the vehicle on a vehicle change or invalidate-all; a form-state
                // change alone does not touch it.
                this.garageItem.setVehicle(vehicle);
        }
        // Runs the include's pending bindings on every pass, after this binding's own views.
        executeBindingsOn(garageItem);
    }
    // Listener Stub Implementations
    public static class VehicleTextWatcher implements SearchTextWatcher{
        /**
         * Holds the form state the watcher writes into, set during executeBindings before the
         * watcher is attached.
         */
        public app.vehicle.detail.VehicleDetailViewModel value;
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            app.vehicle.detail.VehicleDetailViewModel viewModel = this.value;
            com.solsalia.doost.data.model.response.CSVehicle vehicle = viewModel.getVehicle();
            // With no vehicle the odometer is skipped but dataChanged is still set; e.g. typing
            // "12.345" stores 12345.
            if (vehicle != null) {
                // the text is stored without its "." separators; text that is no number, or exceeds
                // Int range, stores none
                vehicle.setOdometer(StringsKt.toIntOrNull(StringsKt.replace(s.toString(), ".", "", false)));
            }
            // Sets dataChanged on every keystroke, even one that stores no odometer, which fires
            // local field 2 and so enables the save button on the next pass.
            viewModel.getDataChanged().set(Boolean.TRUE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formState.makeText
        flag 1 (0x2L): garageItem
        flag 2 (0x4L): formState.dataChanged
        flag 3 (0x8L): vehicle
        flag 4 (0x10L): formState
    flag mapping end*/
}
