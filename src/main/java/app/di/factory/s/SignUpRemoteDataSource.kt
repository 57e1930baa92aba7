package app.di.factory.s

import app.mobile.core.data.source.signup.SignUpService
import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds the SignUpService and hands it to the base, with the preference helper the requests read.
 */
class SignUpRemoteDataSource(
    val service: SignUpService
) : BaseRemoteDataSource(service)
