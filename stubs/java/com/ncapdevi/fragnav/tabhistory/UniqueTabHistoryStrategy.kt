// Stand-in for FragNav's com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy (not served by
// Maven Central): keeps each visited tab once, most recent last; popping past a tab's root goes back
// to the tab visited before it through the switch controller.
package com.ncapdevi.fragnav.tabhistory

import com.ncapdevi.fragnav.FragNavSwitchController

class UniqueTabHistoryStrategy(val fragNavSwitchController: FragNavSwitchController) {

    internal val history = ArrayList<Int>()

    internal fun onSwitchTab(index: Int) {
        history.remove(index)
        history.add(index)
    }

    /** Drops the current tab from the history and returns the tab to go back to, or null. */
    internal fun popTab(current: Int): Int? {
        history.remove(current)
        return history.lastOrNull()
    }
}
