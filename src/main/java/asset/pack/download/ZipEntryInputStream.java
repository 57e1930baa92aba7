/*
 * Streams a ZIP archive entry by entry. nextEntry parses each local header, and read then limits
 * callers to that entry's compressed bytes. Unread bytes of the current entry are drained before
 * the next header. Parsing stops at the central directory or at the end of input, and entries
 * whose size field is 0xFFFFFFFF are rejected.
 */
package asset.pack.download;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.ZipException;

public final class ZipEntryInputStream extends FilterInputStream {
    /**
     * Parses only the bytes that fillBuffer appends to it.
     */
    public final ZipHeaderParser headerReader = new ZipHeaderParser();
    /**
     * Scratch space for header bytes and for draining. It is doubled when a header's variable part
     * does not fit.
     */
    public byte[] buffer = new byte[4096];
    /**
     * Set at the end of input or after a short header read; once set, reads return -1.
     */
    public boolean finished = false;
    public boolean centralDirectoryReached = false;
    /**
     * Compressed bytes left in the current entry, set by nextEntry and reduced by each read.
     */
    public long remaining = 0;

    public ZipEntryInputStream(InputStream inputStream) {
        super(inputStream);
    }

    /**
     * Maps the -1 end-of-stream result to 0, so the short-read arithmetic in fillBuffer never goes
     * negative.
     */
    public final int readChunk(byte[] target, int offset, int length) throws IOException {
        return Math.max(0, super.read(target, offset, length));
    }

    public final ZipEntryHeader nextEntry() throws IOException {
        // Drains the rest of the current entry. A zero-byte read sets finished, so the following
        // read returns -1 and the loop ends.
        if (this.remaining > 0) {
            // skip whatever is left of the current entry
            do {
            } while (read(this.buffer, 0, this.buffer.length) != -1);
        }
        if (!this.finished && !this.centralDirectoryReached) {
            // 30 bytes is the fixed part of a ZIP local header. A short read ends the stream, and
            // the partial data is still parsed.
            if (!fillBuffer(30)) {
                this.finished = true;
                return this.headerReader.parse();
            }
            ZipEntryHeader header = this.headerReader.parse();
            if (header.isCentralDirectory) {
                this.centralDirectoryReached = true;
                return header;
            } else if (header.compressedSize != 4294967295L) {
                // The parser knows the full header size from the fixed part. For example,
                // headerSize 50 leaves 20 bytes of name and extra field to read.
                int extraLength = this.headerReader.headerSize - 30;
                long required = extraLength;
                int length = this.buffer.length;
                // Doubling continues until the buffer fits. With length 4096 and 10000 required,
                // it grows to 8192 and then to 16384.
                if (required > length) {
                    int newLength = 2 * length;
                    while (newLength < required) {
                        newLength += newLength;
                    }
                    this.buffer = Arrays.copyOf(this.buffer, newLength);
                }
                if (!fillBuffer(extraLength)) {
                    this.finished = true;
                    return this.headerReader.parse();
                }
                ZipEntryHeader entry = this.headerReader.parse();
                // Entry data is passed through undecompressed, so the limit is the compressed
                // size.
                this.remaining = entry.compressedSize;
                return entry;
            } else {
                throw new ZipException("Files bigger than 4GiB are not supported.");
            }
        }
        // This sentinel header is returned once the stream is finished or the central directory
        // has been reached.
        return new ZipEntryHeader(null, -1L, -1, false, false, null);
    }

    @Override
    public final int read(byte[] target) throws IOException {
        return read(target, 0, target.length);
    }

    @Override
    public final int read(byte[] target, int offset, int length) throws IOException {
        long left = this.remaining;
        // Returns -1 when the entry is exhausted, so callers cannot read into the next header.
        if (left <= 0 || this.finished) {
            return -1;
        }
        // The request is capped at the bytes left in the entry. With 100 left and length 4096, at
        // most 100 bytes are read.
        int max = Math.max(0, super.read(target, offset, (int) Math.min(left, length)));
        this.remaining -= max;
        // A zero-byte read, including end of input, marks the stream finished and returns 0.
        if (max == 0) {
            this.finished = true;
            return 0;
        }
        return max;
    }

    /**
     * Reads exactly count bytes in at most two attempts and appends them to the parser. For
     * example, with count 30 and a first read of 20, it asks for 10 more. If that comes up short,
     * only the first 20 bytes are appended and it returns false.
     */
    public final boolean fillBuffer(int count) throws IOException {
        byte[] data = this.buffer;
        int bytesRead = readChunk(data, 0, count);
        if (bytesRead != count) {
            int missing = count - bytesRead;
            if (readChunk(data, bytesRead, missing) != missing) {
                this.headerReader.append(data, 0, bytesRead);
                return false;
            }
        }
        this.headerReader.append(data, 0, count);
        return true;
    }
}
