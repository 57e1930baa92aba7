/*
 * Builds one of three objects that need no other bindings. The marker array type picked at
 * construction sets kind, and get() switches on it, making a new object on every call.
 */
package asset.pack.download;

import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * Provides a graph node that needs nothing else: which one is chosen by the constructor's marker
 * argument.
 */
public final class ConstantBinding implements Provider<Object> {
    public final int kind;

    /** The empty marker. */
    public ConstantBinding(char[] unused) {
        this.kind = 0;
    }

    /** The extraction state. */
    public ConstantBinding(short[] unused) {
        this.kind = 1;
    }

    /** The executor of the package's background work. */
    public ConstantBinding(int[] unused) {
        this.kind = 2;
    }

    /** The executor the extraction runs on. */
    public ConstantBinding(byte[] unused) {
        this.kind = 3;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AssetPackEmpty();
            case 1:
                return new ExtractionState();
            default:
                // Kinds 2 and 3 both land here, so each get() creates a new single-thread
                // executor; the two executor bindings differ only in who asks.
                return Executors.newSingleThreadExecutor();
        }
    }
}
