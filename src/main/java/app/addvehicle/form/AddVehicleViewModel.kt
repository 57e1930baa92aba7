/*
 * Holds the add-vehicle form state and sends its requests. Pickers write the chosen year, brand
 * and model into the text fields and into the selectedBrand and selectedModel LiveData, while
 * selectedType holds the vehicle type. requestModels needs a selected brand and asks the models
 * source for that brand's models. addVehicle builds a CreateVehicleInfoRequest from all the form
 * state, adds the stored user name and session id, and runs it through the create source. Each
 * source's execute receives this view model as its first argument.
 */
package app.addvehicle.form

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.BrandModel
import com.solsalia.doost.data.model.request.CreateVehicleInfoRequest
import com.solsalia.doost.data.model.request.GetPartnerParameterRequest
import com.solsalia.doost.data.model.request.VehicleBrand
import com.solsalia.doost.data.model.request.VehicleType
import com.solsalia.doost.data.model.response.GetPartnerParameterResponse
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.vehicle.request.CreateVehicleInfoSource
import app.vehicle.request.PartnerParameterAltSource
import app.vehicle.request.PartnerParameterSource
import app.location.ResourceProvider
import androidx.lifecycle.MutableLiveData

class AddVehicleViewModel(
    mResourceProvider: ResourceProvider,
    private val createVehicleUseCase: CreateVehicleInfoSource,
    private val partnerParameterBrandsUseCase: PartnerParameterSource,
    private val partnerParameterModelsUseCase: PartnerParameterAltSource
) : BaseViewModel(mResourceProvider) {

    val yearsResult : MutableLiveData<Resource<Int>> = MutableLiveData()
    val brandsResult : MutableLiveData<Resource<GetPartnerParameterResponse>> = MutableLiveData()
    val modelsResult : MutableLiveData<Resource<GetPartnerParameterResponse>> = MutableLiveData()

    var nameInput = ObservableField("")
    var iconRes = ObservableInt(R.drawable.ic_vehicle_primary)
    var isLoading = ObservableBoolean(false)

    var yearText: ObservableField<String>? = ObservableField("")
    var brandText: ObservableField<String>? = ObservableField("")
    var modelText: ObservableField<String>? = ObservableField("")

    val selectedBrand = MutableLiveData<VehicleBrand?>()
    val selectedModel = MutableLiveData<BrandModel?>()
    val selectedType = MutableLiveData<VehicleType?>()

    /**
     * Sent as the plate in addVehicle; a null value becomes an empty string.
     */
    var searchText : String? = null

    /**
     * Unlike requestModels, the caller supplies the whole request here.
     */
    fun requestBrands(request: GetPartnerParameterRequest) {
        partnerParameterBrandsUseCase.execute(this, partnerParameterBrandsUseCase.repository.addVehicleRemoteService.rsaService.fetchPartnerParameter(request))
    }

    /**
     * Saves the vehicle of the form: the typed plate, the picked year, brand and model, and the
     * type the screen was opened for. The new vehicle's id comes back in yearsResult.
     */
    fun addVehicle() {
        val request = CreateVehicleInfoRequest(
            brand = brandText?.get().orEmpty(),
            brandId = selectedBrand.value?.id?.toInt() ?: -1,
            model = modelText?.get().orEmpty(),
            modelId = selectedModel.value?.id?.toInt() ?: -1,
            plate = searchText.orEmpty(),
            vehicleType = (selectedType.value ?: VehicleType.EMPTY).type,
            year = yearText?.get()?.toIntOrNull() ?: 0
        )
        // User name and session id are not constructor arguments, so they are set on the request
        // after it is built.
        request.userName = createVehicleUseCase.repository.preferenceHelper.userName
        request.sessionId = createVehicleUseCase.repository.preferenceHelper.sessionId
        createVehicleUseCase.execute(this, createVehicleUseCase.repository.addVehicleRemoteService.onliaService.createVehicleInfo(request))
    }
    fun requestModels() {
        // Returns without sending anything when no brand is selected or its id is empty.
        if (selectedBrand.value?.id.isNullOrEmpty()) {
            return
        }
        // The year is fixed at 0 for the models query.
        val carManufactureYear = 0
        val brandId = selectedBrand.value?.id?.toInt()
        val vehicleType = selectedType.value ?: VehicleType.EMPTY
        // partnerParameterType 5 selects the models query, unlike the brands source used elsewhere.
        val request = GetPartnerParameterRequest(brandId, carManufactureYear, partnerParameterType = 5, vehicleType = vehicleType.type)
        partnerParameterModelsUseCase.execute(this, partnerParameterModelsUseCase.repository.addVehicleRemoteService.rsaService.fetchPartnerParameter(request))
    }
}
