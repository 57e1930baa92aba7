package app.di.factory.q

import app.mobile.core.data.source.rsa.RsaService
import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds the RsaService and hands it to the base, with the preference helper the requests read.
 */
class RsaRemoteDataSource(
    val service: RsaService
) : BaseRemoteDataSource(service)
