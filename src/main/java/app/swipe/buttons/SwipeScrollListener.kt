/*
 * Closes a revealed row whenever the list's scroll state changes. If the tracked holder's item is
 * translated, this resets its translation, its opened tag and the callback's offset, width and
 * swiped position, and re-enables clicks on all children. An untranslated row just passes the
 * event to the default handler.
 */
package app.swipe.buttons

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeScrollListener(
    private val swipeCallback: SwipeButtonCallback,
    private val viewHolder: RecyclerView.ViewHolder
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (abs(swipeCallback.getItemView(viewHolder).translationX) == 0f) {
            super.onScrollStateChanged(recyclerView, newState)
        } else {
            swipeCallback.getItemView(viewHolder).translationX = 0f
            // SwipeButtonCallback's isOpened reads false in the plain tag as closed.
            viewHolder.itemView.tag = false
            swipeCallback.swipedPosition = null
            swipeCallback.currentDx = 0f
            swipeCallback.swipeWidth = 0f
            swipeCallback.setChildrenClickable(recyclerView, true)
        }
        // Keeps this listener registered exactly once across state changes.
        recyclerView.removeOnScrollListener(this)
        recyclerView.addOnScrollListener(this)
    }
}
