package app.remote.datasource.garage.addvehicle

import app.remote.datasource.BaseRemoteService
import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi

/**
 * Holds both the main and roadside APIs; the token API goes to the base class.
 */
class AddVehicleRemoteService(val onliaService: OnliaApi, val rsaService: RoadsideApi, tokenService: TokenApi) : BaseRemoteService(
    tokenService
) {

}
