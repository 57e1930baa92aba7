package app.di.factory.q

import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteDataSource

/**
 * This one is backed by the roadside API, not Onlia; the token API still goes to the base.
 */
class RsaRemoteDataSource(
    val rsaService: RoadsideApi,
    tokenService: TokenApi
) : BaseRemoteDataSource(tokenService)
