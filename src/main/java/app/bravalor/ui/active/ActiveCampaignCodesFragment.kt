/*
 * Lists the active campaign codes from the response passed in the ACTIVE_CAMPAIGN_CODES argument.
 * onCreateView stores that response in the view model, or shows the empty container when the
 * active history is null or empty. setupObservers then attaches the adapter and its row and copy
 * callbacks, and fills the list from the stored response. setupObservers uses the lateinit
 * dataBinding, so it must run after onCreateView.
 */
package app.bravalor.ui.active

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.SpacingItemDecoration
import app.databinding.ListBaseBinding
import app.ui.base.fragment.BaseFragment
import app.ui.intent.IntentBuilder
import com.solsalia.doost.R
import com.solsalia.doost.ui.dashboard.campaigns.CampaignDetailActivity
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeResponse

class ActiveCampaignCodesFragment :
    BaseFragment<ActiveCampaignCodesViewModel>() {

    companion object {
        const val DEFAULT_CAMPAIGN_ID = 0
}

    override fun getViewModelClass() = ActiveCampaignCodesViewModel::class.java
    private lateinit var dataBinding: ListBaseBinding
    private val adapter = CampaignCodeAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_active_campaign_code, container, false)
        dataBinding.lifecycleOwner = this
        // With no arguments or no parcelable under this key, neither branch runs, so the view
        // model keeps its default response and the empty container is left as the layout defines
        // it.
        arguments?.getParcelable<BravaLorCodeResponse>("ACTIVE_CAMPAIGN_CODES")?.let {
            if (it.activeCampaignCodesHistory.isNullOrEmpty().not()) {
                viewModel.campaignCodes = it
            } else {
                dataBinding.emptyContainer.visibility = View.VISIBLE
            }
        }
        return dataBinding.root
    }

    override fun setupViews() {

    }

    override fun setupObservers() {
        dataBinding.activeCampaignCodes.apply {
            adapter = this@ActiveCampaignCodesFragment.adapter
        }
        adapter.onItemClick = {
            IntentBuilder(baseActivity, CampaignDetailActivity::class.java).apply {
                bundle = Bundle().apply {
                    // Opens the campaign detail screen for the tapped row, passing its campaignId
                    // under CAMPAIGN_ID.
                    putInt("CAMPAIGN_ID", it.campaignId)
                }
            }.build().start()
        }
        // Puts the tapped code on the system clipboard as plain text.
        adapter.onCopyClick = {
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", it)
            clipboard.setPrimaryClip(clip)
        }
        dataBinding.activeCampaignCodes.addItemDecoration(SpacingItemDecoration(16,24))
        // Reads whatever onCreateView stored; if nothing was stored, this reads the view model's
        // default response instead.
        viewModel.campaignCodes.activeCampaignCodesHistory?.let {
            adapter.list = it
        }
    }


}
