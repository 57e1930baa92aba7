/*
 * An EditText that acts like a spinner: tapping it opens a bottom-aligned list dialog titled with
 * the hint and built from each item's toString. Picking an entry writes that text into the field
 * and passes the original item and its index to onItemSelectedListener.
 */
package com.solsalia.doost.ui.common.components.edittext

import android.app.AlertDialog
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatEditText
import com.solsalia.doost.R

class SpinnerInputEditText<T>(context: Context, attributeSet: AttributeSet?) :
    AppCompatEditText(context, attributeSet, 0), View.OnClickListener {

    var items: List<Any> = ArrayList()

    var onItemSelectedListener: OnItemSelectedListener<Any>? = null

    init {
        setOnClickListener(this)
    }

    /**
     * Rebuilt on each call from the current items, keeping their order so positions match the
     * list.
     */
    private fun getDisplayItems(): Array<String> {
        val items = ArrayList<String>()
        this.items.asSequence().forEach {
            items.add(it.toString())
        }
        return items.toTypedArray()
    }

    override fun onClick(view: View?) {
        if(isClickable && view != null) {
            val context = view.context
            if (context != null) {
                val dialog = AlertDialog.Builder(context, R.style.DialogTheme)
                    .setTitle(hint)
                    .setItems(getDisplayItems()) { _, position ->
                        val items = getDisplayItems()
                        setText(items[position])
                        onItemSelectedListener?.onItemSelected(this.items[position], position)
                    }
                    .create()

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setGravity(Gravity.BOTTOM)
                // Full width and a fixed height of 1024 pixels.
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 1024)

                dialog.show()
            }
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Cleared on every draw so the field never takes focus or opens a keyboard, and taps go to
        // onClick instead.
        isFocusable = false
    }
    
    interface OnItemSelectedListener<T> {
        fun onItemSelected(item: T, position: Int)
    }
}
