/*
 * Hosts three bottom-navigation tabs (home, campaigns and account) whose fragment stacks are
 * managed by a FragNavController. inflateContentView must run first: it creates the binding, the
 * controller on the dashboard container and the three root fragments, and parks the incoming saved
 * state in the view model's bundleData. initData then reads that bundle back, configures the
 * controller and initializes it, restoring saved tab stacks when the bundle is non-null. An intent
 * flagged ON_BOARDING returns to the first tab, saving state writes the controller's stacks, and
 * stopping disposes the view model helper.
 */
package com.solsalia.doost.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.solsalia.doost.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy
import app.databinding.MainNavigationBinding
import app.ui.base.BottomNavActivity
import app.ui.base.TabSelectListener
import app.ui.base.NavLogger
import app.ui.base.model.BottomNavigationModel
import app.home.HomeViewModel
import app.account.ui.AccountFragment
import app.campaigns.ui.CampaignsFragment
import app.home2.HomeFragment
import app.ui.util2.showSnackbar

class DashboardActivity : BottomNavActivity<HomeViewModel>() {

    lateinit var dataBinding: MainNavigationBinding

    lateinit var homeFragment: HomeFragment

    lateinit var campaignsFragment: CampaignsFragment

    lateinit var accountFragment: AccountFragment

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    /**
     * Reads the lateinit fragments, so calling it before inflateContentView throws. List order
     * fixes the tab indices, with home at index 0.
     */
    override fun getFragments(): List<BottomNavigationModel> = listOf(
        BottomNavigationModel(homeFragment, R.id.home_fragment),
        BottomNavigationModel(campaignsFragment, R.id.campaigns_fragment),
        BottomNavigationModel(accountFragment, R.id.account_fragment)
    )

    override fun bottomNavigation(): BottomNavigationView = dataBinding.bottomNavigationView

    override fun initViews() {
    }

    override fun observeData() {
    }

    override fun initData() {
        // The snackbar appears only when the launching intent carries a welcome message; otherwise
        // nothing is shown.
        intent.getStringExtra("sign_up_welcome_msg")?.let {
            dataBinding.rootDashboard.showSnackbar(it, icon = R.drawable.ic_check_circle, onDismissed = {})
        }
        dataBinding.lifecycleOwner = this
        // The saved bundle comes through the view model because initData receives no arguments; it
        // is null on a fresh launch.
        val savedInstanceState = viewModel.bundleData.value
        bottomNavigationModels = getFragments()
        bottomNavigationView = bottomNavigation()
        // A null tint makes the navigation icons keep their own drawable colors.
        bottomNavigationView.itemIconTintList = null
        attachNavListeners()
        navController.transactionListener = this
        navController.rootFragmentListener = this
        // Eager creation builds every tab's root fragment at initialization instead of on first
        // selection.
        navController.createEager = true
        navController.fragNavLogger = NavLogger()
        navController.defaultTransactionOptions = FragNavTransactionOptions.newBuilder().build()
        // Hiding keeps inactive tab fragments and their views alive instead of detaching them.
        navController.fragmentHideStrategy = FragNavController.HIDE
        navController.navigationStrategy = UniqueTabHistoryStrategy(TabSelectListener(this))
        // Restores the tab stacks from the saved bundle, or starts on the first tab
        navController.initialize(0, savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("ON_BOARDING", false)) {
            selectTab(0)
        }
    }

    override fun showFragment(fragment: Fragment) {
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Always stores 0 as the selected index, whichever tab is open.
        outState.putInt("selected_index", 0)
        navController.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // The helper's subscriptions are disposed on stop unless they already are. Progress is
        // dismissed so no dialog survives the stop.
        if (!viewModel.helper.isDisposed)
            viewModel.helper.dispose()
        dismissProgress()
        super.onStop()
    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup? {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        val fragmentManager: FragmentManager = supportFragmentManager
        navController = FragNavController(fragmentManager, R.id.dashboard_fragment_container)
        homeFragment = HomeFragment()
        campaignsFragment = CampaignsFragment()
        accountFragment = AccountFragment()
        viewModel.bundleData.value = savedInstanceState
        return dataBinding.rootDashboard
    }

}
