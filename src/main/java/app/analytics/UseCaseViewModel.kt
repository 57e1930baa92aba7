/*
 * Requests the API token through the use case with fixed client fields, reporting back to this
 * view model.
 */
package app.analytics

import androidx.lifecycle.MutableLiveData
import app.location.ResourceProvider
import app.startup.usecase.CreateTokenUseCase
import com.solsalia.doost.data.model.request.CreateTokenRequest
import com.solsalia.doost.data.model.response.TokenDetails

/**
 * A view model that can create the API token the other requests need.
 */
open class UseCaseViewModel(
    val createTokenUseCase: CreateTokenUseCase,
    resourceProvider: ResourceProvider
) : BaseViewModel(resourceProvider) {

    /**
     * Typed as a Resource, so observers can tell loading, success and failure apart.
     */
    val tokenResult = MutableLiveData<Resource<TokenDetails>>()

    fun requestToken() {
        // Unlike the user requests elsewhere, this one carries no user name or session id.
        val request = CreateTokenRequest(clientId = "YOUR_CLIENT_ID", password = "YOUR_CLIENT_PASSWORD")
        createTokenUseCase.execute(
            this,
            createTokenUseCase.repository.service.tokenService.createToken(request)
        )
    }
}
