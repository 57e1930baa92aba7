/*
 * Has no execute of its own. StartViewModel builds the token-info call and passes it in, and
 * handleResponse copies the LoginResponse result into the view model's tokenInfoResult.
 */
package app.startup.usecase

import app.analytics.Resource
import app.di.factory.t.AuthRemoteDataSource
import app.startup.StartViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetTokenInfoRequest
import com.solsalia.doost.data.model.response.LoginResponse

class GetTokenInfoUseCase(val repository: AuthRemoteDataSource) :
    BaseUseCase<StartViewModel, Any, LoginResponse, GetTokenInfoRequest>(repository.service) {
    override fun handleResponse(response: Resource<LoginResponse>) {
        this.viewModel.tokenInfoResult.value = response
    }
}
