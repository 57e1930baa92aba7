/*
 * Keeps only a reference to the pack storage, which SingleBindingFactory passes in; it defines no
 * methods.
 */
package asset.pack.download;

/**
 * Reads the metadata written with each slice of a pack. The graph builds it with what it needs;
 * nothing calls it yet.
 */
public final class SliceMetadataStep {
    public final AssetPackStorage storage;

    public SliceMetadataStep(AssetPackStorage storage) {
        this.storage = storage;
    }
}
