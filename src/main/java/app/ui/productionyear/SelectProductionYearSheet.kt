/*
 * Shows a bottom sheet listing years from next year down to 1990. When a year is chosen, it is
 * parsed to Int and handed to onProductionYearSelected, and the sheet then dismisses itself.
 * onCreateView inflates the layout, wires the adapter and the close icon, and returns the
 * container. getPeekHeight reads dataBinding, so onCreateView must run before it.
 */
package app.ui.productionyear

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListLayoutBinding
import app.ui.base.sheet.BaseBottomSheetFragment
import app.ui.util2.screenRect
import app.ui.util2.setSafeOnClickListener as setOnClick
import app.ui.util2.dpToPx as viewDpToPx
import com.solsalia.doost.R
import java.util.Calendar

class SelectProductionYearSheet : BaseBottomSheetFragment() {

    /**
     * Must be assigned before any row is tapped; lateinit throws if it is still unset.
     */
    lateinit var onProductionYearSelected: (Int) -> Unit

    private lateinit var dataBinding: ListLayoutBinding

    /**
     * The peek height is the screen height minus 56dp converted to pixels against listContainer.
     */
    override fun getPeekHeight(): Int =
        screenRect().height() - dataBinding.listContainer.viewDpToPx(56f)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_select_production_year,
            container,
            false
        )

        dataBinding.rvYears.layoutManager = LinearLayoutManager(context)
        dataBinding.rvYears.adapter = SelectProductionYearAdapter {
            // toInt cannot fail here, because every item comes from Int.toString.
            onProductionYearSelected(it.toInt())
            dismiss()
        }

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        val yearList = mutableListOf<String>()
        // If the current year is Y, the list holds Y+1 down to 1990, newest first: Y-1988 entries.
        for (item in currentYear + 1 downTo 1990) {
            yearList.add(item.toString())
        }

        (dataBinding.rvYears.adapter as SelectProductionYearAdapter).years = yearList.toMutableList()
        dataBinding.iconImage.setOnClick { dismiss() }


        return dataBinding.listContainer
    }


}
