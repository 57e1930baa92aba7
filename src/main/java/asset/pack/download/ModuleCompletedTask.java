/*
 * Remote task that tells the asset module service a module of a session has completed. The
 * callback receives the session id, the module name and the error code, and it settles the
 * listener. A RemoteException from the call is logged and fails the listener directly.
 */
package asset.pack.download;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import lib.store.client.play.core.internal.AssetModuleService;
import lib.store.client.play.core.internal.RemoteTask;

public final class ModuleCompletedTask extends RemoteTask {
    public final int errorCode;
    public final TaskCompletionSource listener;
    public final String moduleName;
    public final AssetPackServiceClient manager;
    public final int sessionId;

    public ModuleCompletedTask(AssetPackServiceClient client, TaskCompletionSource completion, int sessionId, String moduleName, TaskCompletionSource listener, int errorCode) {
        super(completion);
        this.manager = client;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.listener = listener;
        this.errorCode = errorCode;
    }

    @Override
    public final void execute() {
        try {
            AssetModuleService service = this.manager.connection.service;
            String packageName = this.manager.packageName;
            int id = this.sessionId;
            String name = this.moduleName;
            // Only the session id and module name go to the service, under the keys "session_id"
            // and "module_name".
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", id);
            bundle.putString("module_name", name);
            // The error code is not sent to the service; it is passed only to the callback.
            service.notifyModuleCompleted(packageName, bundle, AssetPackServiceClient.defaultOptions(), new ModuleCompletedCallback(this.manager, this.listener, this.sessionId, this.moduleName, this.errorCode));
        } catch (RemoteException e) {
            AssetPackServiceClient.logger.error(e, "notifyModuleCompleted");
            // trySetException leaves a listener that is already completed unchanged.
            this.listener.trySetException(e);
        }
    }
}
