package app.remote.datasource.account

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor.
 */
class AccountRemoteDataSource(
  val accountRemoteService: AccountRemoteService
) : BaseRemoteDataSource(accountRemoteService) {

}
