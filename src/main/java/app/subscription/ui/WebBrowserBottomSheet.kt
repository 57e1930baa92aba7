/*
 * Shows a web page or inline HTML in a bottom sheet, with an optional title and a close button.
 * newInstance stores the inputs in the arguments bundle, and onCreateView reads them back by the
 * same keys to load content. dataBinding is assigned in onCreateView, so getPeekHeight must not
 * run before that.
 */
package app.subscription.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.base.sheet.BaseBottomSheetFragment
import app.databinding.AbstractWebBinding
import app.ui.util2.setSafeOnClickListener
import app.ui.util2.screenRect
import app.ui.util2.dpToPx
import com.solsalia.doost.R

class WebBrowserBottomSheet : BaseBottomSheetFragment() {

    /**
     * Read by getPeekHeight and onViewCreated; touching it before onCreateView throws.
     */
    lateinit var dataBinding: AbstractWebBinding

    // Screen height minus a 56dp app bar
    override fun getPeekHeight() =
        screenRect().height() - dataBinding.coordinator.dpToPx(56.0f)

    companion object {

        // Only non-null values are stored, so onCreateView skips any missing one.
        fun newInstance(
            url: String? = null,
            htmlData: String? = null,
            title: String? = null
        ): WebBrowserBottomSheet {
            val args = Bundle().apply {
                url?.let { putString("URL", it) }
                htmlData?.let { putString("htmlData", it) }
                title?.let { putString("title", it) }
            }
            return WebBrowserBottomSheet().apply { arguments = args }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment returns the root view itself.
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_webview_bottom_sheet, container, false
        )
        // The sheet wraps its content, so the page area takes the peek height to show.
        dataBinding.webView.minimumHeight = getPeekHeight()
        arguments?.getString("title")?.let {
            dataBinding.titleText.text = it
        }

        // If both URL and htmlData are given, both loads run, and the HTML load is issued second.
        arguments?.getString("URL")?.let { html ->
            dataBinding.webView.loadUrl(html)
        }
        arguments?.getString("htmlData")?.let { html ->
            dataBinding.webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
        }
        return dataBinding.coordinator
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close icon dismisses the sheet.
        dataBinding.imgClose.setSafeOnClickListener { dismiss() }
    }

}
