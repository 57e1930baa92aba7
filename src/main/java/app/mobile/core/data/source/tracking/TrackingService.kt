package app.mobile.core.data.source.tracking

import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteService

/**
 * Backed by the roadside API; the token API still goes to the base for refresh.
 */
class TrackingService(
    val rsaService: RoadsideApi,
    tokenService: TokenApi
) : BaseRemoteService(tokenService)
