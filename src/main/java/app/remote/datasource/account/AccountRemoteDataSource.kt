package app.remote.datasource.account

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service privately and also hands it to the base constructor.
 */
class AccountRemoteDataSource(
  private val accountRemoteDataSource: AccountRemoteService
) : BaseRemoteDataSource(accountRemoteDataSource) {

}
