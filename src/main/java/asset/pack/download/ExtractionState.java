package asset.pack.download;

/**
 * State shared by the extraction steps; the graph passes it on, nothing reads it yet.
 */
public final class ExtractionState {
}
