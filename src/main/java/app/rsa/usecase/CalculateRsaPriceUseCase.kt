/*
 * Prices an Rsa service for RsaViewModel. RsaViewModel.calculateRsaPrice passes the rsaService
 * call to execute, and handleResponse stores each Resource in calculateRsaPriceResult.
 */
package app.rsa.usecase

import app.analytics.Resource
import app.rsa.ui.RsaViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CalculateRsaPriceRequest
import com.solsalia.doost.data.model.response.CalculateRsaPriceResponse
import app.di.factory.r.RsaSummaryRemoteDataSource

class CalculateRsaPriceUseCase(val repository: RsaSummaryRemoteDataSource) :
    BaseUseCase<RsaViewModel, CalculateRsaPriceRequest, CalculateRsaPriceResponse, CalculateRsaPriceRequest>(repository.service) {
    override fun handleResponse(response: Resource<CalculateRsaPriceResponse>) {
        viewModel.calculateRsaPriceResult.value = response
    }
}
