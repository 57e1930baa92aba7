package app.coupon

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DetailBinding
import app.ui.base.sheet.BaseBottomSheetFragment
import app.ui.util2.setSafeOnClickListener
import com.solsalia.doost.R

/**
 * Shows the campaign code the user just got: it can be copied, and the campaign's web address
 * opened when it has one.
 */
class CouponBottomSheetFragment(
    private val viewData: CouponDialogViewEntity = CouponDialogViewEntity({}, true, null, false)
) : BaseBottomSheetFragment() {

    lateinit var dataBinding: DetailBinding
    private val viewModel = CouponDialogViewModel()

    override fun isFullHeight(): Boolean = viewData.isTabletView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The code and its action are kept only in this instance, so a sheet that the system
        // creates anew after a rotation or a restored process closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.coupon_bottom_sheet_fragment, group, false)
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        viewModel.bottomSheetData.set(viewData)
        viewModel.copyBtnText.set(getString(R.string.coupon_open_web_address))
        dataBinding.titleText.text = getString(R.string.campaign_code)
        dataBinding.button.visibility = if (viewData.isWebAddressEmpty) View.GONE else View.VISIBLE
        dataBinding.button.setSafeOnClickListener {
            viewData.action()
            dismiss()
        }
        dataBinding.contentLayout.setSafeOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("label", viewData.couponCode))
        }
        return dataBinding.root
    }
}
