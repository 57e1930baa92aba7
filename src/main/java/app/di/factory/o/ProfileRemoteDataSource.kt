package app.di.factory.o

import app.mobile.core.data.source.profile.ProfileService
import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds the ProfileService and hands it to the base, with the preference helper the requests read.
 */
class ProfileRemoteDataSource(
    val service: ProfileService
) : BaseRemoteDataSource(service)
