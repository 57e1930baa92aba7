package app.di.factory.r

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds the RsaSummaryService and hands it to the base, with the preference helper the requests
 * read.
 */
class RsaSummaryRemoteDataSource(
    val service: RsaSummaryService
) : BaseRemoteDataSource(service)
