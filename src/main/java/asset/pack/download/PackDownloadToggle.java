/*
 * Builds the graph from the application context rather than the one passed in. Each toggle asks
 * the component's manager provider for a manager before passing the flag on.
 */
package asset.pack.download;

import android.content.Context;

/**
 * How the library's caller uses it: builds the asset pack graph for the app once and turns pack
 * downloads on or off through the manager.
 */
public final class PackDownloadToggle {
    public final AssetPackComponent component;

    public PackDownloadToggle(Context context) {
        this.component = new AssetPackComponent(new AssetPackModule(context.getApplicationContext()));
    }

    public final void setDownloadsEnabled(boolean enabled) {
        this.component.managerProvider.get().updateDownloadState(enabled);
    }
}
