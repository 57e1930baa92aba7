/*
 * Holds the root container, toolbar and WebView references of a web page layout, set once from
 * constructor arguments supplied by a concrete subclass that maps the views. The superclass
 * receives the binding component, the root view and the count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsalia.doost.ui.common.components.toolbar.GoopToolbar;

public abstract  class WebViewBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootContainer;
    public final GoopToolbar toolbar;
    public final WebView webView;

    public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootContainer, GoopToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
