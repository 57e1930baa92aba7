/*
 * Bottom sheet offering two vehicle types that reports the tapped one to the listener given at
 * construction; the default listener ignores the choice. Tapping a type does not close the sheet,
 * only cancel does, so closing after a choice is left to the listener. On each start a global
 * layout listener waits for the next layout pass. It then sets the peek height to the root
 * layout's measured height and unregisters itself.
 */
package app.ui.vehicletype.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import app.databinding.VehicleTypeBinding
import app.ui.base.sheet.BaseBottomSheetFragment
import app.ui.util2.setSafeOnClickListener as setClickAction
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.VehicleType

class VehicleTypeSheet(
    private val vehicleTypeSelectedListener: VehicleTypeListener = object : VehicleTypeListener {
        override fun onVehicleTypeSelected(vehicleType: VehicleType) {}
    }
) : BaseBottomSheetFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {
    // Returns the behavior's current peek height, so it reflects whatever onGlobalLayout last
    // wrote.
    override fun getPeekHeight() = behavior.peekHeight

    private lateinit var dataBinding: VehicleTypeBinding
    interface VehicleTypeListener {
        fun onVehicleTypeSelected(vehicleType: VehicleType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is kept only in this instance, so a sheet that the system creates anew after
        // a rotation or a restored process closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_vehicle_type, container, false)
        dataBinding.lifecycleOwner = this

        //region OnClickListeners
        dataBinding.cancelButton.setClickAction {
            dismiss()
        }

        dataBinding.automobileLayout.setClickAction {
            vehicleTypeSelectedListener.onVehicleTypeSelected(VehicleType.AUTOMOBILE)
        }

        dataBinding.motorcycleLayout.setClickAction {
            vehicleTypeSelectedListener.onVehicleTypeSelected(VehicleType.MOTORCYCLE)
        }
        //endregion

        return dataBinding.rootLayout
    }

    override fun onGlobalLayout() {
        // measuredHeight is only known after a layout pass, which is why this runs from the layout
        // callback. Removing the listener right after stops later layout passes from changing the
        // peek again.
        behavior.peekHeight = dataBinding.rootLayout.measuredHeight
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onStart() {
        // The listener is added on every start and removed after its first call, so each start
        // measures once.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        super.onStart()
    }

}
