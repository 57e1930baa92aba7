package app.remote.datasource.garage

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor.
 */
class GarageRemoteDataSource(
  val garageRemoteService: GarageRemoteService
) : BaseRemoteDataSource(garageRemoteService) {

}
