package app.di.factory.s

import j.a.a.f.l.api.OnliaApi
import j.a.a.f.l.api.TokenApi
import app.remote.datasource.BaseRemoteDataSource

/**
 * The token API goes to the base for refresh on 401; the Onlia service is kept for sign-up calls.
 */
class SignUpRemoteDataSource(
    val onliaService: OnliaApi,
    tokenService: TokenApi
) : BaseRemoteDataSource(tokenService)
