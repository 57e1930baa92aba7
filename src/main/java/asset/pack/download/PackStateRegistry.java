package asset.pack.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Receives the pack state updates while enabled: a broadcast receiver is registered for them when
 * the registry is enabled and removed when it is disabled. Each update is kept in the state store.
 */
public final class PackStateRegistry {
    public static final String ACTION_PACK_STATE_UPDATE = "asset.pack.download.PACK_STATE_UPDATE";
    public final Context context;
    public final PackStateStore stateStore;
    public final ExtractionLoop extractionLoop;
    public final Provider<AssetPackService> service;
    public final ExtractionState extractionState;
    public final AssetPackEmpty empty;
    public final Provider<Executor> executor;
    public final Provider<Executor> extractorExecutor;
    public boolean enabled;
    public BroadcastReceiver receiver;

    public PackStateRegistry(Context context, PackStateStore stateStore, ExtractionLoop extractionLoop, Provider<AssetPackService> service, ExtractionState extractionState, AssetPackEmpty empty, Provider<Executor> executor, Provider<Executor> extractorExecutor) {
        this.context = context;
        this.stateStore = stateStore;
        this.extractionLoop = extractionLoop;
        this.service = service;
        this.extractionState = extractionState;
        this.empty = empty;
        this.executor = executor;
        this.extractorExecutor = extractorExecutor;
    }

    /**
     * Registers the receiver when enabled and none is registered, removes it when disabled.
     */
    public final synchronized void refresh() {
        if (this.enabled && this.receiver == null) {
            this.receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    handle(context, intent);
                }
            };
            // Only this app's own updates are taken; other apps cannot send pack states.
            ContextCompat.registerReceiver(this.context, this.receiver, new IntentFilter(ACTION_PACK_STATE_UPDATE), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else if (!this.enabled && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public final void handle(Context context, Intent intent) {
        this.stateStore.update(intent.getExtras());
    }
}
