/*
 * Repository that passes its ProfileRemoteDataSource to BaseRepository and exposes it.
 */
package app.di.factory.o

import app.remote.datasource.BaseRepository

class ProfileRepository(
    val profileRemoteDataSource: ProfileRemoteDataSource
) : BaseRepository(profileRemoteDataSource)
