/*
 * Asks the context provider on every call and returns that context's own package name, so nothing
 * is cached here.
 */
package asset.pack.download;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides the package name of the app, under which it talks to the asset-pack service.
 */
public final class PackageNameFactory implements Provider<String> {
    public final Provider<Context> context;

    public PackageNameFactory(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public final String get() {
        return this.context.get().getPackageName();
    }
}
