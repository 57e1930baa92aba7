/*
 * Handles a brand pick on the add-vehicle screen: shows the brand's name, stores the brand, then
 * loads its models.
 */
package app.addvehicle.form

import com.solsalia.doost.data.model.request.VehicleBrand
import com.solsalia.doost.ui.addvehicle.AddVehicleActivity

class BrandSelectedCallback(private val activity: AddVehicleActivity) : (VehicleBrand) -> Unit {
    override fun invoke(brand: VehicleBrand) {
        activity.viewModel.brandText?.set(brand.brandName)
        // Must be set before requestModels, which reads selectedBrand.value.
        activity.viewModel.selectedBrand.value = brand
        activity.viewModel.requestModels()
    }
}
