/*
 * Buffers chunks of any size and, on each parse call, reports a partial header, the next complete
 * local header, or the end of the entries. Every field is read little-endian as the zip format
 * stores it, so bytes 50 4b 03 04 read as 0x04034b50. The state is the buffer, its fill length and
 * whether the fixed part was seen; reset clears the last two after each complete header or end
 * marker.
 */
package asset.pack.download;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.ZipException;

/**
 * Parses a zip local file header from the bytes appended to it, in two steps: first its fixed 30
 * bytes, which give the sizes and headerSize, then the rest up to headerSize, which gives the
 * name. A complete header starts the next one afresh.
 */
public final class ZipHeaderParser {
    private static final int LOCAL_HEADER = 0x04034b50;
    private static final int CENTRAL_DIRECTORY = 0x02014b50;
    private static final int END_OF_CENTRAL_DIRECTORY = 0x06054b50;
    /**
     * Grows by at least doubling and is never shrunk; reset only rewinds length.
     */
    private byte[] data = new byte[4096];
    private int length = 0;
    private boolean fixedPartRead = false;
    public int headerSize = -1;

    public final void append(byte[] source, int offset, int count) {
        if (this.length + count > this.data.length) {
            // Example: a 4096-byte buffer holding 4000 bytes, with 200 appended, needs 4200 bytes
            // and becomes max(8192, 4200) = 8192.
            this.data = Arrays.copyOf(this.data, Math.max(2 * this.data.length, this.length + count));
        }
        System.arraycopy(source, offset, this.data, this.length, count);
        this.length += count;
    }

    public final ZipEntryHeader parse() throws ZipException {
        int needed = this.fixedPartRead ? this.headerSize : 30;
        if (this.length < needed) {
            return new ZipEntryHeader(null, -1L, -1, false, true, Arrays.copyOf(this.data, this.length));
        }
        int signature = readInt(0);
        // The central directory, or the end record of a zip without entries, follows the last
        // entry.
        if (signature == CENTRAL_DIRECTORY || signature == END_OF_CENTRAL_DIRECTORY) {
            reset();
            return new ZipEntryHeader(null, -1L, -1, true, false, null);
        }
        if (signature != LOCAL_HEADER) {
            throw new ZipException("Not a zip local file header.");
        }
        int method = readShort(8);
        // The mask makes the value unsigned, so a stored 0xFFFFFFFF gives 4294967295 rather than
        // -1.
        long compressedSize = readInt(18) & 0xffffffffL;
        int nameLength = readShort(26);
        if (!this.fixedPartRead) {
            this.fixedPartRead = true;
            // Example: a 10-byte name and 4 bytes of extra field make headerSize 44. The header
            // returned is still partial even if 44 bytes are already buffered, so the caller must
            // call parse again.
            this.headerSize = 30 + nameLength + readShort(28);
            return new ZipEntryHeader(null, compressedSize, method, false, true, Arrays.copyOf(this.data, this.length));
        }
        ZipEntryHeader header = new ZipEntryHeader(new String(this.data, 30, nameLength, StandardCharsets.UTF_8), compressedSize, method, false, false, Arrays.copyOf(this.data, this.headerSize));
        // Bytes appended past headerSize go when the buffer is reset and are not carried into the
        // next header.
        reset();
        return header;
    }

    private void reset() {
        this.length = 0;
        this.fixedPartRead = false;
    }

    private int readShort(int offset) {
        return (this.data[offset] & 0xff) | (this.data[offset + 1] & 0xff) << 8;
    }

    private int readInt(int offset) {
        return readShort(offset) | readShort(offset + 2) << 16;
    }
}
