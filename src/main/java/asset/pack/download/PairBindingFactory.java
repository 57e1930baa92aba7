/*
 * Builds one of five objects from two stored bindings; which constructor ran sets kind, and get()
 * switches on it. The three-parameter overloads differ only in the marker array type, and the
 * two-parameter one is kind 3. Most kinds resolve both bindings in get(), but the completion step
 * keeps its service as a provider.
 */
package asset.pack.download;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides a graph node built from two other bindings: which one is chosen by the constructor.
 */
public final class PairBindingFactory implements Provider<Object> {
    public final int kind;
    public final Provider<?> first;
    public final Provider<?> second;

    /**
     * Private, so kind is set only through the public overloads, each of which fixes both kind and
     * the binding order.
     */
    private PairBindingFactory(int kind, Provider<?> first, Provider<?> second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The storage, from the context and the app info. */
    public PairBindingFactory(Provider<?> context, Provider<?> appInfo, short[] unused) {
        this(0, context, appInfo);
    }

    /** The service client, from the context and the extraction state. */
    public PairBindingFactory(Provider<?> context, Provider<?> extractionState, char[] unused) {
        this(1, context, extractionState);
    }

    /** The completion step, from the storage and the service. */
    public PairBindingFactory(Provider<?> storage, Provider<?> service, int[] unused) {
        this(2, storage, service);
    }

    /** The manager the given context uses: the graph's one manager. */
    public PairBindingFactory(Provider<?> manager, Provider<?> context) {
        this(3, manager, context);
    }

    /** The asset locator, from the context and the storage. */
    public PairBindingFactory(Provider<?> context, Provider<?> storage, byte[] unused) {
        this(4, context, storage);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AssetPackStorage((Context) this.first.get(), (AppInfo) this.second.get());
            case 1:
                return new AssetPackServiceClient((Context) this.first.get(), (ExtractionState) this.second.get());
            case 2:
                return new CompletionStep((AssetPackStorage) this.first.get(), (Provider<AssetPackService>) this.second);
            case 3:
                // Kind 3 returns whatever the manager binding gives and never asks the context
                // binding.
                return this.first.get();
            default:
                // Only kind 4 reaches here, since no constructor sets a kind above 4.
                return new AssetLocator((Context) this.first.get(), (AssetPackStorage) this.second.get());
        }
    }
}
