package app.di.factory.u

import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteDataSource

/**
 * Backed by the roadside API; the token API still goes to the base for refresh.
 */
class TrackingRemoteDataSource(
    val rsaService: RoadsideApi,
    tokenService: TokenApi
) : BaseRemoteDataSource(tokenService)
