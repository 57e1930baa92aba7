/*
 * Keeps the roadside API public for use cases to call and hands only the token API to
 * BaseRemoteService.
 */
package app.rsa.data2

import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteService

class RsaRemoteSource(
    val rsaService: RoadsideApi,
    tokenService: TokenApi,
) : BaseRemoteService(
    tokenService
)
