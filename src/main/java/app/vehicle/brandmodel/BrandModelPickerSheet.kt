/*
 * Shows a bottom sheet listing BrandModel items from the BRAND_MODELS argument, filtered by model
 * name as the user types. The full list is kept in default. Each query change rebuilds brandModels
 * from it and hands the result to the adapter. Picking an item hides the keyboard, runs
 * onBrandModelSelected and dismisses the sheet.
 */
package app.vehicle.brandmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SearchListBinding
import app.util.hideKeyboard
import app.ui.base.sheet.BaseBottomSheetFragment
import app.ui.util2.ViewUtils
import app.ui.util2.screenRect
import app.ui.util2.dpToPx as viewDpToPx
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.BrandModel

class BrandModelPickerSheet : BaseBottomSheetFragment() {
    companion object {
        const val NO_FLAGS = 0
    }

    private var brandModels: List<BrandModel> = emptyList()
    private var default: ArrayList<BrandModel> = ArrayList()

    private lateinit var dataBinding: SearchListBinding
    /**
     * The sheet reads this only when an item is tapped, so it must be assigned before then or the
     * lateinit access throws.
     */
    lateinit var onBrandModelSelected: (BrandModel) -> Unit

    /**
     * Leaves 56dp for the search container; for example, a 2000px screen at density 3 gives 2000 -
     * 168 = 1832. It reads dataBinding, so it throws if called before onCreateView assigns it.
     */
    override fun getPeekHeight(): Int {
        val screenHeight = screenRect().height()
        val offset = (dataBinding.searchContainer).viewDpToPx(56f)
        return screenHeight - offset
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_brand_model, container, false)
        dataBinding.rvBrandModels.layoutManager = LinearLayoutManager(context)
        dataBinding.rvBrandModels.adapter = BrandModelAdapter(onBrandModelSelected = {
            hideKeyboard(context)
            onBrandModelSelected(it)
            dismiss()
        })

        dataBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(newText: String?): Boolean {

                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null or empty text restores a copy of the full list. Otherwise the match is a
                // case-insensitive substring test on modelName, so "ab" keeps "Cab".
                if (!newText.isNullOrEmpty()) {
                    brandModels = default.filter {
                        it.modelName.contains(newText, ignoreCase = true)
                    }
                } else {
                    brandModels = default.toMutableList()
                }
                (dataBinding.rvBrandModels.adapter as BrandModelAdapter).brandModels = brandModels
                return true
            }

        })


        val closeButton = dataBinding.searchView.findViewById<ImageView>(R.id.search_close_btn)!!
        closeButton.setOnClickListener {
            val editText = dataBinding.searchView.findViewById<EditText>(R.id.search_src_text)!!
            editText.text.clear()
            dataBinding.searchView.setQuery("", false)
            dataBinding.searchView.clearFocus()
            hideKeyboard(dataBinding.searchView.context)
        }

        // A missing argument bundle or key yields null, and the cast to ArrayList then throws.
        // brandModels gets a copy, while default keeps the list read from the bundle.
        brandModels = (arguments?.getParcelableArrayList<BrandModel>("BRAND_MODELS") as ArrayList<BrandModel>).toMutableList()
        default = arguments?.getParcelableArrayList<BrandModel>("BRAND_MODELS") as ArrayList<BrandModel>
        (dataBinding.rvBrandModels.adapter as BrandModelAdapter).brandModels = brandModels

        // The search icon closes the sheet without reporting a selection.
        ViewUtils.setOnClickListener(dataBinding.searchIcon) {
            hideKeyboard(context)
            dismiss()
        }

        return dataBinding.searchContainer
    }

}
