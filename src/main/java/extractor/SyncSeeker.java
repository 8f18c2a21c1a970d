/*
 * Finds frames in a byte stream by scanning from the peek position for a two-byte sync word and
 * letting ImageUtils.readFrameHeader check the following header and store a value in the shared
 * result holder. seek finds the first valid frame from the current position and then the one after
 * it. It compares both stored values with the target to build a SearchResult. The InputReader's
 * peek position is the state both methods move. findSyncPosition leaves it on the first byte of
 * the frame it accepts.
 */
package extractor;

import bytes.ByteReader;

import codec.ImageUtils;

import seek.InputReader;
import seek.LongHolder;
import seek.SearchResult;
import seek.StreamInfo;
import seek.TimestampSeeker;

public final class SyncSeeker implements TimestampSeeker {

    public final StreamInfo seekMap;
    public final int syncWord;

    /**
     * Filled by readFrameHeader for each accepted header and read back by findSyncPosition, so its
     * value carries over between calls.
     */
    public final LongHolder result;

    public SyncSeeker(StreamInfo seekMap, int syncWord) {
        this.seekMap = seekMap;
        this.syncWord = syncWord;
        result = new LongHolder();
    }

    /**
     * Uses 0 with the first frame's start when the target lies in [syncPos, nextSyncPos), -2 with
     * the second frame's value and start when the target is at or past it, and otherwise -1 with
     * the first value and the original read position; with values 100 and 200, target 150 gives 0,
     * 250 gives -2 and 50 gives -1.
     */
    @Override
    public final SearchResult seek(InputReader input, long timeUs) {
        final long startPos = input.position;
        final long syncPos = findSyncPosition(input);
        final long timePos = input.getPeekPosition();
        // Skips at least six bytes, or the minimum frame size if larger, so the second scan does
        // not accept the frame just found.
        final int frameHeaderMinSize = Math.max(6, seekMap.minFrameSize);
        input.advancePeekPosition(frameHeaderMinSize, false);
        final long nextSyncPos = findSyncPosition(input);
        final long endPos = input.getPeekPosition();
        if (syncPos <= timeUs && nextSyncPos > timeUs) {
            return new SearchResult(0, -9223372036854775807L, timePos);
        }
        if (nextSyncPos <= timeUs) {
            return new SearchResult(-2, nextSyncPos, endPos);
        }
        return new SearchResult(-1, syncPos, startPos);
    }

    // 从当前窥视位置起查找下一个有效帧，到达末尾时返回总样本数
    public long findSyncPosition(InputReader input) {
        long inputLength = input.length;
        // Stops six bytes before the end; every position that fails the check moves the peek
        // forward by exactly one byte.
        while (input.getPeekPosition() < inputLength - 6L) {
            long pos = input.getPeekPosition();
            boolean valid;
            int size = 2;
            byte[] buffer = new byte[2];
            input.peekFully(buffer, 0, size, false);
            // Reads the two bytes as an unsigned value from 0 to 65535 so it compares directly
            // with syncWord.
            int frameHeader = makeTwoByteIntPositive(buffer, 0);
            if (frameHeader == syncWord) {
                // Sixteen bytes: the two sync bytes copied in, followed by up to 14 more peeked
                // header bytes.
                ByteReader headerBuffer = new ByteReader(size + 14, 1);
                System.arraycopy(buffer, 0, headerBuffer.data, 0, size);
                byte[] headerData = headerBuffer.data;
                int totalRead;
                int bytesRead;
                // peek can return fewer bytes than asked, so it repeats until 14 arrive or -1
                // marks the end of input.
                for (totalRead = 0; totalRead < 14; totalRead += bytesRead) {
                    bytesRead = input.peek(headerData, size + totalRead, 14 - totalRead);
                    if (bytesRead == -1) {
                        break;
                    }
                }
                headerBuffer.setLimit(totalRead);
                // Moves the peek back to the candidate's first byte, so an accepted frame is left
                // there for the caller and a rejected one is stepped past by one byte below.
                input.peekBufferPosition = 0;
                int rewind = (int) (pos - input.position);
                input.advancePeekPosition(rewind, false);
                valid = ImageUtils.readFrameHeader(headerBuffer, seekMap, syncWord, result);
            } else {
                input.peekBufferPosition = 0;
                int length = (int) (pos - input.position);
                input.advancePeekPosition(length, false);
                valid = false;
            }
            if (valid) {
                return result.value;
            } else {
                input.advancePeekPosition(1, false);
            }
        }
        long peekPos = input.getPeekPosition();
        long limit = inputLength - 6L;
        // At the end of data the peek jumps to the input length and seekMap.totalSamples is
        // returned in place of a frame value.
        if (peekPos >= limit) {
            input.advancePeekPosition((int) (inputLength - input.getPeekPosition()), false);
            return seekMap.totalSamples;
        }
        return result.value;
    }

    /**
     * Two-byte form of readBigEndianInt: 0x12 0x34 gives 4660.
     */
    private static int makeTwoByteIntPositive(byte[] data, int index) {
        return (data[index] & 0xFF) << 8 | (data[index + 1] & 0xFF);
    }
}
