/*
 * Forwards the personal-info response, wrapped in Resource, to
 * ProfileViewModel.personalInfoResult. It is built on the account remote service taken from
 * AccountRemoteDataSource.
 */
package app.profile.remote

import app.account.ui.ProfileViewModel
import app.analytics.Resource
import app.remote.datasource.account.AccountRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetInfoRequest
import com.solsalia.doost.data.model.response.GetPersonalInfoResponse

class PersonalInfoCallback(
    val repository: AccountRemoteDataSource
) : BaseUseCase<ProfileViewModel, Any, GetPersonalInfoResponse, GetInfoRequest>(repository.accountRemoteService) {

    override fun handleResponse(response: Resource<GetPersonalInfoResponse>) {
        // A missing viewModel makes !! throw. If several values are posted before the main thread
        // runs, postValue delivers only the latest one.
        viewModel!!.personalInfoResult.postValue(response)
    }

}
