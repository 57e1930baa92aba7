package app.remote.datasource.garage

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service privately and also hands it to the base constructor.
 */
class GarageRemoteDataSource(
  private val garageRemoteDataSource: GarageRemoteService
) : BaseRemoteDataSource(garageRemoteDataSource) {

}
