/*
 * Exposes remoteDataSource to the use cases and hands it to BaseRemoteDataSource.
 */
package app.payments.data

import app.remote.datasource.BaseRemoteDataSource

class PaymentRepository(
    val remoteDataSource: PaymentRemoteDataSource
) : BaseRemoteDataSource(remoteDataSource)
