package com.solsalia.doost.ui.notificationsettings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.util.observeNonNull
import app.util.setCheckedSilently
import com.solsalia.doost.R
import app.analytics.Status
import app.notification.NotificationSettingsViewModel
import com.solsalia.doost.data.model.request.GetInfoRequest
import app.databinding.SettingsSwitchesBinding
import app.ui.base.BaseActivity
import app.ui.util2.showSnackbar
import unnamed.NotificationToggleListener

class NotificationSettingsActivity : BaseActivity<NotificationSettingsViewModel>() {
    override fun getViewModelClass(): Class<NotificationSettingsViewModel> = NotificationSettingsViewModel::class.java

    private lateinit var dataBinding: SettingsSwitchesBinding

    override fun inflateContentView(savedInstanceState: Bundle?) = DataBindingUtil.setContentView<SettingsSwitchesBinding>(this, R.layout.activity_notification_settings).run {
        dataBinding = this
        return@run rootNotificationSettings
    }

    override fun initViews() {
        // Each switch is first set from the server value, and only then is its listener attached,
        // so seeding the initial state does not write back into the view model. Each listener
        // stores its switch (1 on, 2 off) and saves the settings.
        viewModel.notificationInfo.observeNonNull(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val detail = resource.data
                    dismissProgress()
                    if (detail != null) {
                        with(detail.notificationDetail) {
                            // Each view model field is copied from the server before its switch is
                            // bound, so a setting the user never touches keeps the server value.
                            viewModel.pushEnabled = notification

                            // Only a value of exactly 1 counts as on; any other integer shows the
                            // switch off.
                            dataBinding.scNotification.setCheckedSilently(notification == 1, NotificationToggleListener(0, this@NotificationSettingsActivity))

                            viewModel.emailEnabled = email

                            dataBinding.scEmail.setCheckedSilently(email == 1, NotificationToggleListener(2, this@NotificationSettingsActivity))

                            viewModel.smsEnabled = sms

                            dataBinding.scSms.setCheckedSilently(sms == 1, NotificationToggleListener(1, this@NotificationSettingsActivity))

                            viewModel.callEnabled = call

                            dataBinding.scCall.setCheckedSilently(call == 1, NotificationToggleListener(3, this@NotificationSettingsActivity))
                        }
                    }
                }
                // Without the current settings there is nothing to edit, so an API error leaves
                // the screen.
                Status.API_ERROR -> onBackPressed()
                else -> {}
            }
        }
        // Only success is handled here; a failed change shows no snackbar.
        viewModel.changeResult.observeNonNull(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    dataBinding.rootNotificationSettings.showSnackbar(getString(R.string.change_notification_settings_success), R.drawable.ic_check_circle) {}
                }
                else -> {}
            }
        }
    }

    override fun initData() {
        dataBinding.apply {
            lifecycleOwner = this@NotificationSettingsActivity
            viewModel = this@NotificationSettingsActivity.viewModel
        }
        val useCase = viewModel.getNotificationInfoUseCase
        val request = GetInfoRequest()
        request.userName = useCase.repository.preferenceHelper.userName
        request.sessionId = useCase.repository.preferenceHelper.sessionId
        // Unlike the requests screen, this uses execute rather than executeWithoutLoading, since
        // no shimmer placeholder stands in for the progress indicator.
        useCase.execute(viewModel, useCase.repository.notificationSettingsRemoteService.onliaService.fetchNotificationInfo(request))
    }

    override fun observeData() {}
}
