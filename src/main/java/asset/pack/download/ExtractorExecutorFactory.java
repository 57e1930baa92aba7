package asset.pack.download;

/**
 * Shared constant binding used as the provider of the executor the extraction runs on.
 */
public final class ExtractorExecutorFactory {
    public static final ConstantBinding instance = new ConstantBinding((byte[]) null);
}
