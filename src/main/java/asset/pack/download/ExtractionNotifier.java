/*
 * Builds a pack state update as an intent with the registry's action, addressed to the app's own
 * package. The session id, module name and status go in as extras; the state store files updates
 * under the module_name key. The intent is wrapped in an IntentDispatchTask and handed to an
 * executor taken from the provider at call time.
 */
package asset.pack.download;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import lib.store.client.play.core.internal.Logger;

/**
 * Reports the state of a pack from inside the app: the update goes to the pack-state registry on
 * the executor, as if it came from the service.
 */
public final class ExtractionNotifier {
    public static final Logger logger = new Logger("ExtractionNotifier");
    public final String packageName;
    public final PackStateRegistry intentHandler;
    public final ExtractionState extractionState;
    public final Context context;
    public final AppInfo appInfo;
    public final Provider<Executor> executor;

    public ExtractionNotifier(String packageName, PackStateRegistry intentHandler, ExtractionState extractionState, Context context, AppInfo appInfo, Provider<Executor> executor) {
        this.packageName = packageName;
        this.intentHandler = intentHandler;
        this.extractionState = extractionState;
        this.context = context;
        this.appInfo = appInfo;
        this.executor = executor;
    }

    public final void notifyStatus(int sessionId, String moduleName, int status) {
        // setPackage limits delivery to receivers in this package.
        Intent intent = new Intent(PackStateRegistry.ACTION_PACK_STATE_UPDATE).setPackage(this.packageName);
        intent.putExtra("session_id", sessionId);
        intent.putExtra("module_name", moduleName);
        intent.putExtra("status", status);
        // The executor provider is asked on every call rather than once at construction.
        this.executor.get().execute(new IntentDispatchTask(this, intent));
    }
}
