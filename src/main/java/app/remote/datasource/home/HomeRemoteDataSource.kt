package app.remote.datasource.home

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor.
 */
class HomeRemoteDataSource(
  val homeRemoteService: HomeRemoteService
) : BaseRemoteDataSource(homeRemoteService) {

}
