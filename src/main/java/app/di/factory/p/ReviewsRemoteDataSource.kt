package app.di.factory.p

import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteDataSource

/**
 * The token API goes to the base for refresh on 401; the Onlia service is kept for review calls.
 */
class ReviewsRemoteDataSource(
    val onliaService: OnliaApi,
    tokenService: TokenApi
) : BaseRemoteDataSource(tokenService)
