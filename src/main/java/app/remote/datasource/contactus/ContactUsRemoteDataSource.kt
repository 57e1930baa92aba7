package app.remote.datasource.contactus

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service privately and also hands it to the base constructor.
 */
class ContactUsRemoteDataSource(
  private val contactUsRemoteDataSource: ContactUsRemoteService
) : BaseRemoteDataSource(contactUsRemoteDataSource) {

}
