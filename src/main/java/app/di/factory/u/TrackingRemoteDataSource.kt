package app.di.factory.u

import app.mobile.core.data.source.tracking.TrackingService
import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds the TrackingService and hands it to the base, with the preference helper the requests read.
 */
class TrackingRemoteDataSource(
    val service: TrackingService
) : BaseRemoteDataSource(service)
