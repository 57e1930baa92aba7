package app.di.factory.n

import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteDataSource

/**
 * The token API goes to the base class, which uses it to refresh tokens; only the Onlia service is
 * exposed to callers.
 */
class PinEntryRemoteDataSource(
    val onliaService: OnliaApi,
    tokenService: TokenApi
) : BaseRemoteDataSource(tokenService)
