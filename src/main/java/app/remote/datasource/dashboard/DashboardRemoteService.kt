package app.remote.datasource.dashboard

import app.remote.datasource.BaseRemoteService
import app.remote.api.MainApi
import j.a.a.f.l.api.TokenApi

/**
 * Takes the token API first, unlike most sibling services, so positional construction must follow
 * this order.
 */
class DashboardRemoteService(tokenService: TokenApi, private val onliaService: MainApi) :
    BaseRemoteService(tokenService) {

}
