/*
 * Holds the main API; the token API goes to the base class.
 */
package app.remote.datasource.dashboard

import app.remote.datasource.BaseRemoteService
import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.TokenApi

/**
 * The token API comes first here, unlike the sibling services, so callers must pass arguments in
 * this order.
 */
class DashboardRemoteService(tokenService: TokenApi, val onliaService: OnliaApi) :
    BaseRemoteService(tokenService) {

}
