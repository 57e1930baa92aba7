// Stand-in for Adjust SDK's com.adjust.sdk.webbridge.AdjustBridge (not served by Maven Central):
// lets a WebView's page track Adjust events through a JavaScript interface named AdjustBridge;
// unregister() takes it off again.
package com.adjust.sdk.webbridge;

import android.app.Application;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

public final class AdjustBridge {

    private static final String NAME = "AdjustBridge";

    private static AdjustBridgeInstance instance;

    private AdjustBridge() {
    }

    public static synchronized AdjustBridgeInstance registerAndGetInstance(Application application, WebView webView) {
        unregister();
        instance = new AdjustBridgeInstance(webView);
        if (webView != null) {
            webView.addJavascriptInterface(instance, NAME);
        }
        return instance;
    }

    public static synchronized void unregister() {
        if (instance != null && instance.webView != null) {
            instance.webView.removeJavascriptInterface(NAME);
        }
        instance = null;
    }

    public static final class AdjustBridgeInstance {
        final WebView webView;

        AdjustBridgeInstance(WebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void trackEvent(String eventToken) {
            Adjust.trackEvent(new AdjustEvent(eventToken));
        }
    }
}
