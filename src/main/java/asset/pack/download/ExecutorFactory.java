/*
 * One shared binding of kind 2; each get() on it yields a new single-thread executor.
 */
package asset.pack.download;

/**
 * Shared constant binding used as the provider of the executor of the package's background work.
 */
public final class ExecutorFactory {
    public static final ConstantBinding instance = new ConstantBinding((int[]) null);
}
