package app.remote.datasource.notificationsettings

import app.remote.datasource.BaseRemoteDataSource

/**
 * Holds its service and also hands it to the base constructor, which inherits the
 * injected preference helper.
 */
class NotificationSettingsRemoteDataSource(
  val notificationSettingsRemoteService: NotificationSettingsRemoteService
) : BaseRemoteDataSource(notificationSettingsRemoteService) {

}
