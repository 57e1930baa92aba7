/*
 * Builds a notification-preferences change request from four channel flags and sends it through
 * ChangeNotificationInfoUseCase, whose handleResponse posts the result into changeResult.
 * notificationInfo is filled the same way by GetNotificationInfoUseCase, which is exposed here but
 * not called by this class.
 */
package app.notification

import com.solsalia.doost.data.model.request.CSNotification
import com.solsalia.doost.data.model.request.ChangeNotificationInfoRequest
import com.solsalia.doost.data.model.response.GetNotificationResponse
import app.analytics.BaseViewModel
import app.analytics.Resource
import app.notification.usecase.ChangeNotificationInfoUseCase
import app.notification.usecase.GetNotificationInfoUseCase
import app.location.ResourceProvider
import androidx.lifecycle.MutableLiveData

class NotificationSettingsViewModel(resourceProvider: ResourceProvider,
                                    val getNotificationInfoUseCase: GetNotificationInfoUseCase,
                                    private val changeNotificationInfoUseCase: ChangeNotificationInfoUseCase) : BaseViewModel(resourceProvider) {

    val notificationInfo = MutableLiveData<Resource<GetNotificationResponse>>()
    val changeResult = MutableLiveData<Resource<Boolean>>()

    /**
     * Each flag is an Int, and all four start at 1. They are read only when
     * saveNotificationSettings runs, so set them before calling it.
     */
    var pushEnabled: Int = 1
    var smsEnabled: Int = 1
    var emailEnabled: Int = 1
    var callEnabled: Int = 1

    fun saveNotificationSettings() {
        val infoRequest = CSNotification(notification = pushEnabled,
                sms = smsEnabled,
                email = emailEnabled,
                call = callEnabled)
        // Channel and onliaUserType are fixed at 1 for every request built here.
        val changeNotificationInfoRequest = ChangeNotificationInfoRequest(notificationDetail = infoRequest, channel = 1, onliaUserType = 1)
        // User name and session id are read from stored preferences on each call rather than kept
        // in the view model.
        changeNotificationInfoRequest.userName = changeNotificationInfoUseCase.repository.preferenceHelper.userName
        changeNotificationInfoRequest.sessionId = changeNotificationInfoUseCase.repository.preferenceHelper.sessionId
        // The service call is created here and handed to execute along with this view model, so
        // handleResponse can post into changeResult.
        changeNotificationInfoUseCase.execute(this,
                changeNotificationInfoUseCase.repository.notificationSettingsRemoteService.onliaService
                        .changeNotificationInfo(changeNotificationInfoRequest))
    }
}
