/*
 * Shows a bottom sheet that lists vehicle brands, filters them as the user types, and hands the
 * picked brand back to the caller. onCreateView reads the brand list and vehicle type from the
 * arguments and pushes each list into the adapter's brands property. allBrands keeps the full
 * list, and filteredBrands holds what is shown. A row click goes through the adapter to
 * brandSelected, so onBrandSelected must be set before any click.
 */
package app.addvehicle.brand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.sheet.BaseBottomSheetFragment
import app.databinding.SearchBinding
import app.ui.util2.setSafeOnClickListener
import app.ui.util2.screenRect
import app.ui.util2.dpToPx as viewDpToPx
import com.solsalia.doost.data.model.request.VehicleBrand
import com.solsalia.doost.data.model.request.VehicleType
import com.seltanor.android.R
import app.util.hideKeyboard

class BrandSelectDialog: BaseBottomSheetFragment() {
    lateinit var dataBinding: SearchBinding
    lateinit var onBrandSelected: (brand: VehicleBrand) -> Unit
    private var allBrands = arrayListOf<VehicleBrand>()
    var filteredBrands: List<VehicleBrand> = listOf()

    /**
     * Subtracts the converted 56f from the screen height so a strip stays uncovered above the
     * sheet. This reads dataBinding, so it only works after onCreateView has inflated it.
     */
    override fun getPeekHeight(): Int {
        val rect = screenRect()
        return rect.height() - dataBinding.container.viewDpToPx(56f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = DataBindingUtil.inflate(inflater, com.solsalia.doost.R.layout.bottom_sheet_select_brand, container, false)
        dataBinding.rvBrands.layoutManager = LinearLayoutManager(context)
        dataBinding.rvBrands.adapter = SelectBrandAdapter(requireContext(), ::brandSelected,(arguments?.getSerializable("VEHICLE_TYPE") as VehicleType))
        with(dataBinding.searchView) {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(query: String?): Boolean {
                    // A non-empty query keeps brands whose name contains it, ignoring case, so
                    // "ST" matches "Blue Star". A null or empty query restores a copy of the full
                    // list.
                    if (!query.isNullOrEmpty()) {
                        filteredBrands = allBrands.filter { it.brandName.contains(query, true) }
                    } else {
                        filteredBrands = allBrands.toList()
                    }
                    (dataBinding.rvBrands.adapter as SelectBrandAdapter).brands = filteredBrands
                    return true
                }
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }
            })
            // Replaces the close button's handler so that clearing the query also drops focus and
            // hides the keyboard.
            findViewById<ImageView>(R.id.search_close_btn)!!.setOnClickListener(SearchCloseClickListener(this))
        }
        // The "BRANDS" argument must be present or the cast throws. filteredBrands gets a copy,
        // while allBrands keeps the list itself.
        filteredBrands = (arguments?.getParcelableArrayList<VehicleBrand>("BRANDS") as ArrayList<VehicleBrand>).toList()
        allBrands = arguments?.getParcelableArrayList<VehicleBrand>("BRANDS") as ArrayList<VehicleBrand>
        (dataBinding.rvBrands.adapter as SelectBrandAdapter).brands = filteredBrands
        dataBinding.image.setSafeOnClickListener(DismissClickCallback(this))
        return dataBinding.container

    }

    /**
     * Hides the keyboard before calling back, then closes the sheet.
     */
    private fun brandSelected(brand: VehicleBrand) {
        hideKeyboard(context)
        onBrandSelected(brand)
        dismiss()
    }

    class SearchCloseClickListener(
        private val searchView: SearchView
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            searchView.findViewById<EditText>(R.id.search_src_text)!!.apply {
                text.clear()
            }.run {
                // Emptying the query runs onQueryTextChange with an empty string, which puts the
                // full list back. The false argument avoids a submit.
                searchView.setQuery("", false)
                searchView.clearFocus()
                hideKeyboard(searchView.context)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Drops focus each time the sheet resumes, so the search field does not keep focus.
        dataBinding.searchView.clearFocus()
    }
}
