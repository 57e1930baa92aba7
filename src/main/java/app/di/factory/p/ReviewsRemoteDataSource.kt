package app.di.factory.p

import app.mobile.core.data.source.reviews.ReviewsService
import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds the ReviewsService and hands it to the base, with the preference helper the requests read.
 */
class ReviewsRemoteDataSource(
    val service: ReviewsService
) : BaseRemoteDataSource(service)
