/*
 * Returns the module's context on every call, always the same object, so the whole graph shares
 * the context the module was given.
 */
package asset.pack.download;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides the module's context to the rest of the graph.
 */
public final class ContextFactory implements Provider<Context> {
    public final AssetPackModule module;

    public ContextFactory(AssetPackModule module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        return this.module.context;
    }
}
