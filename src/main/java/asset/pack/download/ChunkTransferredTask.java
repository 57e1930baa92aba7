/*
 * Remote task that tells the asset module service a chunk of a pack slice has been transferred.
 * The chunk is identified by session id, pack name, slice id and chunk number. The outcome reaches
 * the listener through the callback; a RemoteException from the call is logged and fails the
 * listener instead.
 */
package asset.pack.download;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import lib.store.client.play.core.internal.RemoteTask;

public final class ChunkTransferredTask extends RemoteTask {
    public final int chunkNumber;
    public final TaskCompletionSource listener;
    public final String packName;
    public final AssetPackServiceClient session;
    public final String sliceId;
    public final int sessionId;

    public ChunkTransferredTask(AssetPackServiceClient client, TaskCompletionSource completion, int sessionId, String packName, String sliceId, int chunkNumber, TaskCompletionSource listener) {
        super(completion);
        this.session = client;
        this.sessionId = sessionId;
        this.packName = packName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        try {
            // The client's package name identifies the caller, and chunkInfo packs the four
            // identifiers into the request.
            this.session.connection.service.notifyChunkTransferred(this.session.packageName, AssetPackServiceClient.chunkInfo(this.sessionId, this.packName, this.sliceId, this.chunkNumber), AssetPackServiceClient.defaultOptions(), new ChunkTransferredCallback<>(this.session, this.listener, (char[]) null));
        } catch (RemoteException e) {
            AssetPackServiceClient.logger.error(e, "notifyChunkTransferred");
            // trySetException does not throw if the listener was already completed.
            this.listener.trySetException(e);
        }
    }
}
