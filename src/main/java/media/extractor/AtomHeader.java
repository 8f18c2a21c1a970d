/*
 * Holds an id and an offset that serve three roles: the result of parsing a decimal number from
 * text, an 8-byte header read from a media input, and a filter option whose d method wraps an XZ
 * input stream in a branch-conversion filter. The two-argument constructors differ only in
 * parameter order, so the argument types decide which field gets which value. The XZ interface
 * methods other than d report fixed answers, while d reads both fields.
 */
package media.extractor;

import app.codec.filter.BranchFilter;
import app.codec.filter.ExecutableBranchFilter;
import app.codec.filter.X86BranchFilter;

import media.source.PlaybackRequest;
import media.util.ByteReader;

import java.io.InputStream;

import org.tukaani.xz.e;
import org.tukaani.xz.f;
import org.tukaani.xz.h_2;

public final class AtomHeader implements f, e {

    public long id;
    public int offset;

    public AtomHeader() {

    }

    public AtomHeader(long id, int offset) {
        this.id = id;
        this.offset = offset;
    }

    public AtomHeader(int offset, long id) {
        this.offset = offset;
        this.id = id;
    }

    /**
     * Reads digits from text[start, end) up to the first non-digit and returns the value, with the
     * index just past the last digit stored in offset; "12ab" with start 0 and end 4 gives id 12
     * and offset 2. Returns null for an empty range, for no leading digit, or for a value above
     * Integer.MAX_VALUE.
     */
    public static AtomHeader parseDecimal(int start, int end, String text) {
        if (start >= end) {
            return null;
        }
        int pos = start;
        long value = 0;
        while (pos < end) {
            int charAt = text.charAt(pos);
            // 48 to 57 are the ASCII codes of '0' to '9'.
            if (charAt >= 48 && charAt <= 57) {
                value = (value * 10) + ((long) (charAt - 48));
                // value is a long, so it cannot wrap before this check rejects anything past
                // 2147483647.
                if (value <= 2147483647L) {
                    pos++;
                } else {
                    return null;
                }
            } else {
                break;
            }
        }
        if (pos == start) {
            return null;
        }
        return new AtomHeader(value, pos);
    }

    public static AtomHeader readHeader(PlaybackRequest input, ByteReader parsableByteArray) {
        // Peeks the first 8 bytes without consuming them from input, then rewinds the buffer so
        // both reads start at byte 0.
        input.peekFully(parsableByteArray.data, 0, 8, false);
        parsableByteArray.setPosition(0);
        // readInt gives an int and readUnsignedInt gives a long, so this resolves to the (int
        // offset, long id) constructor: bytes 0-3 become offset and bytes 4-7 become id.
        return new AtomHeader(parsableByteArray.readInt(), parsableByteArray.readUnsignedInt());
    }

    public boolean isBasicFilter() {
        int i = offset;
        // True only for offsets 0 and 1.
        return i == 0 || i == 1;
    }

    @Override
    public int b() {
        // reading the field initializes the stream class
        int unused = h_2.j;
        return 5;
    }

    @Override
    public boolean c() {
        return true;
    }

    // Wraps the stream in the branch filter selected by id, starting at offset.
    @Override
    public InputStream d(InputStream inputStream, org.tukaani.xz.a_2 cache) {
        BranchFilter filter;

        // Ids 4, 7 and 8 add 5, 8 and 4 to the offset; for example, id 7 with offset 100 sets
        // position 108. Ids 5, 6 and 9 use the offset as is, and an id outside 4 to 9 passes a
        // null filter to h_2.
        long filterId = this.id;
        int startOffset = this.offset;
        if (filterId == 4) {
            X86BranchFilter x86Filter = new X86BranchFilter();
            // Each call builds a new filter, so its mask starts cleared and no state carries over
            // between streams.
            x86Filter.prevMask = 0;
            filter = x86Filter;
            startOffset += 5;
            x86Filter.ipOffset = startOffset;
        } else if (filterId == 5) {
            ExecutableBranchFilter powerPcFilter = new ExecutableBranchFilter(3);
            filter = powerPcFilter;
            powerPcFilter.position = startOffset;
        } else if (filterId == 6) {
            ExecutableBranchFilter ia64Filter = new ExecutableBranchFilter(0);
            filter = ia64Filter;
            ia64Filter.position = startOffset;
        } else if (filterId == 7) {
            ExecutableBranchFilter armFilter = new ExecutableBranchFilter(1);
            filter = armFilter;
            startOffset += 8;
            armFilter.position = startOffset;
        } else if (filterId == 8) {
            ExecutableBranchFilter armThumbFilter = new ExecutableBranchFilter(2);
            filter = armThumbFilter;
            startOffset += 4;
            armThumbFilter.position = startOffset;
        } else if (filterId == 9) {
            ExecutableBranchFilter sparcFilter = new ExecutableBranchFilter(4);
            filter = sparcFilter;
            sparcFilter.position = startOffset;
        } else {
            filter = null;
        }
        return new h_2(inputStream, filter);
    }

    @Override
    public boolean e() {
        return false;
    }

    @Override
    public boolean f() {
        return false;
    }
}
