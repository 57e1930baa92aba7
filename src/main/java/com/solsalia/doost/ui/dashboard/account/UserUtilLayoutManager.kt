/*
 * Vertical, non-reversed linear layout manager that reports it cannot scroll vertically, so the
 * list never scrolls itself.
 */
package com.solsalia.doost.ui.dashboard.account

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.solsalia.doost.component.recyclierview.DoostRecyclerView

class UserUtilLayoutManager(view: DoostRecyclerView?, context: Context) :
    LinearLayoutManager(context, VERTICAL, false) {

    override fun canScrollVertically(): Boolean = false
}
