package app.ui.base

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.analytics.BaseViewModel
import app.home2.HomeFragment
import app.ui.base.fragment.BaseFragment
import app.ui.base.model.BottomNavigationModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ncapdevi.fragnav.FragNavController

/**
 * The hosting activity must set navController, bottomNavigationView and bottomNavigationModels
 * before any tab is used. Tab indices map to positions in bottomNavigationModels.
 */
abstract class BottomNavActivity<VM : BaseViewModel> : BaseActivity<VM>(),
    BaseFragment.ActivityCallbacks, FragNavController.TransactionListener,
    FragNavController.RootFragmentListener {
    lateinit var navController: FragNavController
    lateinit var bottomNavigationView: BottomNavigationView

    lateinit var bottomNavigationModels: List<BottomNavigationModel>

    /**
     * Clears the stack of the reselected tab and switches to it again.
     */
    private val reselectListener = BottomNavigationView.OnNavigationItemReselectedListener { item ->
        navController.clearStack()
        // The stack is cleared before switching, so the tab reopens at its root fragment.
        switchToTab(indexOfMenuItem(item))
    }

    private val selectListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        switchToTab(indexOfMenuItem(item))
        // Returning true tells the view to mark the item as selected.
        true
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside bottomNavigationModels.
     */
    fun getMenuItemId(index: Int) = bottomNavigationModels[index].menuItemId

    fun selectTab(index: Int) {
        //In case of pressing the tab with same item
        if (bottomNavigationView.selectedItemId == getMenuItemId(index)) {
            // Selecting the tab that is already active resets its stack to the root.
            navController.clearStack()
        }
        switchToTab(index)
    }

    // Falls back to the first tab when no model matches the item
    private fun indexOfMenuItem(item: MenuItem): Int {
        // indexOfFirst returns -1 when nothing matches. Coercing it to 0 falls back to the first
        // tab.
        return bottomNavigationModels.indexOfFirst { menuModel ->
            menuModel.menuItemId == item.itemId
        }.coerceAtLeast(0)
    }

    /**
     * Displays the fragment associated with this menu item.
     */
    protected abstract fun showFragment(fragment: Fragment)

    /**
     * The tabs' root fragments with their menu items.
     */
    abstract fun getFragments(): List<BottomNavigationModel>

    abstract fun bottomNavigation(): BottomNavigationView

    /**
     * Attaches the listeners to the [BottomNavigationView] to react to nav item selected/reselected events.
     */
    protected fun attachNavListeners() {
        bottomNavigationView.setOnNavigationItemReselectedListener(reselectListener)
        bottomNavigationView.setOnNavigationItemSelectedListener(selectListener)
    }

    /**
     * Switches to the tab at the given index and selects its menu item.
     *
     * @param itemId The index of the tab to switch to.
     */
    protected fun switchToTab(itemId: Int) {
        // Unhook the listeners while switching
        bottomNavigationView.setOnNavigationItemReselectedListener(null)
        // Setting selectedItemId below would otherwise fire selectListener again and call
        // switchToTab recursively.
        bottomNavigationView.setOnNavigationItemSelectedListener(null)
        navController.switchTab(itemId)
        // Updates the menu selection after the fragment switch, so the UI matches the controller.
        setCurrentItem(getMenuItemId(itemId))

        // Re-attach the listeners after the tab change
        attachNavListeners()
    }

    fun setCurrentItem(menuItemId: Int) {
        bottomNavigationView.selectedItemId = menuItemId
    }

    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        // A null fragment is skipped.
        fragment?.let { showFragment(fragment) }
    }

    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        fragment?.let { showFragment(fragment) }
    }

    override fun getRootFragment(index: Int): Fragment {
        // Must line up with numberOfRootFragments. FragNav asks for each index from 0 to size - 1.
        return bottomNavigationModels[index].fragment
    }

    override val numberOfRootFragments: Int
        get() = bottomNavigationModels.size

    /**
     * Leaves the screen when the home fragment is shown, otherwise pops the current stack.
     */
    override fun onBackPressed() {
        // Only the HomeFragment exits the activity. On any other screen, back pops the current
        // tab's stack.
        if (navController.currentFrag is HomeFragment) {
            super.onBackPressed()
        } else {
            navController.popFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Respect the Action Bar's Up/Home button
            android.R.id.home -> {
                // Up behaves exactly like back.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Saves the navigation state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Navigation state is written after the activity's own state, into the same bundle.
        navController.onSaveInstanceState(outState)
    }

}
