package app.mobile.core.data.source.signup

import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteService

/**
 * The token API goes to the base for refresh on 401; the Onlia service is kept for sign-up calls.
 */
class SignUpService(
    val onliaService: OnliaApi,
    tokenService: TokenApi
) : BaseRemoteService(tokenService)
