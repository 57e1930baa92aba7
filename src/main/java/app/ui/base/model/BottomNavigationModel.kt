package app.ui.base.model

import androidx.fragment.app.Fragment

/**
 * One bottom navigation tab: its root fragment and the id of its menu item.
 */
data class BottomNavigationModel(val fragment: Fragment, val menuItemId: Int)
