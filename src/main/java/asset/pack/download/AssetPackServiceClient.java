/*
 * Turns each request into a task. A TaskCompletionSource is created, and a task object holding it
 * runs on the remote service connection. The source's task is returned at once, and a callback
 * completes it later with the service's answer. The static helpers build the bundles for a chunk
 * and for the request options.
 */
package asset.pack.download;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import lib.store.client.play.core.internal.Logger;
import lib.store.client.play.core.internal.RemoteServiceConnection;

/**
 * The app's side of the Play asset-pack service: sends the requests over the service connection
 * and hands each answer to the request's task.
 */
public final class AssetPackServiceClient {
    public static final Logger logger = new Logger("AssetPackServiceClient");
    /**
     * Created with the client, so every request from this client goes through the same connection.
     */
    public final RemoteServiceConnection connection = new RemoteServiceConnection();
    public final ExtractionState extractionState;
    public final String packageName;

    public AssetPackServiceClient(Context context, ExtractionState extractionState) {
        // The package name is read once here; the context itself is not kept.
        this.packageName = context.getPackageName();
        this.extractionState = extractionState;
    }

    /**
     * Tells the service which packs are installed; the task gives the names of those still active.
     */
    public final Task<List<String>> syncPacks(List<String> installedPacks) {
        TaskCompletionSource<List<String>> completion = new TaskCompletionSource<>();
        this.connection.run(new SyncPacksTask(this, completion, installedPacks));
        // Returned without waiting; callers attach listeners to learn the result.
        return completion.getTask();
    }

    /**
     * The session_id and module_name keys are the same extras ExtractionNotifier puts on its
     * intents, so both describe a pack the same way.
     */
    public static Bundle chunkInfo(int sessionId, String packName, String sliceId, int chunkNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putString("module_name", packName);
        bundle.putString("slice_id", sliceId);
        bundle.putInt("chunk_number", chunkNumber);
        return bundle;
    }

    /**
     * The options sent with every request; the client sets none.
     */
    public static Bundle defaultOptions() {
        return new Bundle();
    }
}
