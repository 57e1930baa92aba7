package com.solsalia.doost.ui.notificationsettings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.common.extensions.observeResource
import com.common.extensions.setCheckedWithListener
import com.solsalia.doost.R
import com.solsalia.doost.core.Status
import com.solsalia.doost.data.model.request.GetInfoRequest
import app.databinding.SettingsSwitchesBinding
import app.ui.base.BaseActivity
import com.solsalia.doost.util.extensions.showSnackbar

class NotificationSettingsActivity : BaseActivity<NotificationSettingsViewModel>() {
    override fun getViewModelClass(): Class<NotificationSettingsViewModel> = NotificationSettingsViewModel::class.java

    private lateinit var dataBinding: SettingsSwitchesBinding

    override fun inflateContentView(savedInstanceState: Bundle?) = DataBindingUtil.setContentView<SettingsSwitchesBinding>(this, R.layout.activity_notification_settings).run {
        dataBinding = this
        return@run rootNotificationSettings
    }

    override fun initViews() {
        // Each switch is first set from the server value, and only then is its listener attached,
        // so seeding the initial state does not write back into the view model.
        viewModel.notificationInfo.observeResource(owner = this) { resource ->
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
                            dataBinding.scNotification.setCheckedWithListener(notification == 1, listener = {
                                viewModel.pushEnabled = if (it) 1 else 0
                            })

                            viewModel.smsEnabled = email

                            dataBinding.scEmail.setCheckedWithListener(email == 1, listener = {
                                viewModel.smsEnabled = if (it) 1 else 0
                            })

                            viewModel.emailEnabled = sms

                            dataBinding.scSms.setCheckedWithListener(sms == 1, listener = {
                                viewModel.emailEnabled = if (it) 1 else 0
                            })

                            viewModel.callEnabled = call

                            dataBinding.scCall.setCheckedWithListener(call == 1, listener = {
                                viewModel.callEnabled = if (it) 1 else 0
                            })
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
        viewModel.changeResult.observeResource(owner = this) { resource ->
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
        val request = GetInfoRequest(0, 0, 3)
        request.userName = useCase.repository.preferences.userName
        request.sessionId = useCase.repository.preferences.sessionId
        // Unlike the requests screen, this uses execute rather than executeWithoutLoading, since
        // no shimmer placeholder stands in for the progress indicator.
        useCase.execute(viewModel, useCase.repository.remoteDataSource.apiService.getNotificationInfo(request))
    }

    override fun observeData() {}
}
