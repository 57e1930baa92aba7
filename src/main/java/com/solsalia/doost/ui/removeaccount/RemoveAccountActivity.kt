/*
 * Lets the user choose between two account options by tapping one of two containers, then passes
 * the choice to RemoveAccountCompleteActivity. Each tap highlights the chosen container, checks
 * its box, unchecks the other and stores an integer type. The action button sends whatever type is
 * stored at that moment. dataBinding is lateinit and assigned only in inflateContentView, so
 * initData and observeData depend on that having run first.
 */
package com.solsalia.doost.ui.removeaccount

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AccountActionsBaseBinding
import app.base.viewmodel.FlaggedViewModel
import app.ui.base.BaseActivity
import app.ui.intent.IntentBuilder
import app.ui.navigation.transition.DefaultTransition
import app.ui.util2.ViewUtils
import com.solsalia.doost.R
import com.solsalia.doost.ui.removeaccountcomplete.RemoveAccountCompleteActivity

class RemoveAccountActivity : BaseActivity<FlaggedViewModel>() {

    private lateinit var dataBinding: AccountActionsBaseBinding

    override fun getViewModelClass() = FlaggedViewModel::class.java

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        // The binding is kept in a field because initData and observeData reach the checkboxes,
        // containers and button through it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_remove_account)
        return dataBinding.rootLayout
    }

    override fun initViews() {
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
    }

    // 2 freezes the account, 3 erases it
    private var changeAccountStateType = 2

    override fun observeData() {

        dataBinding.apply {

            // The two container listeners mirror each other, so a change to one must be made in
            // both to keep the backgrounds, checkboxes and stored type in agreement.
            ViewUtils.setOnSafeClickListener(deactivateAccountContainer) {

                dataBinding.deactivateAccountContainer.setBackgroundResource(R.drawable.selected_item_bg)
                dataBinding.eraseAccountContainer.setBackgroundResource(R.drawable.unselected_item_bg)

                deactivateCheckBox.isChecked = true
                eraseCheckBox.isChecked = false
                // The view model's loadingState flag is set on every selection, and this file
                // never resets it.
                this@RemoveAccountActivity.viewModel.loadingState.set(true)

                // If the user never taps a container, the type keeps its initial value 2. The next
                // screen therefore receives the freeze type.
                changeAccountStateType = 2
            }

            ViewUtils.setOnSafeClickListener(eraseAccountContainer) {

                dataBinding.deactivateAccountContainer.setBackgroundResource(R.drawable.unselected_item_bg)
                dataBinding.eraseAccountContainer.setBackgroundResource(R.drawable.selected_item_bg)

                deactivateCheckBox.isChecked = false
                eraseCheckBox.isChecked = true
                this@RemoveAccountActivity.viewModel.loadingState.set(true)

                changeAccountStateType = 3
            }


            ViewUtils.setOnSafeClickListener(actionButton) {

                IntentBuilder(this@RemoveAccountActivity, RemoveAccountCompleteActivity::class.java)
                    .apply {
                        bundle = Bundle().apply {
                            // This key must match the one read in
                            // RemoveAccountCompleteActivity.initData, which falls back to 2 when
                            // the extra is absent.
                            putInt(
                                "change_account_state_type",
                                changeAccountStateType
                            )
                        }
                        setTransition(DefaultTransition())
                    }
                    .build()
                    .start()
            }
        }
    }


}
