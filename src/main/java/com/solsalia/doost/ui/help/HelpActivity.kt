/*
 * Shows a help menu where each entry opens another screen. The about and FAQ entries pass the
 * DicList under "DIC_LIST". Three entries open the web browser screen with a title and a link
 * taken from that DicList. Contact us opens with no extras. dicList is lateinit, so initData must
 * assign it before any entry is tapped, or the click handlers throw.
 */
package com.solsalia.doost.ui.help

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SupportPageBinding
import app.resource.viewmodel.ResourceViewModel
import app.ui.base.BaseActivity
import app.ui.intent.IntentBuilder
import app.ui.util2.setSafeOnClickListener
import com.solsalia.doost.R
import com.solsalia.doost.data.model.response.CustomResponseFive
import com.solsalia.doost.ui.about.AboutDoostActivity
import com.solsalia.doost.ui.common.browser.WebBrowserActivity
import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar
import com.solsalia.doost.ui.contactus.ContactUsActivity
import com.solsalia.doost.ui.faq.FAQActivity
import com.google.gson.Gson

class HelpActivity : BaseActivity<ResourceViewModel>() {

    /**
     * Built in initData by parsing the JSON string stored in preferenceHelper.dicList with Gson;
     * it supplies the links and the parcelable extra used by the menu entries.
     */
    private lateinit var dicList: CustomResponseFive.DicList
    private lateinit var dataBinding: SupportPageBinding

    override fun getViewModelClass() = ResourceViewModel::class.java

    /**
     * Sets activity_help as the content view and keeps the binding, whose rootLayout is handed
     * back to the base class as the content root.
     */
    override fun inflateContentView(savedInstanceState: Bundle?): ViewGroup {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_help)
        return dataBinding.rootLayout
    }

    override fun initViews() {

    }

    override fun initData() {
        // The binding gets this activity as lifecycle owner so that any LiveData used by the
        // layout updates while the screen is active.
        with (dataBinding) {
            lifecycleOwner = this@HelpActivity
            dicList = Gson().fromJson(
                preferenceHelper.dicList,
                CustomResponseFive.DicList::class.java
            )
        }
    }

    override fun observeData() {

        with (dataBinding) {
            aboutUsText.setSafeOnClickListener {
                val builder = IntentBuilder(this@HelpActivity, AboutDoostActivity::class.java)
                builder.extras = Bundle().apply { putParcelable("DIC_LIST", dicList) }
                builder.build().start()
            }

            // This entry and the two after it differ only in the title resource and the DicList
            // field used as the URL.
            kvkkText.setSafeOnClickListener {
                openWebPage(getString(R.string.clarification_text), dicList.clarificationText)

            }

            termsText.setSafeOnClickListener {
                openWebPage(getString(R.string.user_agreement), dicList.userAgreement)
            }

            privacyPolicyText.setSafeOnClickListener {
                openWebPage(getString(R.string.privacy_policy), dicList.privacyPolicy)

            }

            faqText.setSafeOnClickListener {
                val builder = IntentBuilder(this@HelpActivity, FAQActivity::class.java)
                builder.extras = Bundle().apply { putParcelable("DIC_LIST", dicList) }
                builder.build().start()
            }

            contactUsText.setSafeOnClickListener {
                IntentBuilder(this@HelpActivity, ContactUsActivity::class.java)
                    .build()
                    .start()
            }
        }
    }

    /**
     * Every web link goes through here, so the browser screen always opens with the REGULAR
     * toolbar type and receives the URL and title under the keys "URL" and "TITLE".
     */
    private fun openWebPage(pageTitle: String, url: String) {
        val bundle = Bundle().apply {
            putString("URL", url)
            putString("TITLE", pageTitle)
            putSerializable("TOOLBAR_TYPE", GoopToolbar.ToolbarType.REGULAR)
        }
        IntentBuilder(this, WebBrowserActivity::class.java)
            .apply { extras = bundle }
            .build()
            .start()
    }
}
