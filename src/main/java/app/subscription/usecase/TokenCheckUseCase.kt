/*
 * Use case for the token info request, typed to SubscriptionViewModel so it can write results
 * straight into loginState.
 */
package app.subscription.usecase

import app.analytics.Resource
import app.di.factory.t.AuthRemoteDataSource
import app.subscription.ui.SubscriptionViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetTokenInfoRequest
import com.solsalia.doost.data.model.response.LoginResponse

class TokenCheckUseCase(val repository: AuthRemoteDataSource) :
    BaseUseCase<SubscriptionViewModel, Any, LoginResponse, GetTokenInfoRequest>(repository.service) {

    /**
     * This assigns through value rather than postValue, so LiveData requires it to run on the main
     * thread.
     */
    override fun handleResponse(response: Resource<LoginResponse>) {
        viewModel.loginState.value = response
    }
}
