/*
 * Connects the sign-up flow to SignUpViewModel: it gives the data source's service to BaseUseCase
 * and, in handleResponse, pushes each response Resource into the view model's responseLiveData.
 */
package app.ui.signup.usecase

import app.analytics.Resource
import app.di.factory.s.SignUpRemoteDataSource
import app.ui.signup.click.SignUpViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.SignUpRequest
import com.solsalia.doost.data.model.response.SignUpResponse

class SignUpUseCase constructor(
    val repository: SignUpRemoteDataSource,
) : BaseUseCase<SignUpViewModel, Any, SignUpResponse, SignUpRequest>(repository.service) {

    override fun handleResponse(response: Resource<SignUpResponse>) {
        // MutableLiveData.setValue must be called on the main thread; calling it from any other
        // thread throws.
        viewModel.responseLiveData.setValue(response)
    }
}
