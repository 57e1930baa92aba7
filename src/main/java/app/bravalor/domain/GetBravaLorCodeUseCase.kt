/*
 * Fetches BravaLor campaign codes through the repository's remote data source, and copies a
 * response that carries data into the view model's campaignCodes LiveData.
 */
package app.bravalor.domain

import app.analytics.Resource
import app.bravalor.data.BravaLorRepository
import app.bravalor.ui.BravaLorViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.ui.mycampaigncodes.data.request.BravaLorCodeRequest
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeResponse

class GetBravaLorCodeUseCase(
    val repository: BravaLorRepository
) : BaseUseCase<BravaLorViewModel, BravaLorCodeRequest, BravaLorCodeResponse, BravaLorCodeRequest>(
    repository.bravaLorRemoteDataSource
) {
    override fun handleResponse(response: Resource<BravaLorCodeResponse>) {
        // When data is null, campaignCodes keeps its previous value and observers are not
        // notified.
        response.data?.let {
            viewModel.campaignCodes.value = it
        }
    }

}
