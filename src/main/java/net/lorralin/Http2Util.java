package net.lorralin;

import java.io.IOException;

public abstract class Http2Util {

    /**
     * Returns the payload length left after removing the padding, failing when the
     * padding exceeds it. Flag 8 marks a padded frame.
     */
    public static int lengthWithoutPadding(int length, int flags, int padding) throws IOException {
        // A padded frame spends one byte on the pad length. For example, length 10 with padding 4
        // leaves 10 - 1 - 4 = 5.
        if ((flags & 8) != 0) {
            length--;
        }
        // For example, padding 10 against 9 remaining bytes throws.
        if (padding > length) {
            throw new IOException("PROTOCOL_ERROR padding "
                    + padding + " > remaining length " + length);
        }
        return length - padding;
    }
}
