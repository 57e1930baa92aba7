/*
 * Exposes its RsaRemoteSource publicly and also passes it to BaseRemoteDataSource as its source.
 */
package app.rsa.data2

import app.remote.datasource.BaseRemoteDataSource

class RsaRepository(val remoteDataSource: RsaRemoteSource) :
    BaseRemoteDataSource(remoteDataSource)
