/*
 * Turns the collected RsaData and up to two address texts into a CreateRsaRequest and submits it
 * through CreateRsaUseCase. The map service type decides whether the Google or the Huawei location
 * fields supply the coordinates. Every other request field is the same in both branches. Callers
 * set rsaData and the address fields before calling submitRsaRequest. A null rsaData still
 * produces a request, with its data fields all null.
 */
package app.payment

import com.solsalia.doost.data.model.RsaData
import com.solsalia.doost.data.model.request.CreateRsaRequest
import com.solsalia.doost.data.model.request.RsaAddres
import com.solsalia.doost.data.model.response.CreateRsaResponse
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.payment.usecase.CreateRsaUseCase
import app.location.MapServiceType
import app.location.ResourceProvider
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

open class CreateRsaViewModel(resourceProvider: ResourceProvider,
                              private val createRsaServiceUseCase: CreateRsaUseCase) :
    BaseViewModel(resourceProvider) {
    /**
     * Every request field is read from this value through safe calls, so missing values pass
     * through as nulls instead of throwing.
     */
    var rsaData: RsaData? = null

    /**
     * Nothing in this class writes rsaResult. It is exposed for the use case to post the created
     * RSA response.
     */
    val rsaResult = MutableLiveData<Resource<CreateRsaResponse>>()

    /**
     * firstAddressText labels the current location (orderIndex 1) and secondAddressText labels the
     * drop-off (orderIndex 2). thirdAddressText is not read by submitRsaRequest.
     */
    val firstAddressText = ObservableField<String>("")
    val secondAddressText = ObservableField<String>("")
    val thirdAddressText = ObservableField<String>("")

    fun submitRsaRequest(mapServiceType: MapServiceType) {
        // The result is nullable, so the submit step below only runs for the two handled service
        // types.
        val createRsaRequest = when(mapServiceType) {
            MapServiceType.GOOGLE_SERVICES -> {
                // The drop-off decides how many addresses are sent. With a drop-off there are two
                // entries, the current location at orderIndex 1 and the drop-off at 2. Without
                // one, for example a null dropOffLocation, the list holds a single
                // current-location entry labelled with firstAddressText.
                CreateRsaRequest(
                    queAndAnswerForm = rsaData?.queAndAnswerHashMap,
                    paidPrice = rsaData?.paidPrice,
                    serviceTypeId = rsaData?.rsaServiceType,
                    vehicleId = rsaData?.vehicle?.id,
                    priceDetail = rsaData?.priceDetail,
                    conversationId = rsaData?.conversationId,
                    calculateId = rsaData?.calculateId,
                    addressList =
                    if (rsaData?.dropOffLocation != null)
                        listOf(
                            RsaAddres(addressText = firstAddressText.get(),
                                latitude = rsaData?.currentLocation?.latitude,
                                longitude = rsaData?.currentLocation?.longitude, orderIndex = 1),
                            RsaAddres(addressText = secondAddressText.get(),
                                latitude = rsaData?.dropOffLocation?.latitude,
                                longitude = rsaData?.dropOffLocation?.longitude,
                                orderIndex = 2))
                    else
                        listOf(RsaAddres(addressText = firstAddressText.get(),
                            latitude = rsaData?.currentLocation?.latitude,
                            longitude = rsaData?.currentLocation?.longitude, orderIndex = 1))
                )
            }
            MapServiceType.HUAWEI_SERVICES -> {
                // Mirrors the Google branch but reads hmsCurrentLocation and hmsDropOffLocation.
                // The Google location fields are ignored here.
                CreateRsaRequest(
                    queAndAnswerForm = rsaData?.queAndAnswerHashMap,
                    paidPrice = rsaData?.paidPrice,
                    serviceTypeId = rsaData?.rsaServiceType,
                    vehicleId = rsaData?.vehicle?.id,
                    priceDetail = rsaData?.priceDetail,
                    conversationId = rsaData?.conversationId,
                    calculateId = rsaData?.calculateId,
                    addressList =
                    if (rsaData?.hmsDropOffLocation != null)
                        listOf(
                            RsaAddres(addressText = firstAddressText.get(),
                                latitude = rsaData?.hmsCurrentLocation?.latitude,
                                longitude = rsaData?.hmsCurrentLocation?.longitude, orderIndex = 1),
                            RsaAddres(addressText = secondAddressText.get(),
                                latitude = rsaData?.hmsDropOffLocation?.latitude,
                                longitude = rsaData?.hmsDropOffLocation?.longitude,
                                orderIndex = 2))
                    else
                        listOf(RsaAddres(addressText = firstAddressText.get(),
                            latitude = rsaData?.hmsCurrentLocation?.latitude,
                            longitude = rsaData?.hmsCurrentLocation?.longitude, orderIndex = 1))
                )
            }
            // Other map service types send no request
            else -> null
        }

        if(createRsaRequest != null) {
            createRsaRequest.apply {
                // Credentials are filled from stored preferences at submit time, after the request
                // is built.
                userName = createRsaServiceUseCase.repository.preferenceHelper.userName
                sessionId = createRsaServiceUseCase.repository.preferenceHelper.sessionId
            }

            // The network call is created here and passed with this view model to execute, which
            // handles delivering the response.
            createRsaServiceUseCase.execute(this,
                createRsaServiceUseCase.repository.service.rsaService.createRsaService(createRsaRequest))
        }
    }
}
