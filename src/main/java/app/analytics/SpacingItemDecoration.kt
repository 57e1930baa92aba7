/*
 * Adds vertical gaps around list rows, converting dp to pixels on each call.
 */
package app.analytics

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.util2.dp2px

/**
 * Spaces the items of a vertical list: itemSpaceDp between items, edgeSpaceDp above the first and
 * below the last.
 */
class SpacingItemDecoration(private val itemSpaceDp: Int, private val edgeSpaceDp: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = if (position == 0) edgeSpaceDp.dp2px() else 0
        // For three items with 8 and 16: row 0 gets top 16 and bottom 8, row 1 gets bottom 8, and
        // row 2 gets bottom 16.
        outRect.bottom = if (position == last) edgeSpaceDp.dp2px() else itemSpaceDp.dp2px()
    }
}
