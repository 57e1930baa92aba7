/*
 * Adapts the service callback interface to a TaskCompletionSource. Each callback completes the
 * listener: with null for chunk and module notices, and with the pack list for a sync.
 */
package asset.pack.download;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import lib.store.client.play.core.internal.AssetModuleServiceCallback;

/**
 * Takes the service's answer to one request and completes the request's task with it.
 */
public class ChunkTransferredCallback<T> implements AssetModuleServiceCallback {
    public final AssetPackServiceClient client;
    public final TaskCompletionSource<T> listener;

    /**
     * The char[] argument only tells this constructor apart from others; it is never stored or
     * read.
     */
    public ChunkTransferredCallback(AssetPackServiceClient client, TaskCompletionSource<T> listener, char[] unused) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onNotifyChunkTransferred(Bundle chunk) {
        // trySetResult ignores every call after the first, so a later callback cannot change a
        // task that is already complete.
        this.listener.trySetResult(null);
    }

    @Override
    public void onNotifyModuleCompleted(Bundle module) {
        this.listener.trySetResult(null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSyncPacks(List<String> activePacks) {
        this.listener.trySetResult((T) activePacks);
    }
}
