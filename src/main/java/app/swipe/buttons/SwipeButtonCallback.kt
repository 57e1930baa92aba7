/*
 * Reveals buttons behind RecyclerView rows as they are swiped sideways, by translating the row by
 * a clamped offset and drawing each button's icon on the canvas. onChildDraw computes the offset,
 * the strip width and each button's rectF, and clearView records the released offset in currentDx
 * and the row's position in swipedPosition. getSwipeThreshold, which ItemTouchHelper queries
 * during a swipe, turns currentDx into an opened flag stored in the item view's plain tag.
 * onSelectedChanged clears that flag for every row except swipedPosition. The state fields are
 * public so SwipeScrollListener can reset them when the list scrolls.
 */
package app.swipe.buttons

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.util2.dpToPx
import com.seltanor.android.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SwipeButtonCallback(
    private val leftBtnList: ArrayList<ButtonItem>,
    private val rightBtnList: ArrayList<ButtonItem>
) : ItemTouchHelper.Callback() {

    /**
     * Width of one button in pixels; it stays zero until the first swipe frame sets it to 80dp.
     */
    private var buttonWidth = 0f
    /**
     * Position of the last selected holder, recorded in onSelectedChanged.
     */
    private var adapterPosition: Int? = null
    /**
     * Latest clamped offset; clearView overwrites it with the released row's translationX.
     */
    var currentDx = 0f
    /**
     * Total width of the revealed strip; every drawn offset is clamped to the range -swipeWidth to
     * 0.
     */
    var swipeWidth = 0f
    /**
     * Adapter position of the last row released with a nonzero offset, or null.
     */
    var swipedPosition: Int? = null


    @SuppressLint("ClickableViewAccessibility")
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        val itemView = getItemView(viewHolder)
        val isOpened = isOpened(viewHolder)
        // An opened row starts from -swipeWidth, so a new drag continues from the open position,
        // and an idle open row stays pinned there. For example, swipeWidth 240 and active dX 50
        // give x = -190.
        var x =
            if (swipeWidth != 0f && isOpened) {
                if (isCurrentlyActive) dX - swipeWidth else -swipeWidth
            } else {
                dX
            }
        // Rightward offsets become 0 and leftward ones stop at the strip width; while swipeWidth
        // is 0, x is always 0.
        x = min(max(-swipeWidth, x), 0f)
        // startTracking
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            buttonWidth = viewHolder.itemView.context.dpToPx(80f).toFloat()

            // swipeWidth is only recomputed inside these dX bounds, and the sign of the previous
            // currentDx picks the list. With buttonWidth 200, two right buttons and currentDx at
            // or below 0, it becomes 400.
            if (dX > 0 && dX >= buttonWidth * leftBtnList.size) {
                val size = if (currentDx > 0) {
                    leftBtnList.size
                } else {
                    rightBtnList.size
                }
                swipeWidth = buttonWidth * size
            } else if (dX < 0 && -dX <= buttonWidth * rightBtnList.size) {
                val size = if (currentDx > 0) {
                    leftBtnList.size
                } else {
                    rightBtnList.size
                }
                swipeWidth = buttonWidth * size
            }

            currentDx = x
            // Every attached child loses clickability while the row is more than half open.
            setChildrenClickable(recyclerView, abs(x) <= abs(swipeWidth) / 2)
        }

        // Raises the dragged row above all other children once per drag. The original elevation is
        // saved under the tag that clearView reads back, and the null check keeps later frames
        // from overwriting it.
        if (isCurrentlyActive && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            val originalElevation = ViewCompat.getElevation(itemView)
            var maxElevation = 0f
            for (i in 0 until recyclerView.childCount) {
                val view = recyclerView.getChildAt(i)
                if (view === itemView) {
                    continue
                }
                val elevation = ViewCompat.getElevation(view)
                if (elevation > maxElevation) {
                    maxElevation = elevation
                }
            }

            ViewCompat.setElevation(itemView, maxElevation + 1)
            itemView.setTag(
                R.id.item_touch_helper_previous_elevation,
                originalElevation
            )
        }
        itemView.translationX = x
        itemView.translationY = dY

        val viewHolderItemView = viewHolder.itemView
        //slide Left
        for (i in 0 until leftBtnList.size) {
            val paint = Paint()
            val pos = i + 1
            val position =
                viewHolderItemView.left
            val rectF = RectF(
                position + buttonWidth * i,
                viewHolderItemView.top.toFloat(),
                viewHolderItemView.left + buttonWidth * pos,
                viewHolderItemView.bottom.toFloat()
            )
            leftBtnList[i].rectF = rectF
            drawIcon(viewHolder.itemView, c, rectF, paint, icon = leftBtnList[i].icon)
        }

        // slideRight
        for (i in 0 until rightBtnList.size) {
            val paint = Paint()
            val position =
                viewHolderItemView.right - buttonWidth * i
            val pos = i + 1
            val rectF = RectF(
                viewHolderItemView.right - buttonWidth * pos,
                viewHolderItemView.top.toFloat(),
                position.toFloat(),
                viewHolderItemView.bottom.toFloat()
            )
            rightBtnList[i].rectF = rectF
            paint.color = rightBtnList[i].background
            drawIcon(viewHolder.itemView, c, rectF, paint, icon = rightBtnList[i].icon)
        }
    }

    /**
     * Any tag that is not a Boolean reads as closed; setOpened replaces whatever tag the view
     * held.
     */
    private fun isOpened(viewHolder: RecyclerView.ViewHolder): Boolean {
        return (viewHolder.itemView.tag as? Boolean) ?: false
    }

    fun getItemView(viewHolder: RecyclerView.ViewHolder) = viewHolder.itemView

    private fun setOpened(viewHolder: RecyclerView.ViewHolder, isOpened: Boolean) {
        viewHolder.itemView.tag = isOpened
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Dragging is disabled with 0, and both horizontal swipe directions are enabled.
        return makeMovementFlags(
            0,
            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    /**
     * Empty, so even a completed swipe leaves the row in place.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // The offset must be read before translationX is zeroed below.
        currentDx = getItemView(viewHolder).translationX
        val view = getItemView(viewHolder)
        val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
        // Restores the elevation saved in onChildDraw; clearing the tag lets the next drag save it
        // again.
        if (tag is Float) {
            ViewCompat.setElevation(view, (view.getTag(R.id.item_touch_helper_previous_elevation) as Float))
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null)
        view.translationX = 0f
        view.translationY = 0f
        // A nonzero offset marks this row as the swiped one, which onSelectedChanged later spares
        // from closing.
        swipedPosition = if (abs(currentDx) == 0f) {
            null
        } else {
            viewHolder.adapterPosition
        }
    }

    /**
     * Changes every attached child, not only the swiped row.
     */
    fun setChildrenClickable(recyclerView: RecyclerView, clickable: Boolean) {
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            child.isClickable = clickable
        }
    }

    /**
     * The swipe threshold query is also used to mark the row opened once the last offset reaches
     * half of swipeWidth, and marked closed again when it falls short.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        val isOpened = isOpened(viewHolder)
        // The flag is only rewritten when there is an offset or the row was already open. With
        // swipeWidth 400, currentDx -250 marks the row open and -150 marks it closed.
        if (abs(currentDx) > 0 || isOpened) {
            setOpened(
                viewHolder,
                abs(currentDx) > 0 && abs(currentDx) >= abs(swipeWidth) / 2
            )
        }
        // ItemTouchHelper counts a swipe only past three quarters of the row width.
        return 0.75f
    }

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // A tenfold escape velocity makes a fling far less likely to count as a swipe.
        return defaultValue * 10
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (viewHolder != null) {
            adapterPosition = viewHolder.adapterPosition
            // A newly selected holder is closed unless clearView recorded it as swipedPosition; a
            // null holder on release changes nothing.
            if (viewHolder.adapterPosition != swipedPosition) {
                setOpened(viewHolder, false)
            }
            getItemView(viewHolder)
        }
    }


    /**
     * Draws the drawable as a bitmap near the centre of rectF, offset by 12 pixels on both axes;
     * an unresolvable icon draws nothing.
     */
    fun drawIcon(view: View, c: Canvas, rectF: RectF, paint: Paint, icon: Int) {
        AppCompatResources.getDrawable(view.context, icon)?.let {
            val bitmap = it.toBitmap()
            val padding = 12f
            c.drawBitmap(
                bitmap,
                rectF.centerX() + padding - bitmap.height / 2,
                rectF.centerY() + padding - bitmap.width / 2,
                paint
            )
        }
    }
}
