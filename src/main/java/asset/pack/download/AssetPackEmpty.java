/*
 * Declares a stateless marker type that has no fields or methods.
 */
package asset.pack.download;

public final class AssetPackEmpty {
}
