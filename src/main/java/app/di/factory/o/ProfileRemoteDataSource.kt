package app.di.factory.o

import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteDataSource

/**
 * The token API goes to the base for refresh on 401; the Onlia service is kept for profile calls.
 */
class ProfileRemoteDataSource(
    val onliaService: OnliaApi,
    tokenService: TokenApi
) : BaseRemoteDataSource(tokenService)
