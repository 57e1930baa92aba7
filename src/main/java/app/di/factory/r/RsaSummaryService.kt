package app.di.factory.r

import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteService

/**
 * Exposes both the roadside and Onlia services; only the token API goes to the base class.
 */
class RsaSummaryService(
    val rsaService: RoadsideApi,
    val onliaService: OnliaApi,
    tokenService: TokenApi
) : BaseRemoteService(tokenService)
