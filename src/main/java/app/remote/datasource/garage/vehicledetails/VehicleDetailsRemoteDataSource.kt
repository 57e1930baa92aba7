package app.remote.datasource.garage.vehicledetails

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service privately and also hands it to the base constructor.
 */
class VehicleDetailsRemoteDataSource(
    private val vehicleDetailsRemoteDataSource: VehicleDetailsRemoteService
) : BaseRemoteDataSource(vehicleDetailsRemoteDataSource) {

}
