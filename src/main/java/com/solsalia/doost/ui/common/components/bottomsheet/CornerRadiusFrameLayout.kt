/*
 * A frame layout that can clip its children to rounded top corners. setCornerRadius fills only the
 * first four values of the radii array, which Path.addRoundRect reads as the x and y radii of the
 * top-left and top-right corners, so the bottom corners stay square. onSizeChanged rebuilds the
 * clip path to the new bounds, and draw clips to that path unless the radius is zero.
 */
package com.solsalia.doost.ui.common.components.bottomsheet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

internal class CornerRadiusFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val clipPath = Path()
    private val bounds = RectF()
    private val cornerRadii = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F)
    private var isRectangular = true

    override fun draw(canvas: Canvas) {
        if (isRectangular) {
            super.draw(canvas)
        } else {
            // Saving and then restoring to this count keeps the clip limited to this view's own
            // drawing.
            val save = canvas!!.save()
            canvas.clipPath(clipPath)
            super.draw(canvas)
            canvas.restoreToCount(save)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0F, 0F, w.toFloat(), h.toFloat())
        clipPath.run {
            reset()
            addRoundRect(bounds, cornerRadii, Path.Direction.CW)
            close()
        }
    }

    @Suppress("SameParameterValue")
    internal fun setCornerRadius(radius: Float) {
        cornerRadii[0] = radius
        cornerRadii[1] = radius
        cornerRadii[2] = radius
        cornerRadii[3] = radius

        isRectangular = radius == 0F

        // Before the first layout the bounds are still empty, so the path is built later in
        // onSizeChanged from the radii stored here.
        if (width != 0 && height != 0) {
            clipPath.run {
                reset()
                addRoundRect(bounds, cornerRadii, Path.Direction.CW)
                close()
            }
            invalidate()
        }
    }

}
