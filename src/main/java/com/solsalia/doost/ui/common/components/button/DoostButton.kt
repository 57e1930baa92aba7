/*
 * A text-view-based button whose background drawable and text colour come from one of nine styles.
 * The init block reads an integer attribute from the DoostButton styleable and maps it to a style
 * through the sparse array. It then applies the background, the text colour and a fixed text
 * appearance. setEnabled later switches between the ENABLE and DISABLE styles and reapplies both,
 * so any other style chosen in XML is replaced on the first setEnabled call.
 */
package com.solsalia.doost.ui.common.components.button

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.solsalia.doost.R

class DoostButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {

    enum class ButtonStyle {
        ENABLE, DISABLE, PUTATIVE, TERTIARY, BORDER, BORDER_PRIMARY, REMOVE,BORDER_WHITE,SECOND_BTN
    }

    private var styles : SparseArray<ButtonStyle>
    var style: ButtonStyle? = null

    init {
        // Keys are the attribute's integer values, not the enum order: 6 maps to REMOVE and 7 to
        // BORDER_WHITE, while the enum declares them the other way round. The initial capacity of
        // 6 simply grows as the nine entries are added.
        styles = SparseArray<ButtonStyle>(6).apply {
            put(0, ButtonStyle.ENABLE)
            put(1, ButtonStyle.DISABLE)
            put(2, ButtonStyle.PUTATIVE)
            put(3, ButtonStyle.TERTIARY)
            put(4, ButtonStyle.BORDER)
            put(5, ButtonStyle.BORDER_PRIMARY)
            put(7,ButtonStyle.BORDER_WHITE)
            put(6,ButtonStyle.REMOVE)
            put(8,ButtonStyle.SECOND_BTN)
        }
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DoostButton)
        // Reads index 0 of the styleable with a default of 0, so a missing attribute gives ENABLE,
        // and a value with no key in the array gives a null style.
        val position = attributes.getInt(0, 0)
        isClickable = true
        this.style = styles[position]
        gravity = Gravity.CENTER
        // For a null style, updateBackground leaves the background alone. updateTextColor then
        // turns the null into ENABLE, so only the text colour follows ENABLE.
        updateBackground()
        updateTextColor()
        attributes.recycle()
        TextViewCompat.setTextAppearance(this, R.style.medium_size16_ls25)
    }

    private fun updateBackground() {
        style?.run {
            background = when (this) {
                ButtonStyle.ENABLE -> context.getDrawable(R.drawable.enable_button_shape)
                ButtonStyle.DISABLE -> context.getDrawable(R.drawable.disable_button_shape)
                // PUTATIVE reuses the disabled shape; only its navy text colour tells it apart
                // from DISABLE.
                ButtonStyle.PUTATIVE -> context.getDrawable(R.drawable.disable_button_shape)
                ButtonStyle.TERTIARY -> context.getDrawable(R.drawable.tertiary_button_shape)
                ButtonStyle.BORDER -> context.getDrawable(R.drawable.border_button_shape)
                ButtonStyle.BORDER_PRIMARY -> context.getDrawable(R.drawable.border_primary_button_shape)
                ButtonStyle.REMOVE -> context.getDrawable(R.drawable.remove_button_shape)
                ButtonStyle.BORDER_WHITE -> context.getDrawable(R.drawable.border_white_button_shape)
                ButtonStyle.SECOND_BTN -> context.getDrawable(R.drawable.second_button_shape)
            }
        }
    }

    private fun updateTextColor() {
        style = style ?: ButtonStyle.ENABLE
        when (style!!) {
            ButtonStyle.ENABLE -> setTextColor(ContextCompat.getColor(context,R.color.colorWhite))
            ButtonStyle.DISABLE -> setTextColor(ContextCompat.getColor(context,R.color.colorWhite))
            ButtonStyle.BORDER -> setTextColor(ContextCompat.getColor(context,R.color.black))
            ButtonStyle.PUTATIVE -> setTextColor(ContextCompat.getColor(context,R.color.navyBlueTwo))
            ButtonStyle.TERTIARY -> setTextColor(ContextCompat.getColor(context,R.color.grey3))
            ButtonStyle.BORDER_PRIMARY -> setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
            ButtonStyle.REMOVE -> setTextColor(ContextCompat.getColor(context,R.color.white))
            ButtonStyle.BORDER_WHITE -> setTextColor(ContextCompat.getColor(context,R.color.white))
            ButtonStyle.SECOND_BTN -> setTextColor(ContextCompat.getColor(context,R.color.grey3))
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        style = if (enabled) ButtonStyle.ENABLE else ButtonStyle.DISABLE
        updateTextColor()
        updateBackground()
    }
}
