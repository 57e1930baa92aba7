/*
 * Shows a web page inside the app under a configurable toolbar. initData takes everything from
 * intent extras: an optional toolbar type, a title and the URL to load. observeData wires the
 * toolbar's action button so that it behaves like the back button.
 */
package com.solsalia.doost.ui.common.browser

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBindingBase
import app.ui.base.BaseActivity
import app.feature.discount.presentation.DiscountPresenter
import com.solsalia.doost.R
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar

class WebBrowserActivity : BaseActivity<DiscountPresenter>() {

    private lateinit var dataBinding: WebViewBindingBase

    override fun getViewModelClass() = DiscountPresenter::class.java

    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_browser)
        return dataBinding.rootContainer
    }

    override fun initViews() {}

    override fun initData() {
        dataBinding.lifecycleOwner = this

        val type = intent.extras?.getSerializable("TOOLBAR_TYPE")
        // The toolbar is set up only when the extra really is a ToolbarType; a missing or
        // different value leaves the layout's default toolbar.
        if (type != null && type is GoopToolbar.ToolbarType) {
            dataBinding.toolbar.setup(type,"",getString(R.string.close_action))
        }
        intent.extras?.getString("TITLE") ?.let { dataBinding.toolbar.setTitle(it) }
        intent.extras?.getString("URL")?.let { dataBinding.webView.loadUrl(it) }
    }

    override fun observeData() {
        dataBinding.toolbar.setActionButtonListener {
            onBackPressed()
        }
    }
}
