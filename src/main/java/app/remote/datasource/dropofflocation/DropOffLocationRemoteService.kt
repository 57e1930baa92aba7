/*
 * Holds the roadside API; the token API goes to the base class.
 */
package app.remote.datasource.dropofflocation

import app.remote.datasource.BaseRemoteService
import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi

class DropOffLocationRemoteService(val rsaService: RoadsideApi, tokenService: TokenApi) : BaseRemoteService(tokenService) {

    /**
     * Private reference to the same token API the base class keeps as tokenService.
     */
    private var currentTokenService: TokenApi = tokenService

}
