/*
 * An AppCompatTextView subclass with no added behaviour, inflatable from XML and passing zero as
 * its default style attribute.
 */
package com.solsalia.doost.component.textview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class DoostTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {

}
