// Stand-in for Adjust SDK's com.adjust.sdk.AdjustConfig (not served by Maven Central): the app
// token, the environment, the log level and the deep-link listener the app sets.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;
    /**
     * Defaults to SUPRESS, so nothing is logged until setLogLevel is called; the Adjust SDK's
     * default level is INFO.
     */
    LogLevel logLevel = LogLevel.SUPRESS;
    OnDeeplinkResponseListener onDeeplinkResponseListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) {
        this.onDeeplinkResponseListener = listener;
    }
}
