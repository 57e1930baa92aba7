/*
 * Bridges a row's checkbox to its adapter's questionSelected callback, passing the fixed row
 * position and the new checked state.
 */
package app.rating.ui

import android.widget.CompoundButton

class RateUsCheckListener(private val adapter: RateUsAdapter, private val position: Int) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        adapter.questionSelected.invoke(position, isChecked)
    }
}
