/*
 * Abstract data-binding holder for a vehicle edit form. It keeps four date fields, a brand field,
 * the root layout, a save button, the toolbar and the binding of an included vehicle item layout.
 * Two bindable variables, a CSVehicle and a VehicleDetailViewModel holding the form state, are set
 * through the abstract setters, which a concrete subclass implements to mark them dirty and
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.component.edittext.DoostEditText;
import com.solsalia.doost.data.model.response.CSVehicle;
import com.solsalia.doost.ui.common.components.button.DoostButton;
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

import app.vehicle.detail.VehicleDetailViewModel;

public abstract class VehicleFormBinding extends ViewDataBinding {
    public final DoostEditText carInsuranceValidityDateLyt;
    public final DoostEditText brandInput;
    public final DoostEditText inspectionValidityDateLyt;
    public final DoostEditText insuranceValidityDateLyt;
    public final DoostEditText periodicMaintenanceDateLyt;
    public final ConstraintLayout rootLayout;
    public final DoostButton saveButton;
    public final GoopToolbar toolbar;
    /**
     * Holds the binding of the included item layout, a separate binding object whose updates the
     * concrete subclass drives.
     */
    public final VehicleBinding garageItem;
    public CSVehicle vehicle;
    /**
     * Holds the form-state model, which may be null; the concrete setFormState writes it and each
     * binding pass reads it.
     */
    public VehicleDetailViewModel formState;

    public VehicleFormBinding(Object _bindingComponent, View _root, int _localFieldCount, DoostEditText etCarInsuranceDate, DoostEditText etBrand, DoostEditText etInspectionDate, DoostEditText etInsuranceDate, DoostEditText etMaintenanceDate, ConstraintLayout container, DoostButton saveBtn, GoopToolbar toolbar, VehicleBinding itemLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carInsuranceValidityDateLyt = etCarInsuranceDate;
        this.brandInput = etBrand;
        this.inspectionValidityDateLyt = etInspectionDate;
        this.insuranceValidityDateLyt = etInsuranceDate;
        this.periodicMaintenanceDateLyt = etMaintenanceDate;
        this.rootLayout = container;
        this.saveButton = saveBtn;
        this.toolbar = toolbar;
        this.garageItem = itemLayout;
    }

    public abstract void setVehicle(CSVehicle vehicle);

    public abstract void setFormState(VehicleDetailViewModel formState);
}
