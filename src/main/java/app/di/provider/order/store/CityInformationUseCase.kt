/*
 * Uses the same city request and response types as the city-list use case, but routes each
 * Resource into the view model's districtsResult instead, so the two lookups never overwrite each
 * other.
 */
package app.di.provider.order.store

import app.analytics.Resource
import app.di.factory.o.ProfileRemoteDataSource
import app.di.provider.order.ProfileEditViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CityInformationRequest

class CityInformationUseCase(val repository: ProfileRemoteDataSource) :
    BaseUseCase<ProfileEditViewModel, Any, Array<HashMap<String, String>>, CityInformationRequest>(repository.service) {

    override fun handleResponse(response: Resource<Array<HashMap<String, String>>>) {
        viewModel.districtsResult.value = response
    }
}
