/*
 * Forwards the logout call's result to ProfileViewModel.logoutResult. The remote service comes
 * from the given data source, and request handling stays in BaseUseCase.
 */
package app.profile.remote

import app.account.ui.ProfileViewModel
import app.analytics.Resource
import app.remote.datasource.account.AccountRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.LogoutRequest

class LogoutCallback(
    val repository: AccountRemoteDataSource
) : BaseUseCase<ProfileViewModel, Any, Boolean, LogoutRequest>(repository.accountRemoteService) {

    override fun handleResponse(response: Resource<Boolean>) {
        // viewModel must be set before a response arrives, or !! throws. postValue allows calls
        // from a background thread.
        viewModel!!.logoutResult.postValue(response)
    }

}
