/*
 * Makes one syncPacks remote call on the client's bound service and ties the call to the shared
 * task source, failing that task right here if the call itself throws.
 */
package asset.pack.download;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import lib.store.client.play.core.internal.RemoteTask;

/**
 * Remote call giving the service the installed packs; the answer, the packs still active,
 * completes the task.
 */
public final class SyncPacksTask extends RemoteTask {
    public final AssetPackServiceClient client;
    public final TaskCompletionSource<List<String>> listener;
    public final List<String> installedPacks;

    public SyncPacksTask(AssetPackServiceClient client, TaskCompletionSource<List<String>> listener, List<String> installedPacks) {
        super(listener);
        this.client = client;
        this.listener = listener;
        this.installedPacks = installedPacks;
    }

    @Override
    public final void execute() {
        try {
            this.client.connection.service.syncPacks(this.client.packageName, this.installedPacks, AssetPackServiceClient.defaultOptions(), new ChunkTransferredCallback<>(this.client, this.listener, (char[]) null));
        } catch (RemoteException e) {
            AssetPackServiceClient.logger.error(e, "syncPacks");
            this.listener.trySetException(e);
        }
    }
}
