/*
 * Repository that passes its RsaSummaryRemoteDataSource to BaseRepository and exposes it.
 */
package app.di.factory.r

import app.remote.datasource.BaseRepository

class RsaSummaryRepository(
    val rsaSummaryRemoteDataSource: RsaSummaryRemoteDataSource
) : BaseRepository(rsaSummaryRemoteDataSource)
