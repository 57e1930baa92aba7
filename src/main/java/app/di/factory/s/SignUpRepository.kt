/*
 * Repository that passes its SignUpRemoteDataSource to BaseRepository and exposes it.
 */
package app.di.factory.s

import app.remote.datasource.BaseRepository

class SignUpRepository(
    val signUpRemoteDataSource: SignUpRemoteDataSource
) : BaseRepository(signUpRemoteDataSource)
