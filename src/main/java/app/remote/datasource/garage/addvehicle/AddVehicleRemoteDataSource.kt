package app.remote.datasource.garage.addvehicle

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor.
 */
class AddVehicleRemoteDataSource(
  val addVehicleRemoteService: AddVehicleRemoteService
) : BaseRemoteDataSource(addVehicleRemoteService) {

}
