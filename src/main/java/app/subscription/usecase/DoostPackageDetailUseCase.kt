/*
 * Use case for the package detail request. It is built on the remote data source and passes each
 * response to the attached view model's onDoostPackageResponse.
 */
package app.subscription.usecase

import app.analytics.BaseUseCaseViewModel
import app.analytics.Resource
import app.rsa.data.RemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.ui.solvalio.data.request.DoostPackageDetailRequest
import com.solsalia.doost.ui.solvalio.data.response.DoostPackageDetailResponse

class DoostPackageDetailUseCase(val repository: RemoteDataSource) :
    BaseUseCase<BaseUseCaseViewModel, Any, DoostPackageDetailResponse, DoostPackageDetailRequest>(
        repository.remoteDataSource
    ) {

    /**
     * Errors are not overridden in this class, so they go through BaseUseCase's handling.
     */
    override fun handleResponse(response: Resource<DoostPackageDetailResponse>) {
        viewModel.onDoostPackageResponse(response)
    }

}
