/*
 * Shows an about screen whose title text, when tapped, opens a page in the in-app browser.
 * inflateContentView must run before initData, because it assigns the lateinit dataBinding that
 * initData uses. initData then reads the DIC_LIST parcelable from the launching intent. The click
 * set up in observeData takes its link from that list.
 */
package com.solsalia.doost.ui.about

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarLayoutBinding
import app.ui.base.BaseActivity
import app.rsa.base.ResourceViewModel
import app.ui.intent.IntentBuilder
import app.ui.util2.ViewUtils
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.CustomResponseFive
import com.solsalia.doost.ui.common.browser.WebBrowserActivity
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar

class AboutDoostActivity : BaseActivity<ResourceViewModel>() {

    lateinit var dataBinding: ToolbarLayoutBinding
    /**
     * This is null when the launching intent carries no DIC_LIST extra.
     */
    private var dicList: CustomResponseFive.DicList? = null

    override fun getViewModelClass() = ResourceViewModel::class.java

    override fun initData() {
        dataBinding.lifecycleOwner = this

        dicList = intent.getParcelableExtra("DIC_LIST")
    }

    override fun initViews() {

    }

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        // This also sets the activity's content view, so the returned container is already
        // attached.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_doost)
        return dataBinding.container
    }

    override fun observeData() {
        // Opens the "what is Doost" page in the in-app browser
        ViewUtils.setOnSafeClickListener(dataBinding.titleText) {
            val title = getString(R.string.whats_doost)
            // This is null whenever dicList is null, so the browser is started with a null URL.
            val url = dicList?.whatIsDoost
            val intentBuilder = IntentBuilder(this@AboutDoostActivity, WebBrowserActivity::class.java)
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putString("TITLE", title)
            bundle.putSerializable("TOOLBAR_TYPE", GoopToolbar.ToolbarType.REGULAR)
            // The bundle is handed to IntentBuilder only after all three keys are set.
            intentBuilder.bundle = bundle
            intentBuilder.build().start()
        }
    }
}
