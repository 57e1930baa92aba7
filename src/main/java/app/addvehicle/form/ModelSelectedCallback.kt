/*
 * Handles a model pick: shows the model name and stores the model, whose id addVehicle sends as
 * modelId.
 */
package app.addvehicle.form

import com.solsalia.doost.data.model.request.BrandModel
import com.solsalia.doost.ui.addvehicle.AddVehicleActivity

class ModelSelectedCallback(private val activity: AddVehicleActivity) : (BrandModel) -> Unit {
    override fun invoke(model: BrandModel) {
        activity.viewModel.modelText?.set(model.modelName)
        activity.viewModel.selectedModel.value = model
    }
}
