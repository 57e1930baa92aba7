/*
 * Lets the user enter a campaign code, submits it through the view model, and returns the
 * successful result to the calling screen. initData stores the request parcel from the launching
 * intent. A button click copies the bound campaign code into that request and starts the lookup.
 * initViews observes the result: on success it returns the data under the "promoCode" extra with
 * RESULT_OK and closes; on failure it shows the error message under the input field.
 */
package com.solsalia.doost.ui.campaigncode.presentation

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.Resource
import app.databinding.CodeEntryBinding
import app.campaign.CampaignDiscountViewModel
import app.ui.base.BaseActivity
import app.ui.util2.setSafeOnClickListener
import com.solsalia.doost.R
import com.solsalia.doost.data.model.request.GetDiscountCampaignRequest

class UseCampaignCodeActivity : BaseActivity<CampaignDiscountViewModel>() {

    private lateinit var dataBinding: CodeEntryBinding

    override fun getViewModelClass() = CampaignDiscountViewModel::class.java

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_use_campaign_code)
        return dataBinding.contentLayout
    }

    override fun initViews() {
        viewModel.run {
            discountCampaignResult.observe(this@UseCampaignCodeActivity, {
                // Any status other than success or the two error kinds leaves the screen
                // unchanged.
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val intent = Intent()
                        val bundle = Bundle()
                        // The caller reads the result under this key, as it must also supply the
                        // request under the simpleName key read in initData.
                        bundle.putParcelable("promoCode",it.data)
                        intent.putExtras(bundle)
                        setResult(RESULT_OK,intent)
                        finish()
                    }
                    Resource.Status.ERROR, Resource.Status.API_ERROR -> {
                        // binding of the code container view
                        with(dataBinding.useCampaignCodeContainer) {
                            binding.inputLayout.error = it.errors?.errorMessage
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    override fun initData() {
        dataBinding.setViewModel(viewModel)
        dataBinding.useCampaignCodeContainer.binding.editText.requestFocus()
        // If the intent carries no request, campaignCodeParams stays null and every button click
        // does nothing.
        viewModel.campaignCodeParams = intent.extras?.getParcelable(GetDiscountCampaignRequest::class.java.simpleName)
    }

    override fun observeData() {
        dataBinding.button.setSafeOnClickListener {
            // Clears the earlier error before a new request, so a stale message does not stay
            // under the field.
            dataBinding.useCampaignCodeContainer.binding.inputLayout.error = ""
            with(viewModel) {
                campaignCodeParams?.apply {
                    // A null campaignCode skips the call; otherwise it is copied into discountCode
                    // before the request is passed to the use case.
                    campaignCode?.let {
                        discountCode = it
                        getCampaignDiscountUseCase(this@with, this)
                    }
                }
            }
        }
    }
}
