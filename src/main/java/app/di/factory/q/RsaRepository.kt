/*
 * Repository that passes its RsaRemoteDataSource to BaseRepository and exposes it.
 */
package app.di.factory.q

import app.remote.datasource.BaseRepository

class RsaRepository(
    val rsaRemoteDataSource: RsaRemoteDataSource
) : BaseRepository(rsaRemoteDataSource)
