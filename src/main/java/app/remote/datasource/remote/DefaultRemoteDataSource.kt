package app.remote.datasource.remote

import app.remote.datasource.BaseRemoteDataSource

/**
 * Default remote data source
 *
 */
class DefaultRemoteDataSource(
    private val remoteDataSource: DefaultRemoteService
) : BaseRemoteDataSource(remoteDataSource) {

}
