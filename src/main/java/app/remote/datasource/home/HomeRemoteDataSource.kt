package app.remote.datasource.home

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service privately and also hands it to the base constructor.
 */
class HomeRemoteDataSource(
  private val homeRemoteDataSource: HomeRemoteService
) : BaseRemoteDataSource(homeRemoteDataSource) {

}
