package app.remote.datasource.dropofflocation

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor.
 */
class DropOffLocationRemoteDataSource(
  val dropOffLocationRemoteService: DropOffLocationRemoteService
) : BaseRemoteDataSource(dropOffLocationRemoteService) {
}
