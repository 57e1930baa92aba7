/*
 * Runs the deep-link report for StartViewModel. Its handleResponse is empty, so the Boolean
 * result, success or failure, is dropped and no LiveData changes.
 */
package app.startup.usecase

import app.analytics.Resource
import app.di.factory.t.AuthRemoteDataSource
import app.startup.StartViewModel
import app.usecase.BaseUseCase
import com.solsalia.doost.data.model.request.CreateDeepLinkingInfoRequest

class CreateDeepLinkInfoUseCase(val repository: AuthRemoteDataSource) :
    BaseUseCase<StartViewModel, Any, Boolean, CreateDeepLinkingInfoRequest>(repository.service) {
    override fun handleResponse(response: Resource<Boolean>) {

    }
}
