package com.solsalia.doost;

/**
 * Build settings of the app. APP_ENV names the environment the build talks to: "dev" and
 * "forceUpdate" use the sandbox of the attribution SDK, any other value production.
 */
public final class BuildConfig {
    public static final String APP_ENV = "prod";

    private BuildConfig() {
    }
}
