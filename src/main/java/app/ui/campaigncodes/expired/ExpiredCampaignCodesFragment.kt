/*
 * Shows the expired campaign codes passed in the fragment arguments. onCreateView reads the
 * response under "EXPIRE_CAMPAIGN_CODES". An empty or missing history shows the empty container;
 * otherwise the response is stored in the view model. setupObservers then attaches the adapter and
 * copies the stored history into it, so it can only run once onCreateView has set dataBinding.
 */
package app.ui.campaigncodes.expired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.SpacingItemDecoration
import app.databinding.RecyclerListBinding
import app.ui.base.fragment.BaseFragment
import com.solsalia.doost.R
import com.solsalia.doost.ui.mycampaigncodes.data.response.BravaLorCodeResponse

class ExpiredCampaignCodesFragment : BaseFragment<ExpiredCampaignCodesViewModel> () {

    override fun getViewModelClass() = ExpiredCampaignCodesViewModel::class.java

    private lateinit var dataBinding: RecyclerListBinding

    /**
     * Created with the fragment rather than the view.
     */
    private val adapter = CampaignCodesAdapter()
    override fun setupObservers() {
        dataBinding.expireCampaignCodes.adapter = adapter
        dataBinding.expireCampaignCodes.addItemDecoration(SpacingItemDecoration(16, 24))

        // When the history was empty, the default view model response is used here, so a null
        // history leaves the list empty.
        viewModel.response.pastCampaignCodesHistory?.let {
            adapter.list = it
        }
    }

    override fun setupViews() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_expire_campaign_code, container, false)
        dataBinding.lifecycleOwner = this

        // If there are no arguments or no parcelable under the key, neither the empty state nor
        // the response is set.
        arguments?.let {
            val response = it.getParcelable<BravaLorCodeResponse>("EXPIRE_CAMPAIGN_CODES")
            response?.let {response ->
                if (response.pastCampaignCodesHistory.isNullOrEmpty()) {
                    dataBinding.emptyContainer.visibility = View.VISIBLE
                } else  {
                    viewModel.response = response
                }
            }
        }
        return dataBinding.root
    }
}
