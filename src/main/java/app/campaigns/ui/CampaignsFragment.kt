package app.campaigns.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.SpacingItemDecoration
import app.analytics.Status2
import app.databinding.ShimmerListBinding
import app.util.observeNonNull
import app.ui.base.fragment.BaseFragment
import com.solsalia.doost.R

/**
 * Lists campaigns, showing a shimmer placeholder until the first successful result.
 */
class CampaignsFragment : BaseFragment<CampaignDetailViewModel>() {

    lateinit var dataBinding: ShimmerListBinding

    override fun getViewModelClass(): Class<CampaignDetailViewModel> {
        return CampaignDetailViewModel::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_campaigns, container, false)
        // Needed so bound LiveData in the layout updates with this fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)
        viewModel.also {
            // The request starts on each view creation, so recreating the view fetches again.
            it.getCampaignDetail(it, Any())

        }
        dataBinding.shimmerViewContainer.startShimmer();

        return dataBinding.contentLayout

    }

    override fun setupViews() {

    }


    override fun setupObservers() {
        viewModel.campaignDetailResult.observeNonNull(this) {
            if (it.status == Status2.SUCCESS) {
                val campaignDetailResponse = it.data
                // Campaigns not meant for mobile are dropped
                campaignDetailResponse?.campaignDetail?.removeAll {
                    !it.isMobileVisible
                }

                // Runs on every success, so a new layout manager and adapter replace the previous
                // ones.
                dataBinding.rvCampaigns.layoutManager = LinearLayoutManager(dataBinding.rvCampaigns.context)

                dataBinding.rvCampaigns.adapter =
                    CampaignsAdapter(CampaignSelectionFunction(this)).apply {
                        val itemSpace = 16
                        // Adds a decoration on every success, so repeated results stack spacing;
                        // 16 and 24 are passed as-is.
                        dataBinding.rvCampaigns.addItemDecoration(
                            SpacingItemDecoration(
                                itemSpace,
                                24
                            )
                        )

                        // With a null list the adapter keeps its empty default and no rows appear.
                        campaignDetailResponse?.campaignDetail?.let { campaignDetail ->
                            campaigns = campaignDetail
                        }
                    }


                // The placeholder is hidden only on success; on error it keeps shimmering.
                dataBinding.shimmerViewContainer.visibility = View.GONE
                dataBinding.rvCampaigns.visibility = View.VISIBLE
                dataBinding.shimmerViewContainer.stopShimmer();

            }
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
