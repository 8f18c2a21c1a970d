/*
 * Finds bytes 232 or 233 and rewrites the 32-bit little-endian operand after each one, subtracting
 * ipOffset plus the opcode's distance from offset. prevMask records recent candidate bytes within
 * three positions that were not converted, and it can block or alter conversion of a later one.
 * Both fields carry over between calls, so chunks must arrive in stream order. The return value is
 * the count of bytes consumed and can stop up to four bytes short of the range end when no 5-byte
 * instruction fits there.
 */
package app.codec.filter;

/** BCJ filter for x86 code: turns the targets of E8/E9 (CALL/JMP) instructions from absolute back to relative. */
public final class X86BranchFilter implements BranchFilter {
    /**
     * Stream position of buffer[offset]; each call advances it by the count it returns.
     */
    public int ipOffset;
    /**
     * Three-bit history of rejected candidates in the three bytes before the one being examined.
     */
    public int prevMask;
    /**
     * Masks 3, 5, 6 and 7 block conversion outright.
     */
    public static final boolean[] prevMaskValid = {true, true, true, false, true, false, false, false};
    /**
     * For each mask, how many bytes back from operand byte 4 a further check looks.
     */
    public static final int[] maskByteIndex = {0, 1, 2, 2, 3, 3, 3, 3};

    @Override
    public int filter(byte[] buffer, int offset, int length) {
        // Starting one byte before offset keeps history carried in from the previous call aligned,
        // since that call shifted it relative to its final position.
        int prevPos = offset - 1;
        int end = (offset + length) - 5;
        int curBytePos = offset;
        while (true) {
            if (curBytePos > end) {
                break;
            }
            branch:
            if ((buffer[curBytePos] & 254) == 232) {
                int distFromPrevBranch = curBytePos - prevPos;
                // A distance of 4 or more leaves no earlier candidate inside the window, so the
                // history is dropped.
                if ((distFromPrevBranch & -4) != 0) {
                    this.prevMask = 0;
                } else {
                    // Ages the history by the distance; mask 1 at distance 2 becomes 2.
                    int prev_mask_shift = this.prevMask << (distFromPrevBranch - 1);
                    this.prevMask = prev_mask_shift & 7;
                    if (this.prevMask != 0) {
                        boolean allowed = prevMaskValid[this.prevMask];
                        if (!allowed) {
                            this.prevMask = (this.prevMask << 1) | 1;
                            prevPos = curBytePos;
                            break branch;
                        }
                        // For masks 1, 2 and 4 this checks operand byte 4, 3 or 1. A value of 0 or
                        // 255 there rejects the candidate.
                        int highBits2 = buffer[(curBytePos + 4) - maskByteIndex[this.prevMask]] & 255;
                        if (highBits2 == 0 || highBits2 == 255) {
                            this.prevMask = (this.prevMask << 1) | 1;
                            prevPos = curBytePos;
                            break branch;
                        }
                    }
                }
                // Conversion needs the operand's top byte to be 0 or 255. Any other value records
                // the byte in the history instead.
                int highBits3 = buffer[curBytePos + 4] & 255;
                if (highBits3 == 0 || highBits3 == 255) {
                    int instructionBits = (buffer[curBytePos + 1] & 255) | ((buffer[curBytePos + 2] & 255) << 8) | ((buffer[curBytePos + 3] & 255) << 16) | ((buffer[curBytePos + 4] & 255) << 24);
                    while (true) {
                        instructionBits -= this.ipOffset + (curBytePos - offset);
                        int mask = this.prevMask;
                        if (mask == 0) {
                            break;
                        }
                        int bits = maskByteIndex[mask] * 8;
                        // Inside the loop, while history is set, the checked byte of the new value
                        // is tested. If it is 0 or 255, the low bits are flipped and the position
                        // is subtracted again.
                        int highBits = 255 & ((byte) (instructionBits >>> (24 - bits)));
                        if (highBits != 0 && highBits != 255) {
                            break;
                        }
                        instructionBits = instructionBits ^ ((1 << (32 - bits)) - 1);
                    }
                    buffer[curBytePos + 1] = (byte) instructionBits;
                    buffer[curBytePos + 2] = (byte) (instructionBits >>> 8);
                    buffer[curBytePos + 3] = (byte) (instructionBits >>> 16);
                    // Byte 4 becomes 0 or 255, copying bit 24 of the result.
                    buffer[curBytePos + 4] = (byte) ~(((instructionBits >>> 24) & 1) - 1);
                    prevPos = curBytePos;
                    // Together with the increment below, this resumes scanning right after the
                    // operand. The next distance is then at least 5, so history resets.
                    curBytePos += 4;
                } else {
                    this.prevMask = (this.prevMask << 1) | 1;
                    prevPos = curBytePos;
                }
            }
            curBytePos++;
        }
        int distFromPrevBranch2 = curBytePos - prevPos;
        // Shifts the history to be relative to the last position before the next call's offset,
        // matching the start value of prevPos.
        this.prevMask = (distFromPrevBranch2 & -4) != 0 ? 0 : this.prevMask << (distFromPrevBranch2 - 1);
        int i = curBytePos - offset;
        this.ipOffset += i;
        return i;
    }
}
