package app.di.factory.m

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service privately and also hands it to the base constructor.
 */
class PaymentRemoteDataSource(
  private val paymentRemoteDataSource: PaymentRemoteService
) : BaseRemoteDataSource(paymentRemoteDataSource) {
}
