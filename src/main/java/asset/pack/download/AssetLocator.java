/*
 * Keeps the context and the pack storage for finding installed pack files; it defines no methods,
 * so it only holds these two references.
 */
package asset.pack.download;

import android.content.Context;

/**
 * Finds the files of the installed packs. The graph builds it with what it needs; nothing calls it
 * yet.
 */
public final class AssetLocator {
    public final Context context;
    public final AssetPackStorage storage;

    public AssetLocator(Context context, AssetPackStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}
