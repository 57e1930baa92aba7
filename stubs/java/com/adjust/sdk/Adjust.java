// Stand-in for Adjust SDK's com.adjust.sdk.Adjust (not served by Maven Central): a plain analytics
// stand-in with no Adjust server; it keeps the configuration and whether a session is in the
// foreground, and logs each tracked event when the log level is VERBOSE.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {

    private static final String TAG = "Adjust";

    private static AdjustConfig config;
    private static boolean resumed;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        // A null config throws a NullPointerException here, and the token and environment are not
        // checked. The Adjust SDK logs an error and ignores a missing or invalid config.
        config = adjustConfig;
        log("Started in " + adjustConfig.environment + " for app token " + adjustConfig.appToken);
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.w(TAG, "Adjust not initialized, event not tracked: " + event);
            return;
        }
        log("Event tracked" + (resumed ? "" : " in the background") + ": " + event);
    }

    private static void log(String message) {
        if (config.logLevel == LogLevel.VERBOSE) {
            Log.v(TAG, message);
        }
    }
}
