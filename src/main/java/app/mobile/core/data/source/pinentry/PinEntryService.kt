package app.mobile.core.data.source.pinentry

import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteService

/**
 * The token API goes to the base class, which uses it to refresh tokens; only the Onlia service is
 * exposed to callers.
 */
class PinEntryService(
    val onliaService: OnliaApi,
    tokenService: TokenApi
) : BaseRemoteService(tokenService)
