/*
 * Holds the roadside API for payment calls; the token API goes to the base class.
 */
package app.di.factory.m

import app.remote.datasource.BaseRemoteService
import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi

class PaymentRemoteService(val rsaService: RoadsideApi, tokenService: TokenApi): BaseRemoteService(tokenService)  {

}
