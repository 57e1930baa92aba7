/*
 * Runs token creation for any UseCaseViewModel and copies each Resource<TokenDetails> result into
 * that view model's tokenResult. StartViewModel receives it through its base class.
 */
package app.startup.usecase

import app.analytics.Resource
import app.analytics.UseCaseViewModel
import app.di.factory.t.AuthRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CreateTokenRequest
import com.solsalia.doost.data.model.response.TokenDetails

class CreateTokenUseCase(val repository: AuthRemoteDataSource) :
    BaseUseCase<UseCaseViewModel, Any, TokenDetails, CreateTokenRequest>(repository.service) {

    override fun handleResponse(response: Resource<TokenDetails>) {
        this.viewModel.tokenResult.value = response
    }
}
