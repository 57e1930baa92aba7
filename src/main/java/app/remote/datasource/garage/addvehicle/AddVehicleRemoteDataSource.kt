package app.remote.datasource.garage.addvehicle

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service privately and also hands it to the base constructor.
 */
class AddVehicleRemoteDataSource(
  private val addVehicleRemoteDataSource: AddVehicleRemoteService
) : BaseRemoteDataSource(addVehicleRemoteDataSource) {

}
