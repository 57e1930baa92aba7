/*
 * Keeps only the pack storage; it defines no methods, so it holds that one reference.
 */
package asset.pack.download;

/**
 * Joins the slices of a pack into its files. The graph builds it with what it needs; nothing calls
 * it yet.
 */
public final class SliceMerger {
    public final AssetPackStorage storage;

    public SliceMerger(AssetPackStorage storage) {
        this.storage = storage;
    }
}
