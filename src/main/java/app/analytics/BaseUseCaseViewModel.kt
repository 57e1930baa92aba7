/*
 * Gives subclasses ready-made calls for the subscription and package details, or for deleting a
 * vehicle, depending on which constructor built them. Each call reads the user name and session id
 * from the use case's repository, builds a request, and hands the use case both this view model
 * and the remote call. The overridden resource setter routes every request state both to
 * loadingLiveData and to the onLoading hook.
 */
package app.analytics

import androidx.lifecycle.MutableLiveData
import app.location.ResourceProvider
import app.subscription.usecase.DoostPackageDetailUseCase
import app.subscription.usecase.SubscriptionDetailUseCase
import app.util.getIpAddress
import app.vehicle.detail.usecase.VehicleDetailUseCase
import com.solsalia.doost.data.model.request.DeleteVehicleInfoRequest
import com.solsalia.doost.ui.solvalio.data.request.DoostPackageDetailRequest
import com.solsalia.doost.ui.solvalio.data.request.SubscriptionDetailRequest
import com.solsalia.doost.ui.solvalio.data.response.DoostPackageDetailResponse
import com.solsalia.doost.ui.solvalio.data.response.SubscriptionDetailResponse

/**
 * A view model over the subscription and package detail use cases, or over the vehicle delete use
 * case, that receives their results.
 */
open class BaseUseCaseViewModel : BaseViewModel {

    /**
     * The three use cases are nullable because each constructor fills only its own group; the
     * fetch and execute methods skip their work when theirs is null.
     */
    private var subscriptionDetailUseCase: SubscriptionDetailUseCase? = null
    private var doostPackageDetailUseCase: DoostPackageDetailUseCase? = null
    private var vehicleDetailUseCase: VehicleDetailUseCase? = null

    constructor(
        subscriptionDetailUseCase: SubscriptionDetailUseCase,
        doostPackageDetailUseCase: DoostPackageDetailUseCase,
        resourceProvider: ResourceProvider
    ) : super(resourceProvider) {
        this.subscriptionDetailUseCase = subscriptionDetailUseCase
        this.doostPackageDetailUseCase = doostPackageDetailUseCase
    }

    /**
     * A view model built this way makes fetchSubscriptionDetail and fetchPackageDetail do nothing.
     */
    constructor(vehicleDetailUseCase: VehicleDetailUseCase, resourceProvider: ResourceProvider) :
            super(resourceProvider) {
        this.vehicleDetailUseCase = vehicleDetailUseCase
    }

    val subscriptionDetail = MutableLiveData<Resource<SubscriptionDetailResponse>>()
    val doostPackageDetail = MutableLiveData<Resource<DoostPackageDetailResponse>>()
    val deleteResult = MutableLiveData<Resource<Boolean>>()
    val loadingData = MutableLiveData<Resource<*>>()

    /**
     * Calling super first updates loadingLiveData before subclasses react in onLoading; a null
     * state reaches neither of them.
     */
    override var resource: Resource<*>?
        get() = super.resource
        set(value) {
            super.resource = value
            value?.let { onLoading(it) }
        }

    /**
     * Empty by default; subclasses override it to react to LOADING, SUCCESS and error states
     * alike.
     */
    open fun onLoading(loadingState: Resource<*>) {}

    /**
     * Overrides should call super or set subscriptionDetail themselves, or its observers never see
     * the response.
     */
    open fun onSubscriptionResponse(response: Resource<SubscriptionDetailResponse>) {
        subscriptionDetail.value = response
    }

    open fun onDoostPackageResponse(response: Resource<DoostPackageDetailResponse>) {
        doostPackageDetail.value = response
    }

    fun fetchSubscriptionDetail() {
        subscriptionDetailUseCase?.let { useCase ->
            val request = SubscriptionDetailRequest(1, 1, "", getIpAddress(true))
            request.userName = useCase.repository.preferenceHelper.userName
            request.sessionId = useCase.repository.preferenceHelper.sessionId
            useCase.execute(this, useCase.repository.remoteDataSource.rsaService.fetchSubscriptionDetail(request))
        }
    }

    fun fetchPackageDetail() {
        doostPackageDetailUseCase?.let { useCase ->
            val request = DoostPackageDetailRequest(1, 1, "", getIpAddress(true))
            request.userName = useCase.repository.preferenceHelper.userName
            request.sessionId = useCase.repository.preferenceHelper.sessionId
            useCase.execute(this, useCase.repository.remoteDataSource.rsaService.fetchPackageDetail(request))
        }
    }

    /**
     * Deletes the vehicle of params.
     */
    fun execute(params: VehicleDetailUseCase.Params) {
        // A view model built with the subscription constructor has no vehicle use case, so this
        // call then sends nothing.
        vehicleDetailUseCase?.let { useCase ->
            val request = DeleteVehicleInfoRequest(
                params.channel, params.goopUser, params.ipAddress, params.onliaUserType, params.vehicleId
            )
            request.userName = useCase.repository.preferenceHelper.userName
            request.sessionId = useCase.repository.preferenceHelper.sessionId
            useCase.execute(this, useCase.repository.vehicleDetailsRemoteService.onliaService.deleteVehicleInfo(request))
        }
    }
}
