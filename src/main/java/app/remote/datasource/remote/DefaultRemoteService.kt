package app.remote.datasource.remote

import app.remote.datasource.BaseRemoteService
import app.remote.api.MainApi
import j.a.a.f.l.api.TokenApi

/**
 * Default Remote service
 */
class DefaultRemoteService(
    private val onliaService: MainApi,
    tokenService: TokenApi,
) : BaseRemoteService(tokenService) {

}
