package app.remote.datasource.myrequests

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service privately and also hands it to the base constructor.
 */
class MyRequestsRemoteDataSource(
  private val myRequestsRemoteDataSource: MyRequestsRemoteService
) : BaseRemoteDataSource(myRequestsRemoteDataSource) {

}
