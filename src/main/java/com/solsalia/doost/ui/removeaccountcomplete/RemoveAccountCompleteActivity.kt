/*
 * Collects a reason for a freeze or erase request, submits it, and reacts to the result. initData
 * reads the chosen type from the intent into viewModel.accountState and picks the title and body
 * text to match. observeData wires three reason rows, each of which stores a code and label in
 * pendingChange, and the submit button, which builds a ChangeAccountStateRequest and runs it
 * through the use case. initViews observes navigationEvent. On SUCCESS it logs analytics by type,
 * clears the session and shows a non-cancellable dialog whose button runs OpenOnBoardingAction.
 * This observer ignores every other status.
 */
package com.solsalia.doost.ui.removeaccountcomplete

import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import app.util.getIpAddress
import app.util.observeNonNull
import app.databinding.FeedbackFormBaseBinding
import app.ui.dialog.model.DialogViewEntity
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEvent2
import app.analytics.Resource
import app.ui.base.BaseActivity
import app.di.provider.contact.OpenOnBoardingAction
import app.di.provider.contact.RemoveAccountCompleteViewModel
import app.ui.util2.ViewUtils
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.ChangeAccountStateRequest

class RemoveAccountCompleteActivity : BaseActivity<RemoveAccountCompleteViewModel>() {

    private lateinit var dataBinding: FeedbackFormBaseBinding

    override fun getViewModelClass() = RemoveAccountCompleteViewModel::class.java

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_remove_account_complete)
        return dataBinding.rootRemoveAccountComplete
    }

    override fun initViews() {

        viewModel.navigationEvent.observeNonNull(this) {

            when (it.status) {

                Resource.Status.SUCCESS -> {

                    // 2 means the account is frozen, anything else erases it
                    if (viewModel.accountState == 2) {

                        trackAdjustEvent(AnalyticsEvent.FREEZE_ACCOUNT)
                        trackSeltanorEvent(
                            hashMapOf(
                                "OM.deleteAccount" to "freeze"
                            ),
                            AnalyticsEvent2.FREEZE_ACCOUNT
                        )
                    } else {
                        trackAdjustEvent(AnalyticsEvent.REMOVE_ACCOUNT)
                        trackSeltanorEvent(
                            hashMapOf(
                                "OM.deleteAccount" to "delete"
                            ),
                            AnalyticsEvent2.REMOVE_ACCOUNT
                        )
                    }

                    // The session is cleared before the dialog appears. By the time the user
                    // reaches the dialog's only button, the stored session is already gone.
                    preferenceHelper.clearSession()


                    showDialog(

                        DialogViewEntity(
                            title = if (viewModel.accountState != 2) getString(R.string.account_change_state_erase)
                            else getString(R.string.account_change_state_freeze),
                            message = if (viewModel.accountState != 2) getString(R.string.account_change_state_erase_message)
                            else getString(R.string.account_change_state_freeze_message),
                            firstBtnName = getString(R.string.ok),
                            cancellable = false,
                            firstBtnTask = OpenOnBoardingAction(this)
                        )
                    )
                    dismissProgress()
                }

                else -> Unit
            }
        }
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        viewModel.apply {

            // A missing extra falls back to 2, so the screen then behaves as a freeze: both the
            // texts and the request use 2.
            accountState = intent.getIntExtra("change_account_state_type", 2)

            if (accountState == 2) {
                titleText.set(getString(R.string.freeze_account))
                bodyText.set(getString(R.string.choose_feedback_freeze))
            } else {
                titleText.set(getString(R.string.remove_account))
                bodyText.set(getString(R.string.choose_feedback_erase))
            }
        }

        dataBinding.commentInput.binding.editText.apply {
            // The input type flags are OR-ed together to allow multi-line text with sentence
            // capitalization. The keyboard's action key is set to Done.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or
                    InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    override fun observeData() {
        dataBinding.apply {
            ViewUtils.setOnSafeClickListener(notUseful) {
                // selectReason first unchecks all three boxes and then checks the given one, so at
                // most one reason is checked at a time.
                selectReason(this@RemoveAccountCompleteActivity, dataBinding.cbNotSeeBenefit)
                // If the binding holds no view model, the box is still checked but pendingChange
                // is left unchanged.
                dataBinding.mViewModel?.let {
                    // The codes "1", "2" and "3" are paired with the label text shown on screen.
                    // The last row tapped overwrites any earlier choice.
                    it.pendingChange = Pair("1", notSeeBenefit.text.toString())
                }
            }
            ViewUtils.setOnSafeClickListener(usingAnotherApp) {
                selectReason(this@RemoveAccountCompleteActivity, dataBinding.cbUsingAnotherApp)
                dataBinding.mViewModel?.let {
                    it.pendingChange = Pair("2", usingAnotherApplication.text.toString())
                }
            }
            ViewUtils.setOnSafeClickListener(dontLike) {
                selectReason(this@RemoveAccountCompleteActivity, dataBinding.cbDontLikeQualityOfService)
                dataBinding.mViewModel?.let {
                    it.pendingChange = Pair("3", dontLikeQualityOfService.text.toString())
                }
            }

            // The request reads accountState, selectedAccount and pendingChange at tap time. If no
            // reason row was tapped, pendingChange keeps whatever value the view model already
            // held.
            ViewUtils.setOnSafeClickListener(submitButton) {
                val model = this@RemoveAccountCompleteActivity.viewModel
                val useCase = model.changeAccountStateUseCase
                val request = ChangeAccountStateRequest(
                    model.accountState,
                    model.selectedAccount,
                    model.pendingChange,
                    1,
                    1,
                    "",
                    getIpAddress(true)
                )
                // userName and sessionId are set after construction from the repository's
                // preference helper and must be assigned before execute sends the request.
                request.userName = useCase.repository.preferenceHelper.userName
                request.sessionId = useCase.repository.preferenceHelper.sessionId
                // The view model is passed to execute together with the service call. The result
                // is then observed through viewModel.navigationEvent in initViews.
                useCase.execute(model, useCase.repository.accountRemoteService.onliaService.changeAccountState(request))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The helper lives in the companion object yet can reach the activity's private
         * dataBinding, because the companion is declared inside the class.
         */
        private fun selectReason(activity: RemoveAccountCompleteActivity, box: CheckBox) {
            activity.dataBinding.apply {
                cbNotSeeBenefit.isChecked = false
                cbUsingAnotherApp.isChecked = false
                cbDontLikeQualityOfService.isChecked = false
            }

            box.isChecked = true
            // Like the selection in RemoveAccountActivity, choosing a reason sets loadingState to
            // true, and this file never sets it back.
            activity.viewModel.loadingState.set(true)
        }
    }
}
