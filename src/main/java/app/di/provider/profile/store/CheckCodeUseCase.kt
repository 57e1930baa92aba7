/*
 * Links code checking to VerifyViewModel. The view model builds the request and passes itself and
 * the request to execute. handleResponse posts each Resource it receives to checkCodeResult. reset
 * posts apiResponse again.
 */
package app.di.provider.profile.store

import app.analytics.Resource
import app.di.factory.n.PinEntryRemoteDataSource
import app.di.provider.profile.VerifyViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CheckSmsRequest
import com.solsalia.doost.data.model.request.MobilePhone
import com.solsalia.doost.data.model.response.CheckSmsResponse

class CheckCodeUseCase(val repository: PinEntryRemoteDataSource)
    : BaseUseCase<VerifyViewModel, CheckCodeUseCase.Params, CheckSmsResponse, CheckSmsRequest>(
        repository.service) {

    /**
     * Holds everything the view model needs to build one CheckSmsRequest.
     */
    data class Params(val mobilePhone: MobilePhone, val checkCode: String, val deviceId: String, val phoneId: String)

    override fun handleResponse(response: Resource<CheckSmsResponse>) {
        viewModel.checkCodeResult.value = response
    }

    // Publishes the stored API response to the view model again
    override fun reset() {
        viewModel.checkCodeResult.value = apiResponse
    }


}
