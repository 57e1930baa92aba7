package asset.pack.download;

/**
 * Shared constant binding used as the provider of the extraction state.
 */
public final class ExtractionStateFactory {
    public static final ConstantBinding instance = new ConstantBinding((short[]) null);
}
