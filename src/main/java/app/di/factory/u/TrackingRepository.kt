/*
 * Repository that passes its TrackingRemoteDataSource to BaseRepository and exposes it.
 */
package app.di.factory.u

import app.remote.datasource.BaseRepository

class TrackingRepository(
    val trackingRemoteDataSource: TrackingRemoteDataSource
) : BaseRepository(trackingRemoteDataSource)
