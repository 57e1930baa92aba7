/*
 * Holds both the roadside and main APIs; the token API goes to the base class.
 */
package app.remote.datasource.home

import app.remote.datasource.BaseRemoteService
import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi

class HomeRemoteService(
    val rsaService: RoadsideApi,
    val onliaService: OnliaApi,
    tokenService: TokenApi,
) : BaseRemoteService(tokenService) {

}
