package app.remote.datasource.remote

import app.remote.datasource.BaseRemoteService
import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.TokenApi

/**
 * Default Remote service
 */
class DefaultRemoteService(
    val onliaService: OnliaApi,
    tokenService: TokenApi,
) : BaseRemoteService(tokenService) {

}
