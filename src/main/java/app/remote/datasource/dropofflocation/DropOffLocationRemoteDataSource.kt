package app.remote.datasource.dropofflocation

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service privately and also hands it to the base constructor.
 */
class DropOffLocationRemoteDataSource(
  private val dropOffLocationRemoteDataSource: DropOffLocationRemoteService
) : BaseRemoteDataSource(dropOffLocationRemoteDataSource) {
}
