// Stand-in for FragNav's com.ncapdevi.fragnav.FragNavController (not served by Maven Central): one
// fragment stack per bottom-navigation tab in one container; switching tabs hides (or detaches) the
// shown fragment and shows the new tab's top, popping removes the top of the current stack, and the
// stacks are written to and read back from the saved instance state.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy

/**
 * Keeps one stack per tab, but no method here puts more than the root on a stack, while FragNav's
 * controller also pushes and replaces fragments. Its transactions also apply no animations, unlike
 * FragNav's.
 */
class FragNavController(private val fragmentManager: FragmentManager, private val containerId: Int) {

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    interface RootFragmentListener {
        val numberOfRootFragments: Int
        fun getRootFragment(index: Int): Fragment
    }

    enum class TransactionType {
        POP
    }

    var transactionListener: TransactionListener? = null
    var rootFragmentListener: RootFragmentListener? = null

    /** Builds every tab's root fragment at initialize instead of on the tab's first selection. */
    var createEager = false
    var fragNavLogger: FragNavLogger? = null
    /**
     * This value is only passed to the tab history's switch controller. FragNav's controller
     * applies it to its own transactions.
     */
    var defaultTransactionOptions: FragNavTransactionOptions? = null
    var fragmentHideStrategy = DETACH
    var navigationStrategy: UniqueTabHistoryStrategy? = null

    private val stacks = ArrayList<ArrayList<Fragment>>()
    private var selectedTabIndex = 0
    private var tagCount = 0

    val currentFrag: Fragment?
        get() = stacks.getOrNull(selectedTabIndex)?.lastOrNull()

    fun initialize(index: Int, savedInstanceState: Bundle?) {
        val count = rootFragmentListener!!.numberOfRootFragments
        stacks.clear()
        repeat(count) { stacks.add(ArrayList()) }
        selectedTabIndex = index
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_SELECTED)) {
            // The fragment manager has brought the fragments back; the stacks are found by tag.
            selectedTabIndex = savedInstanceState.getInt(KEY_SELECTED)
            tagCount = savedInstanceState.getInt(KEY_TAG_COUNT)
            for (tab in 0 until count) {
                savedInstanceState.getStringArrayList(KEY_STACK + tab)?.forEach { tag ->
                    fragmentManager.findFragmentByTag(tag)?.let { stacks[tab].add(it) }
                }
            }
            savedInstanceState.getIntegerArrayList(KEY_HISTORY)?.forEach { navigationStrategy?.onSwitchTab(it) }
            if (stacks[selectedTabIndex].isEmpty()) showTop(selectedTabIndex)
        } else {
            val transaction = fragmentManager.beginTransaction()
            for (tab in 0 until count) {
                if (createEager || tab == index) {
                    val root = rootFragmentListener!!.getRootFragment(tab)
                    stacks[tab].add(root)
                    transaction.add(containerId, root, nextTag(root))
                    if (tab != index) hide(transaction, root)
                }
            }
            commit(transaction)
            navigationStrategy?.onSwitchTab(index)
        }
        transactionListener?.onTabTransaction(currentFrag, selectedTabIndex)
    }

    fun switchTab(index: Int) {
        if (index == selectedTabIndex) return
        val transaction = fragmentManager.beginTransaction()
        currentFrag?.let { hide(transaction, it) }
        selectedTabIndex = index
        show(transaction, topOrRoot(index))
        commit(transaction)
        navigationStrategy?.onSwitchTab(index)
        transactionListener?.onTabTransaction(currentFrag, index)
    }

    /** Pops the current tab's top fragment; at the tab's root, goes back to the tab before it. */
    fun popFragment() {
        val stack = stacks[selectedTabIndex]
        if (stack.size > 1) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(stack.removeAt(stack.size - 1))
            show(transaction, stack.last())
            commit(transaction)
            transactionListener?.onFragmentTransaction(currentFrag, TransactionType.POP)
        } else {
            navigationStrategy?.let { strategy ->
                strategy.popTab(selectedTabIndex)?.let {
                    strategy.fragNavSwitchController.switchTab(it, defaultTransactionOptions)
                }
            }
        }
    }

    /** Pops the current tab's stack down to its root. */
    fun clearStack() {
        val stack = stacks[selectedTabIndex]
        if (stack.size <= 1) return
        val transaction = fragmentManager.beginTransaction()
        while (stack.size > 1) transaction.remove(stack.removeAt(stack.size - 1))
        show(transaction, stack.last())
        commit(transaction)
        transactionListener?.onFragmentTransaction(currentFrag, TransactionType.POP)
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_SELECTED, selectedTabIndex)
        outState.putInt(KEY_TAG_COUNT, tagCount)
        stacks.forEachIndexed { tab, stack ->
            outState.putStringArrayList(KEY_STACK + tab, ArrayList(stack.mapNotNull { it.tag }))
        }
        navigationStrategy?.let { outState.putIntegerArrayList(KEY_HISTORY, ArrayList(it.history)) }
    }

    private fun topOrRoot(index: Int): Fragment {
        val stack = stacks[index]
        if (stack.isEmpty()) stack.add(rootFragmentListener!!.getRootFragment(index))
        return stack.last()
    }

    private fun showTop(index: Int) {
        val transaction = fragmentManager.beginTransaction()
        show(transaction, topOrRoot(index))
        commit(transaction)
    }

    private fun show(transaction: FragmentTransaction, fragment: Fragment) {
        when {
            fragment.isDetached -> transaction.attach(fragment)
            fragment.isAdded -> transaction.show(fragment)
            else -> transaction.add(containerId, fragment, nextTag(fragment))
        }
    }

    private fun hide(transaction: FragmentTransaction, fragment: Fragment) {
        if (fragmentHideStrategy == HIDE) transaction.hide(fragment) else transaction.detach(fragment)
    }

    private fun nextTag(fragment: Fragment) = fragment.javaClass.name + ++tagCount

    private fun commit(transaction: FragmentTransaction) {
        try {
            transaction.commit()
            fragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            fragNavLogger?.error("Unable to commit the fragment transaction", e)
        }
    }

    companion object {
        const val DETACH = 0
        const val HIDE = 1

        private const val KEY_SELECTED = "fragnav_selected_tab"
        private const val KEY_TAG_COUNT = "fragnav_tag_count"
        private const val KEY_STACK = "fragnav_stack_"
        private const val KEY_HISTORY = "fragnav_tab_history"
    }
}
