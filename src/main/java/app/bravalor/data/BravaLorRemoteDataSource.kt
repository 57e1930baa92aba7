/*
 * Holds a RoadsideApi as rsaService and passes the TokenApi to BaseRemoteService.
 */
package app.bravalor.data

import app.remote.datasource.BaseRemoteService
import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi

class BravaLorRemoteDataSource(
    val rsaService: RoadsideApi,
    tokenService: TokenApi,
) : BaseRemoteService(tokenService)
