/*
 * One swipe button: its icon, background, tap action and last drawn bounds.
 */
package app.swipe.buttons

import android.graphics.RectF

data class ButtonItem(
    val icon: Int,
    val background: Int,
    var rectF: RectF? = null,
    val task: (position: Int) -> Unit = {}
)
