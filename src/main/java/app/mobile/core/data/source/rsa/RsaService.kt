package app.mobile.core.data.source.rsa

import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteService

/**
 * This one is backed by the roadside API, not Onlia; the token API still goes to the base.
 */
class RsaService(
    val rsaService: RoadsideApi,
    tokenService: TokenApi
) : BaseRemoteService(tokenService)
