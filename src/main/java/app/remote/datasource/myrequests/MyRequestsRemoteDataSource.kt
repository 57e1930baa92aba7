package app.remote.datasource.myrequests

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor.
 */
class MyRequestsRemoteDataSource(
  val myRequestsRemoteService: MyRequestsRemoteService
) : BaseRemoteDataSource(myRequestsRemoteService) {

}
