/*
 * Checks an XZ stream index against the blocks actually seen. addRecord runs once per block and
 * keeps running size totals, a record count and a checksum over the sizes. verifyIndex reads the
 * stored index and rebuilds the same figures in a second verifier, requiring every one to match.
 * It then checks zero padding and a little-endian CRC32 over all the bytes it read. All addRecord
 * calls must come before verifyIndex.
 */
package app.xz;

import app.exchange.ByteArrayUtil;

import checksum.Checksum;
import checksum.DigestChecksum;
import checksum.FallbackChecksum;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

import org.tukaani.xz.CorruptedInputException;
import org.tukaani.xz.XZIOException;

public final class XzIndexVerifier {
    public final Checksum checksum;
    /**
     * One exception is made up front and thrown by every failing addRecord.
     */
    public final CorruptedInputException corruptionError = new CorruptedInputException();
    public long indexSize = 0;
    public long recordCount = 0;
    public long streamSize = 0;
    public long uncompressedSize = 0;

    public XzIndexVerifier() {
        Checksum check;
        try {
            check = new DigestChecksum();
        } catch (NoSuchAlgorithmException ex) {
            // Digest not available on this platform
            check = new FallbackChecksum();
        }
        this.checksum = check;
    }

    /**
     * As an example of the rounding, a record size of 13 adds 16 to streamSize, and a size of 16
     * also adds 16.
     */
    public final void addRecord(long recordSize, long recordUncompressed) throws CorruptedInputException {
        // Each record size is rounded up to a multiple of four
        this.streamSize += (3 + recordSize) & (-4);
        this.uncompressedSize += recordUncompressed;
        this.indexSize += ByteArrayUtil.varIntSize(recordUncompressed) + ByteArrayUtil.varIntSize(recordSize);
        this.recordCount++;
        // Rejects overflowed sums and an index larger than the allowed limit
        if (this.streamSize >= 0 && this.uncompressedSize >= 0
                && ((ByteArrayUtil.varIntSize(this.recordCount) + 1 + this.indexSize + 7) & (-4)) <= 17179869184L) {
            // The index length is the count's varint, one byte, the record varints and four more
            // bytes, rounded up to four by (x + 7) & -4. That length must stay under the limit,
            // and the sums must stay non-negative, so a long overflow also throws.
            long j3 = this.streamSize + 12;
            if (((ByteArrayUtil.varIntSize(this.recordCount) + 1 + this.indexSize + 7) & (-4)) + j3 + 12 >= 0) {
                ByteBuffer allocate = ByteBuffer.allocate(16);
                allocate.putLong(recordSize);
                allocate.putLong(recordUncompressed);
                // Both sizes go in as 16 big-endian bytes, so the two checksums agree only for the
                // same values in the same order.
                this.checksum.update(allocate.array());
                return;
            }
        }
        throw this.corruptionError;
    }

    public final void verifyIndex(FileInputStream stream) throws IOException {
        CRC32 crc = new CRC32();
        // The index indicator byte is part of the CRC
        crc.update(0);
        CheckedInputStream checkedStream = new CheckedInputStream(stream, crc);
        // The count read from the stream must equal the number of addRecord calls.
        if (ByteArrayUtil.readVarInt(checkedStream) != this.recordCount) {
            throw new CorruptedInputException("XZ Block Header or the start of XZ Index is corrupt");
        }
        XzIndexVerifier stored = new XzIndexVerifier();
        for (long l = 0; l < this.recordCount; l++) {
            long recordSize = ByteArrayUtil.readVarInt(checkedStream);
            long recordUncompressed = ByteArrayUtil.readVarInt(checkedStream);
            try {
                stored.addRecord(recordSize, recordUncompressed);
            } catch (XZIOException ex) {
                throw new CorruptedInputException("XZ Index is corrupt");
            }
            // Stopping as soon as any total passes the expected one keeps a corrupt index from
            // being read to its full claimed length.
            if (stored.streamSize > this.streamSize || stored.uncompressedSize > this.uncompressedSize
                    || stored.indexSize > this.indexSize) {
                throw new CorruptedInputException("XZ Index is corrupt");
            }
        }
        if (stored.streamSize != this.streamSize || stored.uncompressedSize != this.uncompressedSize
                || stored.indexSize != this.indexSize
                || !Arrays.equals(stored.checksum.finish(), this.checksum.finish())) {
            throw new CorruptedInputException("XZ Index is corrupt");
        }
        // Padding brings the index to a multiple of four. If the count varint, indicator byte and
        // record varints total 6 bytes, then 3 & -6 gives 2 padding bytes.
        DataInputStream dataStream = new DataInputStream(checkedStream);
        // Index padding must be zero bytes
        for (int padding = (int) (3L & (4L - (ByteArrayUtil.varIntSize(this.recordCount) + 1 + this.indexSize + 4L)));
                padding > 0; padding--) {
            if (dataStream.readUnsignedByte() != 0) {
                throw new CorruptedInputException("XZ Index is corrupt");
            }
        }
        // Stored CRC32 is little-endian
        long value = crc.getValue();
        // The CRC value is taken before the four stored bytes are read, so those bytes are not
        // part of the compared value.
        for (int i = 0; i < 4; i++) {
            if (((value >>> (i * 8)) & 0xffL) != dataStream.readUnsignedByte()) {
                throw new CorruptedInputException("XZ Index is corrupt");
            }
        }
    }
}
