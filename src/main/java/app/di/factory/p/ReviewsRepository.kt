/*
 * Repository that passes its ReviewsRemoteDataSource to BaseRepository and exposes it.
 */
package app.di.factory.p

import app.remote.datasource.BaseRepository

class ReviewsRepository(
    val reviewsRemoteDataSource: ReviewsRemoteDataSource
) : BaseRepository(reviewsRemoteDataSource)
