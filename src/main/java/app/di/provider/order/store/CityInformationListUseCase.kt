/*
 * Fetches a city list for the profile edit screen through the profile remote data source's service
 * and stores each Resource, whatever its status, in the view model's citiesResult.
 */
package app.di.provider.order.store

import app.analytics.Resource
import app.di.factory.o.ProfileRemoteDataSource
import app.di.provider.order.ProfileEditViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CityInformationRequest

class CityInformationListUseCase(val repository: ProfileRemoteDataSource) :
    BaseUseCase<ProfileEditViewModel, Any, Array<HashMap<String, String>>, CityInformationRequest>(repository.service) {

    override fun handleResponse(response: Resource<Array<HashMap<String, String>>>) {
        viewModel.citiesResult.value = response
    }
}
