/*
 * Abstract view of a pack's name, version and location, supplied by subclasses.
 */
package asset.pack.download;

public abstract class AssetPackInfo {
    public abstract String getLocation();

    public abstract String getName();

    public abstract int getVersion();
}
