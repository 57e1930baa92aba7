/*
 * Sends a CreatePictureRequest through the profile remote data source's service and hands every
 * Resource<CreatePictureResponse>, whatever its status, to the profile edit view model's
 * pictureResult.
 */
package app.di.provider.order.store

import app.analytics.Resource
import app.di.factory.o.ProfileRemoteDataSource
import app.di.provider.order.ProfileEditViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CreatePictureRequest
import com.solsalia.doost.data.model.response.CreatePictureResponse

class CreatePictureUseCase(val repository: ProfileRemoteDataSource) :
    BaseUseCase<ProfileEditViewModel, Any, CreatePictureResponse, CreatePictureRequest>(repository.service) {

    override fun handleResponse(response: Resource<CreatePictureResponse>) {
        viewModel.pictureResult.value = response
    }
}
