/*
 * Use case that fetches the current notification settings through the remote data source's service
 * and delivers the response to NotificationSettingsViewModel.
 */
package app.notification.usecase

import com.solsalia.doost.data.model.request.GetInfoRequest
import com.solsalia.doost.data.model.response.GetNotificationResponse
import app.analytics.Resource
import app.notification.NotificationSettingsViewModel
import app.remote.datasource.notificationsettings.NotificationSettingsRemoteDataSource
import app.usecase.BaseUseCase

class GetNotificationInfoUseCase constructor(val repository: NotificationSettingsRemoteDataSource) :
        BaseUseCase<NotificationSettingsViewModel, Any,
                GetNotificationResponse, GetInfoRequest>(repository.notificationSettingsRemoteService) {

    /**
     * The Resource replaces notificationInfo unchanged, whether it is a success or a failure.
     * Setting a LiveData value requires the main thread.
     */
    override fun handleResponse(response: Resource<GetNotificationResponse>) {
        viewModel.notificationInfo.value = response
    }

}
