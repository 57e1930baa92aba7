/*
 * Adapts BaseUseCase to the account screen. It is built on the data source's accountRemoteService,
 * and its only override forwards each response to the view model.
 */
package app.di.provider.contact.store

import app.analytics.Resource
import app.di.provider.contact.RemoveAccountCompleteViewModel
import app.remote.datasource.account.AccountRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.ChangeAccountStateRequest

/**
 * Freezes or erases the account; the result goes to the view model's navigationEvent.
 */
class ChangeAccountStateUseCase(val repository: AccountRemoteDataSource) :
    BaseUseCase<RemoveAccountCompleteViewModel, Any, Boolean, ChangeAccountStateRequest>(repository.accountRemoteService) {

    override fun handleResponse(response: Resource<Boolean>) {
        // Assigning value instead of calling postValue means this must run on the main thread.
        viewModel.navigationEvent.value = response
    }
}
