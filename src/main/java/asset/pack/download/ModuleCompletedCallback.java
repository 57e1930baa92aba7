/*
 * Handles a module-completion request. The session, module name and error code are fixed when the
 * request is made, and the completion notice alone decides the task's outcome.
 */
package asset.pack.download;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The service's answer to a finished module: the task fails with the module's error code when it
 * has one, else it succeeds.
 */
public final class ModuleCompletedCallback extends ChunkTransferredCallback<Void> {
    public final int errorCode;
    public final String moduleName;
    public final int sessionId;

    public ModuleCompletedCallback(AssetPackServiceClient client, TaskCompletionSource<Void> listener, int sessionId, String moduleName, int errorCode) {
        super(client, listener, null);
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.errorCode = errorCode;
    }

    @Override
    public final void onNotifyModuleCompleted(Bundle module) {
        // The bundle from the service is not read; only the error code from construction matters,
        // so 0 means success and any other value fails the task.
        if (this.errorCode != 0) {
            this.listener.trySetException(new AssetPackException(this.errorCode));
        } else {
            this.listener.trySetResult(null);
        }
    }
}
