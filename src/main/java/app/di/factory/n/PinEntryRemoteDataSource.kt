package app.di.factory.n

import app.mobile.core.data.source.pinentry.PinEntryService
import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds the PinEntryService and hands it to the base, with the preference helper the requests read.
 */
class PinEntryRemoteDataSource(
    val service: PinEntryService
) : BaseRemoteDataSource(service)
