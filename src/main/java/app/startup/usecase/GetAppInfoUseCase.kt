/*
 * Converts StartViewModel's device Params into a GetAppInfoRequest, builds the fetchAppInfo call
 * from it and runs that call through the base execute. handleResponse then puts the result into
 * the view model's appInfoResult. Params keeps the device fields apart from the request type.
 */
package app.startup.usecase

import app.analytics.Resource
import app.di.factory.t.AuthRemoteDataSource
import app.startup.StartViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetAppInfoRequest
import com.solsalia.doost.data.model.response.GetAppInfoResponse

class GetAppInfoUseCase(val repository: AuthRemoteDataSource) :
    BaseUseCase<StartViewModel, GetAppInfoUseCase.Params, GetAppInfoResponse, GetAppInfoRequest>(
        repository.service
    ) {

    data class Params(
        val mobileOsName: String,
        val mobileOsVersion: String,
        val mobilePhoneModelName: String,

        val phoneId: String,
        val version: String
    )

    fun execute(viewModel: StartViewModel, params: Params) {
        /**
         * The arguments are positional, so their order must match GetAppInfoRequest's constructor.
         * Swapping two strings would still compile.
         */
        val request = GetAppInfoRequest(
            params.mobileOsName,
            params.mobileOsVersion,
            params.mobilePhoneModelName,
            params.phoneId,
            params.version
        )
        execute(viewModel, repository.service.onliaService.fetchAppInfo(request))
    }

    override fun handleResponse(response: Resource<GetAppInfoResponse>) {
        this.viewModel.appInfoResult.value = response
    }
}
