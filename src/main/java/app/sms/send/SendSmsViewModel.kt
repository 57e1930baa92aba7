package app.sms.send

import app.analytics.Resource
import app.remote.datasource.remote.DefaultRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.SendSmsRequest
import com.solsalia.doost.data.model.response.SendSmsResponse

/**
 * Sends an SMS request and hands every response, successful or not, to the view model.
 *
 * @param repository Contains the endpoints.
 */
class SendSmsViewModel(val repository: DefaultRemoteDataSource) :
    BaseUseCase<app.sms.viewmodel.SendSmsViewModel, Any, SendSmsResponse, SendSmsRequest>(repository.remoteService) {
    /**
     * Unlike the campaign use case, error and loading resources are forwarded too, so the observer
     * must handle a null payload.
     */
    override fun handleResponse(response: Resource<SendSmsResponse>) {
        viewModel.smsResult.value = response
    }
}
