/*
 * Same pattern as the other profile callbacks, but the result is an array of GetPictureResponse.
 * The array is posted whole to ProfileViewModel.pictureResult.
 */
package app.profile.remote

import app.account.ui.ProfileViewModel
import app.analytics.Resource
import app.remote.datasource.account.AccountRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.GetPictureRequest
import com.solsalia.doost.data.model.response.GetPictureResponse

class PictureCallback (
    val repository: AccountRemoteDataSource
) : BaseUseCase<ProfileViewModel, Any, Array<GetPictureResponse>, GetPictureRequest>(repository.accountRemoteService) {

    override fun handleResponse(response: Resource<Array<GetPictureResponse>>) {
        // An empty array is posted like any other result. Without an attached viewModel, !! throws
        // here.
        viewModel!!.pictureResult.postValue(response)
    }

}
