// Stand-in for FragNav's com.ncapdevi.fragnav.FragNavSwitchController (not served by Maven Central):
// what a tab history strategy calls to go back to an earlier tab.
package com.ncapdevi.fragnav

interface FragNavSwitchController {
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?)
}
