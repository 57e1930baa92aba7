/*
 * Holds the state of the Rsa summary screen and asks the server for the price. calculateRsaPrice
 * builds a CalculateRsaPriceRequest from rsaData, adds the stored credentials and runs it through
 * CalculateRsaPriceUseCase. That use case's handleResponse puts the answer into
 * calculateRsaPriceResult. The remaining fields are bindable values that the screen reads and
 * writes.
 */
package app.rsa.ui

import androidx.databinding.ObservableField
import app.analytics.Resource
import app.payment.CreateRsaViewModel
import app.payment.usecase.CreateRsaUseCase
import app.rsa.usecase.CalculateRsaPriceUseCase
import app.location.MapServiceType
import app.location.ResourceProvider
import com.solsalia.doost.data.model.request.CalculateRsaPriceRequest
import com.solsalia.doost.data.model.request.FirstPoint
import com.solsalia.doost.data.model.request.SecondPoint
import com.solsalia.doost.data.model.response.CalculateRsaPriceResponse
import com.solsalia.doost.data.model.response.GetDiscountCampaignResponse
import com.solsalia.doost.data.model.response.PriceDetail
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class RsaViewModel(
    resourceProvider: ResourceProvider,
    createRsaServiceUseCase: CreateRsaUseCase,
    private val calculateRsaPriceUseCase: CalculateRsaPriceUseCase
) : CreateRsaViewModel(resourceProvider, createRsaServiceUseCase) {

    val calculateRsaPriceResult = MutableLiveData<Resource<CalculateRsaPriceResponse>>()

    val discountCampaignResult = MutableLiveData<GetDiscountCampaignResponse>()

    val isLoading = MutableLiveData<Boolean>(false)

    var serviceName = ObservableField<String>()

    /**
     * Has no initial value, so totalPrice, like extraPrice and price, reads null until set.
     */
    var totalPrice = MutableLiveData<Double>()

    val promoCode = ObservableField("")
    val termsAccepted = ObservableField(false)

    /**
     * These are var, so replacing one with a new ObservableField leaves any binding on the old
     * object without updates; change the value through set instead.
     */
    var selectedService = ObservableField<String>()
    var rsaCode = ObservableField("")
    var rsaName = ObservableField("")
    var rsaPhone = ObservableField("")
    var rsaEmail = ObservableField("")

    /**
     * Discount and final price start at 0.0 rather than null, so bindings get a number before any
     * price arrives.
     */
    val discountAmount = MutableLiveData(0.0)
    var finalPrice = MutableLiveData(0.0)
    val errorMessage = MutableLiveData("")

    val priceDetails = MutableLiveData<ArrayList<PriceDetail>>(ArrayList())

    var rsaAddress = ObservableField("")

    /**
     * The summary's lines as its screen shows them.
     */
    @JvmField val vehicleInfo = ObservableField<String>()
    @JvmField val serviceType = ObservableField<String>()
    @JvmField val currentLocation = ObservableField<String>()
    @JvmField val dropOffLocation = ObservableField<String>()
    @JvmField val routeDetail = ObservableField<String>()
    @JvmField val estimatedArrival = ObservableField<String>()
    @JvmField val priceNote = ObservableField<String>()
    @JvmField val buttonText = ObservableField<String>()
    @JvmField val extraPriceVisible = ObservableField(false)
    @JvmField val extraPrice = MutableLiveData<Double>()
    @JvmField val price = MutableLiveData<Double>()

    /**
     * Prices the service of rsaData from the car's location to the drop-off, if there is one; the
     * answer comes in calculateRsaPriceResult.
     */
    fun calculateRsaPrice(mapServiceType: MapServiceType) {
        // The when has no else branch, so a new MapServiceType value will not compile until it
        // gets a branch here; the two branches differ only in which location fields of rsaData
        // they read.
        val request = when (mapServiceType) {
            // If rsaData is null every argument is null. FirstPoint is still built, with null
            // coordinates, while SecondPoint is null when there is no drop-off location.
            MapServiceType.GOOGLE_SERVICES -> CalculateRsaPriceRequest(
                rsaData?.rsaServiceType, rsaData?.vehicle?.id,
                FirstPoint(rsaData?.currentLocation?.latitude, rsaData?.currentLocation?.longitude),
                rsaData?.dropOffLocation?.let { SecondPoint(it.latitude, it.longitude) },
                rsaData?.queAndAnswerHashMap
            )
            MapServiceType.HUAWEI_SERVICES -> CalculateRsaPriceRequest(
                rsaData?.rsaServiceType, rsaData?.vehicle?.id,
                FirstPoint(rsaData?.hmsCurrentLocation?.latitude, rsaData?.hmsCurrentLocation?.longitude),
                rsaData?.hmsDropOffLocation?.let { SecondPoint(it.latitude, it.longitude) },
                rsaData?.queAndAnswerHashMap
            )
        }
        // Credentials are set after the request is built and before execute, which sends it.
        request.userName = calculateRsaPriceUseCase.repository.preferenceHelper.userName
        request.sessionId = calculateRsaPriceUseCase.repository.preferenceHelper.sessionId
        calculateRsaPriceUseCase.execute(this, calculateRsaPriceUseCase.repository.service.rsaService.calculateRsaPrice(request))
    }
}
