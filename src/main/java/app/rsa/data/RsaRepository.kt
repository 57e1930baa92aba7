/*
 * Keeps the roadside API client public for callers and hands the token API to BaseRemoteService.
 */
package app.rsa.data

import app.remote.datasource.BaseRemoteService
import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi

class RsaRepository(
    val rsaService: RoadsideApi,
    tokenService: TokenApi
) : BaseRemoteService(tokenService) {


}
