/*
 * Fetches the package detail for the subscription plan screen through the remote source held by
 * RemoteDataSource.
 */
package app.solvalio.usecase

import app.analytics.Resource
import app.util.toViewEntity
import app.rsa.data.RemoteDataSource
import app.solvalio.presentation.SubscriptionPlanViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.ui.solvalio.data.request.DoostPackageDetailRequest
import com.solsalia.doost.ui.solvalio.data.response.DoostPackageDetailResponse

class DoostPackageDetailUseCase(
    val repository: RemoteDataSource
) : BaseUseCase<SubscriptionPlanViewModel, Any,
        DoostPackageDetailResponse, DoostPackageDetailRequest>(
    repository.remoteDataSource
) {
    /**
     * saleEntity is set before the LiveData, so observers of doostPackageDetailLiveData find the
     * entity already mapped; null data clears both.
     */
    override fun handleResponse(response: Resource<DoostPackageDetailResponse>) {
        viewModel.saleEntity.set(response.data?.toViewEntity())
        viewModel.doostPackageDetailLiveData.value = response.data
    }
}
