package app.di.factory.t

import app.mobile.core.data.source.auth.AuthService
import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds the AuthService and hands it to the base, with the preference helper the requests read.
 */
class AuthRemoteDataSource(
    val service: AuthService
) : BaseRemoteDataSource(service)
