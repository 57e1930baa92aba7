/*
 * Repository that passes its AuthRemoteDataSource to BaseRepository and exposes it.
 */
package app.di.factory.t

import app.remote.datasource.BaseRepository

class AuthRepository(
    val remoteDataSource: AuthRemoteDataSource
) : BaseRepository(remoteDataSource)
