/*
 * Shows a help screen where tapping either of two views opens WebBrowserActivity with a localized
 * title and a URL taken from the DicList passed in under "DIC_LIST". inflateContentView must run
 * before initData and observeData, because both use the lateinit dataBinding it assigns. The click
 * handlers read dicList when tapped, so they see whatever initData loaded.
 */
package com.solsalia.doost.ui.faq

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.CustomResponseFive
import com.solsalia.doost.ui.common.browser.WebBrowserActivity
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar
import app.databinding.ToolbarLayoutBinding2
import app.ui.intent.IntentBuilder
import app.service.ServiceViewModel
import app.ui.base.BaseActivity
import app.ui.util2.ViewUtils

class FAQActivity : BaseActivity<ServiceViewModel>() {
    private lateinit var dataBinding: ToolbarLayoutBinding2
    /**
     * Stays null when the launching intent has no "DIC_LIST" extra; the handlers then pass a null
     * URL through.
     */
    private var dicList: CustomResponseFive.DicList? = null

    override fun getViewModelClass(): Class<ServiceViewModel> {
        return ServiceViewModel::class.java
    }

    override fun initData() {
        dataBinding.lifecycleOwner = this
        dicList = intent.getParcelableExtra("DIC_LIST")
    }

    override fun initViews() { }

    override fun inflateContentView(bundle: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_faq
        )

        return dataBinding.contentLayout
    }

    override fun observeData() {
        ViewUtils.setOnSafeClickListener(dataBinding.titleView) {
            // Each view passes its own title string and the matching DicList field, so the browser
            // gets a title and URL that belong together.
            openWebPage(this@FAQActivity, getString(R.string.how_doost_works), dicList?.howDoostWorks)
        }

        ViewUtils.setOnSafeClickListener(dataBinding.subtitleView) {
            openWebPage(this@FAQActivity, getString(R.string.how_pricing_works), dicList?.howPricingWorks)
        }
    }

    companion object {

        /**
         * Packs URL, TITLE and TOOLBAR_TYPE into the bundle for the browser screen. A null url is
         * stored as it is.
         */
        private fun openWebPage(activity: FAQActivity, title: String, url: String?) {
            IntentBuilder(activity, WebBrowserActivity::class.java)
                .setBundle(Bundle().apply{
                    putString("URL", url)
                    putString("TITLE", title)
                    putSerializable("TOOLBAR_TYPE", GoopToolbar.ToolbarType.REGULAR)
                })
                .build()
                .start()
        }

    }
}
