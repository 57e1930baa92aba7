/*
 * Bottom sheet that lists the status steps and holds one button that either places a call or opens
 * the rating sheet. newInstance puts the steps and the history response into the arguments.
 * onCreateView inflates the binding and passes them to populate, which also stores rsaHistory for
 * CallCenterClickListener to read on each click. showArrival writes the arrival minutes into the
 * layout. While the sheet is dragged above its peek, onSlide lets the step list grow to its full
 * height.
 */
package app.rsa.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CampaignListBinding3
import app.ui.base.BaseActivity
import app.ui.base.sheet.BaseBottomSheetFragment
import app.ui.util2.dpToPx
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.GetRsaHistoryResponse
import com.solsalia.doost.data.model.response.History
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.solsalia.doost.ui.tracking.TrackingActivity

class TrackingStatusFragment : BaseBottomSheetFragment() {
    override fun getPeekHeight() = requireContext().dpToPx(250f)
    lateinit var dataBinding: CampaignListBinding3

    /**
     * CallCenterClickListener reads this on every click to choose between rating and calling;
     * populate sets it.
     */
    var rsaHistory: GetRsaHistoryResponse? = null

    /**
     * Each call replaces the adapter and the click listener. The button label starts as the
     * contact text. At the first entry whose status equals "Complete" exactly (ignoreCase is
     * false), it prompts for an app review and switches the label to rate_us. The return then ends
     * populate, so the prompt shows at most once per call.
     */
    fun populate(it: ArrayList<History>, rsaHistory: GetRsaHistoryResponse) {
        this.rsaHistory = rsaHistory
        dataBinding.rvStatus.layoutManager = LinearLayoutManager(context)
        // With no context the adapter is null, so the list shows no rows.
        val statusAdapter = context?.let { _context ->
            TrackingHistoryAdapter(_context).apply {
                histories = it
            }
        }
        dataBinding.rvStatus.adapter = statusAdapter
        dataBinding.btnCallCenter.setOnClickListener(CallCenterClickListener(this))
        // arrivalMinutes comes from a hosting TrackingActivity; under any other host the value is
        // null and showArrival changes nothing.
        showArrival((activity as? TrackingActivity)?.arrivalMinutes())
        if (rsaHistory?.history?.isNotEmpty() == true) {
            dataBinding.btnCallCenter.text = context?.getText(R.string.phone_no_alert_contact_us)
            rsaHistory?.history?.forEach {
                if (it.status.equals("Complete", false)) {
                    (activity as BaseActivity<*>).promptAppReview()
                    dataBinding.btnCallCenter.text = context?.getText(R.string.rate_us)
                    return
                }
            }
        }
    }

    /**
     * The helper's remaining minutes, from the live tracking, as the estimated arrival.
     */
    fun showArrival(minutes: Int?) {
        // Callers may reach this before onCreateView has inflated the binding. The isInitialized
        // check turns such calls, like null minutes, into no-ops.
        if (this::dataBinding.isInitialized && minutes != null) {
            dataBinding.rootTrackingStatus.findViewById<TextView>(R.id.tvEstimatedTimeOfArrival)?.text =
                dataBinding.rootTrackingStatus.context.getString(R.string.minutes_value, minutes)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dataBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_tracking_status, container, false)
        // populate runs only when RSA_HISTORY is present. The HISTORIES list is cast without a
        // null check, so the sheet expects the arguments that newInstance sets.
        rsaHistory = arguments?.getParcelable("RSA_HISTORY")
        (arguments?.getParcelableArrayList<History>("HISTORIES") as ArrayList<History>).toList().let {
            rsaHistory?.let { rsaHistory -> populate(it as ArrayList<History>, rsaHistory) }
        }
        return dataBinding.rootTrackingStatus
    }

    override fun onStart() {
        super.onStart()
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                dataBinding.rvStatus.layoutParams = (dataBinding.rvStatus.layoutParams as LinearLayout.LayoutParams).also {
                    // slideOffset is above 0 only between the peek and the expanded state. There
                    // the list wraps its content; at or below the peek it is held at 74dp. For
                    // example, 0.5 gives WRAP_CONTENT and 0 gives 74dp. The cast requires rvStatus
                    // to sit inside a LinearLayout.
                    it.height = if (slideOffset > 0) LinearLayout.LayoutParams.WRAP_CONTENT else requireContext().dpToPx(74f)
                }
            }

        })

    }

    override fun getDimAmount() = 0.0f

    override fun isFullHeight(): Boolean {
        return false
    }

    companion object {
        /**
         * The sheet for the status steps and the history response they were made from.
         */
        fun newInstance(histories: ArrayList<History>, rsaHistory: GetRsaHistoryResponse) =
            TrackingStatusFragment().apply {
                arguments = Bundle().apply {
                    // These keys must match the ones read in onCreateView.
                    putParcelableArrayList("HISTORIES", histories)
                    putParcelable("RSA_HISTORY", rsaHistory)
                }
            }
    }
}
