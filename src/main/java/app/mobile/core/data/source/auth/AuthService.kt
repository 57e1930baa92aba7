package app.mobile.core.data.source.auth

import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteService

/**
 * The token API comes first here, unlike the other data sources, so positional callers must match
 * this order.
 */
class AuthService(
    tokenService: TokenApi,
    val onliaService: OnliaApi
) : BaseRemoteService(tokenService) {
    /**
     * Holds the same instance passed to the base, under a public name of its own.
     */
    val authTokenService: TokenApi = tokenService
}
