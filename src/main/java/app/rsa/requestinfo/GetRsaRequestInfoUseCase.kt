/*
 * Use case that fetches RSA request info through the my-requests remote service and hands the
 * resulting list to RequestsViewModel.
 */
package app.rsa.requestinfo

import com.solsalia.doost.data.model.request.GetRsaRequestInfoRequest
import com.solsalia.doost.data.model.response.GetRsaRequestInfo
import app.analytics.Resource
import app.remote.datasource.myrequests.MyRequestsRemoteDataSource
import app.ui.requests.RequestsViewModel
import app.usecase.BaseUseCase

class GetRsaRequestInfoUseCase
constructor(val repository: MyRequestsRemoteDataSource) :
    BaseUseCase<RequestsViewModel, Any,
            ArrayList<GetRsaRequestInfo>,
            GetRsaRequestInfoRequest>(repository.myRequestsRemoteService) {

    // The Resource replaces the requests value directly, whether it is a success or a failure.
    // Setting a LiveData value must happen on the main thread.
    override fun handleResponse(response: Resource<ArrayList<GetRsaRequestInfo>>) {
        viewModel.requests.value = response
    }

}
