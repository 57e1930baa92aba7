/*
 * Callback that BaseUseCase invokes with each Resource whose status is SUCCESS.
 */
package app.usecase

import app.analytics.Resource

interface ResponseHandler<VM, Params, RESPONSE, REQUEST> {
    fun handleResponse(response: Resource<RESPONSE>)
}
