package app.remote.datasource.garage.addvehicle

import app.remote.datasource.BaseRemoteService
import app.remote.api.MainApi
import j.a.a.f.l.api.RoadsideApi
import j.a.a.f.l.api.TokenApi

/**
 * Both the main and roadside APIs are public vals here, unlike the private ones in sibling
 * services.
 */
class AddVehicleRemoteService(val onliaService: MainApi, val rsaService: RoadsideApi, tokenService: TokenApi) : BaseRemoteService(
    tokenService
) {

}
