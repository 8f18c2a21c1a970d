/*
 * Views a six-byte record at pos inside a byte array. It reads the record either as a State
 * (symbol in byte 0, freq in byte 1, a four-byte successor from byte 2) or as FreqData (a two-byte
 * summFreq in bytes 0 and 1, a four-byte stats from byte 2). The getters and setters read and
 * write those bytes directly, and kind only picks the toString layout.
 */
package ppmd.model;

import app.exchange.ByteArrayUtil;

public final class PpmdState extends BytePointer {

    public final int kind;

    public PpmdState(byte[] bytes, int type) {
        super(bytes);
        kind = type;
    }

    public int getFreq() {
        return bytes[pos + 1] & 0xff;
    }

    /**
     * Stats and successor occupy the same four bytes, so this getter and getSuccessor return the
     * same number.
     */
    public int getStats() {
        return ByteArrayUtil.readInt(pos + 2, bytes);
    }

    public int getSuccessor() {
        return ByteArrayUtil.readInt(pos + 2, bytes);
    }

    public int getSummFreq() {
        return ByteArrayUtil.readShort(pos, bytes) & 0xffff;
    }

    public int getSymbol() {
        return bytes[pos] & 0xff;
    }

    /**
     * Byte arithmetic wraps, so a freq of 250 plus 10 stores 4.
     */
    public void addFreq(int summFreq) {
        bytes[pos + 1] += summFreq;
    }

    /**
     * Adds to summFreq as a two-byte number with byte 0 as the low part: low byte 0xF0 plus 0x20
     * gives 0x110, byte 0 keeps 0x10, and a carry of 1 goes to byte 1.
     */
    public void addSummFreq(int summFreq) {
        int low = (bytes[pos] & 0xff) + (summFreq & 0xff);
        int carry = low >>> 8;
        bytes[pos] = (byte) low;

        // The high byte is only touched when there is a carry or a high part to add
        if (carry <= 0 && (summFreq & 0xff00) == 0) {
            return;
        }
        // The high byte takes the high part of summFreq plus the carry, and any overflow past 0xFF
        // is dropped.
        bytes[pos + 1] = (byte) (((summFreq >>> 8) & 0xff) + carry + bytes[pos + 1]);
    }

    public void setFreq(int freq) {
        bytes[pos + 1] = (byte) freq;
    }

    public void setStats(int stats) {
        ByteArrayUtil.writeInt(bytes, pos + 2, stats);
    }

    /**
     * Exchanges the six bytes of the two records one at a time; the pos fields themselves stay as
     * they were.
     */
    public static void swapStates(PpmdState state0, PpmdState state1) {
        byte[] a0 = state0.bytes;
        byte[] a1 = state1.bytes;

        int p0 = state0.pos;
        int p1 = state1.pos;

        for (int i = 0; i < 6; i++) {
            byte by0 = a0[p0];
            a0[p0++] = a1[p1];
            a1[p1++] = by0;
        }
    }

    @Override
    public String toString() {
        // Kind 0 reads the six bytes as FreqData, any other kind as a State
        switch (kind) {
            case 0:
                return "FreqData[\n" +
                        "  pos=" + pos + '\n' +
                        "  size=" + 6 + '\n' +
                        "  summFreq=" + getSummFreq() + '\n' +
                        "  stats=" + getStats() + '\n' +
                        ']';

            default:
                return "State[\n" +
                        "  pos=" + pos + '\n' +
                        "  size=" + 6 + '\n' +
                        "  symbol=" + getSymbol() + '\n' +
                        "  freq=" + getFreq() + '\n' +
                        "  successor=" + getSuccessor() + '\n' +
                        ']';
        }
    }
}
