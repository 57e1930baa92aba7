// Stand-in for Adjust SDK's com.adjust.sdk.OnDeeplinkResponseListener (not served by Maven
// Central): told of a deferred deep link from Adjust's attribution, which this stand-in, having no
// Adjust server, never receives; true lets the deep link be opened.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
