/*
 * Rewrites branch displacement fields in place for the instruction set chosen by type, subtracting
 * each matched instruction's stream position from its stored target. The stream position comes
 * from position plus the instruction's distance from offset, and each call advances position by
 * the byte count it returns, so chunks must be passed in stream order. Only whole units are
 * scanned: 16-byte bundles for type 0, 2-byte steps over 4-byte windows for type 2, and 4-byte
 * words otherwise. Trailing bytes too short for a unit are left out of the returned count.
 */
package app.codec.filter;

/** 0 = IA-64, 1 = ARM, 2 = ARM-Thumb, 3 = PowerPC, anything else = SPARC. */
public final class ExecutableBranchFilter implements BranchFilter {
    /**
     * Stream offset of buffer[offset] for the next call. It starts at 0 unless the caller sets it.
     */
    public int position;
    // For each IA-64 bundle template, which of the three instruction slots may hold a branch
    public static final int[] opcodeMasks = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 4, 6, 6, 0, 0, 7, 7, 4, 4, 0, 0, 4, 4, 0, 0};
    /**
     * Fixed at construction; filter branches on it on every call.
     */
    public final int type;

    public ExecutableBranchFilter(int type_) {
        this.type = type_;
    }

    @Override
    public int filter(byte[] buffer, int offset, int length) {
        int end;
        int i;
        int mask;
      switch (this.type) {
        case 0:
          // end is the last start index where a full 16-byte bundle fits. With length 40 bundles
          // start at offset and offset+16, and 32 is returned; with length under 16 nothing is
          // scanned and 0 is returned.
          end = (offset + length) - 16;

          i =  offset;
          while (i <= end) {
              // The low 5 bits of the bundle's first byte index the 32-entry table, and bits 0 to
              // 2 of the entry enable slots 0 to 2.
              int opcode = buffer[i] & 31;
              int opcodeMask = opcodeMasks[opcode];
              // Slots are 41 bits wide and start at bundle bits 5, 46 and 87.
              for (int slotOffset = 5, slot = 0; slot < 3; slotOffset += 41, slot++) {
                  if (((opcodeMask >>> slot) & 1) != 0) {
                      // Splits the slot's first bit into a byte and a bit within it; for slot 1
                      // (bit 46) that is byte 5, bit 6.
                      int byteOffset = slotOffset >>> 3;
                      int bitOffset = slotOffset & 7;
                      long instructionBits = 0;
                      // Six little-endian bytes give 48 bits, enough for 41 slot bits after a
                      // shift of up to 7. Slot 2 reads bytes 10 to 15, so the read stays inside
                      // the bundle.
                      for (int bit = 0; bit < 6; bit++) {
                          instructionBits |= (buffer[(i + byteOffset) + bit] & 255L) << (bit * 8);
                      }
                      long instructionBits2 = instructionBits >>> bitOffset;
                      // The slot is rewritten only when bits 37 to 40 equal 5 and bits 9 to 11 are
                      // zero.
                      if (((instructionBits2 >>> 37) & 15) == 5 && ((instructionBits2 >>> 9) & 7) == 0) {
                          // Builds a 21-bit field from bit 36 (top bit) and bits 13 to 32, then
                          // multiplies it by 16 to get a byte distance.
                          long _address = (((((int) (instructionBits2 >>> 36)) & 1) << 20) | ((int) ((instructionBits2 >>> 13) & 1048575))) << 4;
                          // Subtracts the bundle's stream position and divides by 16 again.
                          long _address1 = (_address - (this.position + (i - offset))) >>> 4;
                          // The mask clears bits 13 to 32 and bit 36. The new low 20 bits go back
                          // at bit 13, and bit 20 moves up 16 places to bit 36.
                          long instructionBits22 = (instructionBits2 & ~0x11ffffe000L) | ((_address1 & 1048575) << 13) | ((_address1 & 1048576) << 16);
                          // Keeps the original bits below the slot start, which belong to the
                          // previous slot or the template.
                          long instructionBits3 = (instructionBits & (((1 << bitOffset) - 1))) | (instructionBits22 << bitOffset);
                          for (int bit2 = 0; bit2 < 6; bit2++) {
                              buffer[(i + byteOffset) + bit2] = (byte) (instructionBits3 >>> (bit2 * 8));
                          }
                      }
                  }
              }
              i += 16;
          }
          // mask holds the count of bytes consumed, not a bit mask.
          mask = i - offset;
          this.position += mask;
          return mask;
        case 1:
          end = (offset + length) - 4;

          i = offset;
          while (i <= end) {
              // Only words whose fourth byte is 235 are rewritten; the fourth byte itself is never
              // changed.
              if ((buffer[i + 3] & 255) == 235) {
                  // Reads the little-endian 24-bit field, multiplies it by 4 and subtracts the
                  // position. Field 16 at stream position 8 gives 64 − 8 = 56, which is stored
                  // back as 14.
                  int instructionBits = ((((buffer[i + 2] & 255) << 16) | ((buffer[i + 1] & 255) << 8) | (buffer[i] & 255)) << 2) - (this.position + (i - offset));
                  buffer[i + 2] = (byte) (instructionBits >>> 18);
                  buffer[i + 1] = (byte) (instructionBits >>> 10);
                  buffer[i] = (byte) (instructionBits >>> 2);
              }
              i += 4;
          }
          mask = i - offset;
          this.position += mask;
          return mask;
        case 2:
          end = (offset + length) - 4;

          i = offset;
          while (i <= end) {
              // Checks a pair of halfwords: byte i+1 masked with 248 must equal 240 and byte i+3
              // masked with 248 must equal 248.
              if ((buffer[i + 1] & 248) == 240 && (buffer[i + 3] & 248) == 248) {
                  // The 22-bit field is split across the low 3 bits of i+1, byte i, the low 3 bits
                  // of i+3 and byte i+2. The code doubles it before subtracting the position.
                  int instructionBits = (((((buffer[i + 1] & 7) << 19) | ((buffer[i] & 255) << 11) | ((buffer[i + 3] & 7) << 8)) | (buffer[i + 2] & 255)) << 1) - (this.position + (i - offset));
                  // Writes the field back while keeping the fixed upper bits 240 and 248, so the
                  // pair still matches the pattern.
                  buffer[i + 1] = (byte) (240 | ((instructionBits >>> 20) & 7));
                  buffer[i] = (byte) (instructionBits >>> 12);
                  buffer[i + 3] = (byte) (248 | ((instructionBits >>> 9) & 7));
                  buffer[i + 2] = (byte) (instructionBits >>> 1);
                  // After a match the step totals 4, so the second halfword is never scanned as
                  // the start of a pair. Otherwise the scan moves on by 2.
                  i += 2;
              }
              i += 2;
          }
          mask = i - offset;
          this.position += mask;
          return mask;
        case 3:
          end = (offset + length) - 4;

          i = offset;
          while (i <= end) {
              // Requires the top six bits of byte i to equal those of 72, and the low two bits of
              // byte i+3 to equal 1.
              if ((buffer[i] & 252) == 72 && (buffer[i + 3] & 3) == 1) {
                  // Reads a big-endian 26-bit field from the low 2 bits of byte i, bytes i+1 and
                  // i+2, and byte i+3 with its low 2 bits cleared.
                  int instructionBits = ((((buffer[i] & 3) << 24) | ((buffer[i + 1] & 255) << 16)) | ((buffer[i + 2] & 255) << 8) | (buffer[i + 3] & 252)) - (this.position + (i - offset));
                  buffer[i] = (byte) (72 | ((instructionBits >>> 24) & 3));
                  buffer[i + 1] = (byte) (instructionBits >>> 16);
                  buffer[i + 2] = (byte) (instructionBits >>> 8);
                  // Puts back the original low two bits of byte i+3.
                  buffer[i + 3] = (byte) (instructionBits | (buffer[i + 3] & 3));
              }
              i += 4;
          }
          mask = i - offset;
          this.position += mask;
          return mask;
        default:
          end = (offset + length) - 4;

          i = offset;
          while (i <= end) {
              // Accepts byte 64 followed by a byte whose top two bits are 0, or byte 127 followed
              // by a byte whose top two bits are both set.
              if ((buffer[i] == 64 && (buffer[i + 1] & 192) == 0) || (buffer[i] == 127 && (buffer[i + 1] & 192) == 192)) {
                  // Multiplies the whole big-endian word by 4 before subtracting the position.
                  int instructionBits = (((((buffer[i] & 255) << 24) | ((buffer[i + 1] & 255) << 16) | ((buffer[i + 2] & 255) << 8)) | (buffer[i + 3] & 255)) << 2) - (this.position + (i - offset));
                  // Copies bit 24 of the result into bits 22 to 29. The next line adds the low 22
                  // bits and sets bit 30, so byte i comes out as 64 or 127 again.
                  int instructionBits2 = (0 - ((instructionBits >>> 24) & 1) << 22) & 1073741823;
                  instructionBits2 = ((instructionBits2 | ((instructionBits >>> 2) & 4194303)) | 1073741824);
                  buffer[i] = (byte) (instructionBits2 >>> 24);
                  buffer[i + 1] = (byte) (instructionBits2 >>> 16);
                  buffer[i + 2] = (byte) (instructionBits2 >>> 8);
                  buffer[i + 3] = (byte) instructionBits2;
              }
              i += 4;
          }
          mask = i - offset;
          this.position += mask;
          return mask;
      }
    }
}
