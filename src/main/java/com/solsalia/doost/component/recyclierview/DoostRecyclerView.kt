/*
 * A RecyclerView subclass with no added behaviour, built from a context and XML attributes.
 */
package com.solsalia.doost.component.recyclierview

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class DoostRecyclerView( context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
}
