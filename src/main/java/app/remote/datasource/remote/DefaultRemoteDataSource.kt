package app.remote.datasource.remote

import app.remote.datasource.BaseRemoteDataSource

/**
 * Default remote data source
 *
 */
class DefaultRemoteDataSource(
    val remoteService: DefaultRemoteService
) : BaseRemoteDataSource(remoteService) {

}
