/*
 * Use case that sends a notification-settings change through the remote data source's service and
 * passes the Boolean outcome to NotificationSettingsViewModel.
 */
package app.notification.usecase

import com.solsalia.doost.data.model.request.ChangeNotificationInfoRequest
import app.analytics.Resource
import app.notification.NotificationSettingsViewModel
import app.remote.datasource.notificationsettings.NotificationSettingsRemoteDataSource
import app.usecase.BaseUseCase

class ChangeNotificationInfoUseCase constructor(val repository: NotificationSettingsRemoteDataSource) :
        BaseUseCase<NotificationSettingsViewModel, Any,
                Boolean, ChangeNotificationInfoRequest>(repository.notificationSettingsRemoteService) {

    /**
     * The Resource is assigned as-is, success or failure. LiveData value setting must run on the
     * main thread.
     */
    override fun handleResponse(response: Resource<Boolean>) {
        viewModel.changeResult.value = response
    }

}
