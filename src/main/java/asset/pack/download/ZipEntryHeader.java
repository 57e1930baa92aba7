/*
 * Immutable result of one ZipHeaderParser.parse call; its two flags tell the caller whether to
 * append more bytes, to stop, or to read the entry's data next.
 */
package asset.pack.download;

/**
 * One local file header of a zip stream, or what was read of it: a partial header keeps the bytes
 * read so far, and a header with no name and size -1 marks that no entry is left.
 */
public final class ZipEntryHeader {
    public final String name;
    public final long compressedSize;
    public final int compressionMethod;
    public final boolean isCentralDirectory;
    public final boolean isPartial;
    /**
     * Exactly headerSize bytes when complete, a copy of everything buffered when partial, and null
     * at the central directory.
     */
    public final byte[] headerBytes;

    public ZipEntryHeader(String name, long compressedSize, int compressionMethod, boolean isCentralDirectory, boolean isPartial, byte[] headerBytes) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.compressionMethod = compressionMethod;
        this.isCentralDirectory = isCentralDirectory;
        this.isPartial = isPartial;
        this.headerBytes = headerBytes;
    }
}
