package app.remote.datasource.garage.vehicledetails

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor.
 */
class VehicleDetailsRemoteDataSource(
    val vehicleDetailsRemoteService: VehicleDetailsRemoteService
) : BaseRemoteDataSource(vehicleDetailsRemoteService) {

}
