/*
 * Shows a contact form bound to ContactUsViewModel and sends the typed message to the remote
 * contact service. inflateContentView assigns dataBinding, which initData then binds to the view
 * model as form state. The submit button's listener builds the request, and an observer on the
 * view model's submitResult reacts to the outcome. A successful send dismisses progress and shows
 * a dialog whose OK button runs ContactUsOpenDashboardAction.
 */
package com.solsalia.doost.ui.contactus

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.ContactUsRequest
import app.databinding.EditTextFormBinding
import app.ui.dialog.model.DialogViewEntity
import app.analytics.Resource
import app.analytics.Status
import app.ui.base.BaseActivity
import app.contactus.ContactUsOpenDashboardAction
import app.contactus.ContactUsViewModel
import app.ui.util2.setSafeOnClickListener
import app.util.observeNonNull

class ContactUsActivity : BaseActivity<ContactUsViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var dataBinding: EditTextFormBinding

    /**
     * Reacts only to SUCCESS; every other status falls into the empty branch and leaves the screen
     * as it is.
     */
    private inner class SendResultObserver : (Resource<Boolean>) -> Unit {
        override fun invoke(resource: Resource<Boolean>) {
            when (resource.status) {
                Status.SUCCESS -> {
                    dismissProgress()
                    showDialog(
                        DialogViewEntity(
                            title = getString(R.string.successfully_send),
                            message = getString(R.string.contact_us_dialog_sub_text),
                            firstBtnName = getString(R.string.ok),
                            firstBtnTask = ContactUsOpenDashboardAction(this@ContactUsActivity)
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the request from the message held in the view model and adds the user name and
     * session id stored in preferences. It then hands the view model and the service call to the
     * use case to run.
     */
    private inner class SendClickListener : (View) -> Unit {
        override fun invoke(view: View) {
            val contactUsViewModel = viewModel
            val contactUsUseCase = contactUsViewModel.contactUsUseCase
            val contactUsRequest = ContactUsRequest(contactUsViewModel.pendingMessage, 1, 1)
            contactUsRequest.userName = contactUsUseCase.repository.preferenceHelper.userName
            contactUsRequest.sessionId = contactUsUseCase.repository.preferenceHelper.sessionId
            contactUsUseCase.execute(
                contactUsViewModel,
                contactUsUseCase.repository.contactUsRemoteService.onliaService.contactUs(contactUsRequest)
            )
        }
    }

    override fun getViewModelClass(): Class<ContactUsViewModel> = ContactUsViewModel::class.java

    override fun initViews() {
        viewModel.submitResult.observeNonNull(this, SendResultObserver())
    }

    override fun initData() {
        // The lifecycle owner lets the layout's bound LiveData values update the views.
        dataBinding.lifecycleOwner = this
        dataBinding.setFormState(viewModel)
    }

    override fun observeData() {
        dataBinding.submitButton.setSafeOnClickListener(SendClickListener())
    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup? {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        return dataBinding.formLayout
    }

}
