package app.remote.datasource.garage.vehicledetails

import app.remote.datasource.BaseRemoteService
import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.TokenApi

/**
 * Holds the main API; the token API goes to the base class.
 */
class VehicleDetailsRemoteService(
    val onliaService: OnliaApi,
    tokenService: TokenApi
) : BaseRemoteService(tokenService) {

}
