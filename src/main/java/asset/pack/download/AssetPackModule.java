/*
 * Carries the context that roots the graph; ContextFactory hands this same context to every node
 * that needs one.
 */
package asset.pack.download;

import android.content.Context;

/**
 * What the asset pack graph is built from: the app's context.
 */
public final class AssetPackModule {
    public final Context context;

    public AssetPackModule(Context context) {
        this.context = context;
    }
}
