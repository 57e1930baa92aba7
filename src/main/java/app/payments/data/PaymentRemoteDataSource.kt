/*
 * Exposes rsaService for the history fetches and passes tokenService up to BaseRemoteService.
 */
package app.payments.data

import app.remote.datasource.BaseRemoteService
import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi

class PaymentRemoteDataSource(
    val rsaService: RoadsideApi,
    tokenService: TokenApi
) : BaseRemoteService(tokenService)
