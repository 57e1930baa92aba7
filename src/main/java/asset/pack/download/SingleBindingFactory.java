/*
 * Builds one of four objects from a single stored binding; which constructor ran sets kind, and
 * get() switches on it. The overloads differ only by marker array type, except the slice metadata
 * one, which takes no marker. Kinds 0 to 2 resolve the binding in get().
 */
package asset.pack.download;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides a graph node built from one other binding: which one is chosen by the constructor.
 */
public final class SingleBindingFactory implements Provider<Object> {
    public final int kind;
    public final Provider<?> dependency;

    /** The app info, from the context. */
    public SingleBindingFactory(Provider<?> context, char[] unused) {
        this.kind = 0;
        this.dependency = context;
    }

    /** The slice merger, from the storage. */
    public SingleBindingFactory(Provider<?> storage, short[] unused) {
        this.kind = 1;
        this.dependency = storage;
    }

    /** The slice metadata step, from the storage. */
    public SingleBindingFactory(Provider<?> storage) {
        this.kind = 2;
        this.dependency = storage;
    }

    /** The status step, from the service. */
    public SingleBindingFactory(Provider<?> service, byte[] unused) {
        this.kind = 3;
        this.dependency = service;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AppInfo((Context) this.dependency.get());
            case 1:
                return new SliceMerger((AssetPackStorage) this.dependency.get());
            case 2:
                return new SliceMetadataStep((AssetPackStorage) this.dependency.get());
            default:
                // Only kind 3 reaches here; the service is not resolved, so creating the status
                // step does not ask for the service.
                return new StatusStep((Provider<AssetPackService>) this.dependency);
        }
    }
}
