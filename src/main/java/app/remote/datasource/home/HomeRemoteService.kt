package app.remote.datasource.home

import app.remote.datasource.BaseRemoteService
import app.remote.api.MainApi
import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi

/**
 * Takes the roadside API before the main API, so positional construction must follow this order.
 */
class HomeRemoteService(
    private val rsaService: RoadsideApi,
    private val onliaService: MainApi,
    tokenService: TokenApi,
) : BaseRemoteService(tokenService) {

}
