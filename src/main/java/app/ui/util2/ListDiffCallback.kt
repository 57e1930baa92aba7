/*
 * Adapts two fixed lists for DiffUtil: identity comes from the supplied areItemsTheSame lambda,
 * contents from equals, and sizes from the lists themselves.
 */
package app.ui.util2

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback comparing items with [areItemsTheSame] and contents with equality.
 */
class ListDiffCallback(
    private val areItemsTheSame: (old: Any?, new: Any?) -> Boolean,
    private val oldItems: List<*>,
    private val newItems: List<*>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areItemsTheSame.invoke(oldItems[oldItemPosition], newItems[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Kotlin == calls equals and handles nulls, so items need value equality; data classes
        // with identical fields count as unchanged.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

}
