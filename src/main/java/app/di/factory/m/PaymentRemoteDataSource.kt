package app.di.factory.m

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor.
 */
class PaymentRemoteDataSource(
  val paymentRemoteService: PaymentRemoteService
) : BaseRemoteDataSource(paymentRemoteService) {
}
