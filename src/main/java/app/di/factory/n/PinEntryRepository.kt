/*
 * Repository that passes its PinEntryRemoteDataSource to BaseRepository and exposes it.
 */
package app.di.factory.n

import app.remote.datasource.BaseRepository

class PinEntryRepository(
    val pinEntryRemoteDataSource: PinEntryRemoteDataSource
) : BaseRepository(pinEntryRemoteDataSource)
