/*
 * Wraps an RsaRepository as a remote data source by passing it to BaseRemoteDataSource.
 */
package app.rsa.data

import app.remote.datasource.BaseRemoteDataSource

class RemoteDataSource(val remoteDataSource: RsaRepository) : BaseRemoteDataSource(remoteDataSource) {

}
