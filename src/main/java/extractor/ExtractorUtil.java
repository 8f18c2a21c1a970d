/*
 * Pairs a static big-endian int reader with a seeker whose constructor only forwards its arguments
 * to BinarySeekerBase, where the search driven by the given RuleMatcher and TimestampSeeker takes
 * place.
 */
package extractor;

import search.BinarySeekerBase;

import seek.RuleMatcher;
import seek.TimestampSeeker;

public final class ExtractorUtil extends BinarySeekerBase {

    /**
     * Combines four bytes from offset, most significant first: 0x00 0x00 0x01 0x02 gives 258. The
     * 0xFF masks stop negative bytes from sign-extending, and offset + 3 must lie inside the
     * array.
     */
    public static int readBigEndianInt(byte[] bytes, int offset) {
        return (bytes[offset] & 0xFF) << 24
                | (bytes[offset + 1] & 0xFF) << 16
                | (bytes[offset + 2] & 0xFF) << 8
                | (bytes[offset + 3] & 0xFF);
    }

    public ExtractorUtil(RuleMatcher ruleMatcher, TimestampSeeker seeker, long bodySize, long startGuess, long endGuess, long bitRate, long frameCount, int bufferSize) {
        super(
                ruleMatcher,
                seeker,
                bodySize,
                startGuess,
                endGuess,
                bitRate,
                frameCount,
                bufferSize
        );
    }
}
