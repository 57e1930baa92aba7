/*
 * Use case for sending a verification SMS. handleResponse posts each Resource it receives to
 * VerifyViewModel.sendSmsResult for screens to observe.
 */
package app.di.provider.profile.store

import app.analytics.Resource
import app.di.factory.n.PinEntryRemoteDataSource
import app.di.provider.profile.VerifyViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.SendSmsRequest
import com.solsalia.doost.data.model.response.SendSmsResponse

/**
 * Params is typed Any, and VerifyViewModel builds the SendSmsRequest itself before calling
 * execute.
 */
class SendSmsUseCase(val repository: PinEntryRemoteDataSource)
    : BaseUseCase<VerifyViewModel, Any, SendSmsResponse, SendSmsRequest>(
        repository.service) {

    override fun handleResponse(response: Resource<SendSmsResponse>) {
        viewModel.sendSmsResult.value = response
    }


}
