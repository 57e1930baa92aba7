package app.remote.datasource.garage

import app.remote.datasource.BaseRemoteService
import app.remote.api.MainApi
import j.a.a.f.l.api.TokenApi

/**
 * Keeps the main API private; the token API goes to the base class.
 */
class GarageRemoteService(private val onliaService: MainApi, tokenService: TokenApi) : BaseRemoteService(tokenService)  {

}
