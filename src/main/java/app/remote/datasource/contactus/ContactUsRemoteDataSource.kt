package app.remote.datasource.contactus

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor.
 */
class ContactUsRemoteDataSource(
  val contactUsRemoteService: ContactUsRemoteService
) : BaseRemoteDataSource(contactUsRemoteService) {

}
