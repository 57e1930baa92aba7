/*
 * Sends contact-us requests through the remote service of ContactUsRemoteDataSource and writes
 * each response passed to handleResponse straight into the view model's submitResult LiveData.
 */
package app.contactus.usecase

import app.analytics.Resource
import app.contactus.ContactUsViewModel
import app.remote.datasource.contactus.ContactUsRemoteDataSource
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.ContactUsRequest

class ContactUsUseCase(
    val repository: ContactUsRemoteDataSource,
) : BaseUseCase<ContactUsViewModel, Any, Boolean, ContactUsRequest>(
    repository.contactUsRemoteService
) {
    override fun handleResponse(response: Resource<Boolean>) {
        viewModel.submitResult.value = response
    }
}
