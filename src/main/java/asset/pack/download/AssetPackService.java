/*
 * Puts the service client and the extraction notifier behind one object. Its only request,
 * syncPacks, passes the installed pack names to the client unchanged and returns the client's
 * task.
 */
package asset.pack.download;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * The asset-pack service as the rest of the package sees it: requests go to the Play service
 * through the client, and pack states it reports go out through the notifier.
 */
public final class AssetPackService {
    public final Context context;
    public final AssetPackServiceClient client;
    public final ExtractionNotifier notifier;

    public AssetPackService(Context context, AssetPackServiceClient client, ExtractionNotifier notifier) {
        this.context = context;
        this.client = client;
        this.notifier = notifier;
    }

    /**
     * The returned task completes when the client's callback receives the list of active packs.
     */
    public final Task<List<String>> syncPacks(List<String> installedPacks) {
        return this.client.syncPacks(installedPacks);
    }
}
