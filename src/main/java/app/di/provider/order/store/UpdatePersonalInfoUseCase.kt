/*
 * Submits personal-info updates through the profile remote data source's service and writes the
 * Boolean result, wrapped in a Resource, to the profile edit view model's updateResult.
 */
package app.di.provider.order.store

import app.analytics.Resource
import app.di.factory.o.ProfileRemoteDataSource
import app.di.provider.order.ProfileEditViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.UpdatePersonalInfoRequest

class UpdatePersonalInfoUseCase(val repository: ProfileRemoteDataSource) :
    BaseUseCase<ProfileEditViewModel, Any, Boolean, UpdatePersonalInfoRequest>(repository.service) {

    override fun handleResponse(response: Resource<Boolean>) {
        viewModel.updateResult.value = response
    }
}
