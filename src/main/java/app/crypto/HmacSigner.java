/*
 * Computes an HMAC-SHA1 by staging input in a 4096-byte buffer and feeding it to the Mac in
 * 16-byte chunks. setKey must run before the first flush, because Mac.update on an uninitialised
 * Mac throws IllegalStateException. update only appends, flushing first when the new data would
 * push the buffer past 4096 bytes. No method here finishes the MAC; that is reached through the
 * public mac field.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    public final Mac mac;
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);
    public final int macLength;

    public HmacSigner() {
        try {
            this.mac = Mac.getInstance("HmacSHA1");
            this.macLength = this.mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    // Feeds all but the last trailingBytes buffered bytes to the MAC in 16-byte chunks, then clears the buffer
    public final void flushBuffer(int trailingBytes) {
        byte[] bufferedBytes = this.buffer.toByteArray();
        // Example: 40 buffered bytes with trailingBytes 4 give length 36, fed as chunks of 16, 16
        // and 4; the 4 held-back bytes are cleared by the reset below.
        int length = bufferedBytes.length - trailingBytes;
        int offset = 0;
        while (offset < length) {
            int next = offset + 16;
            this.mac.update(bufferedBytes, offset, next <= length ? 16 : length - offset);
            offset = next;
        }
        this.buffer.reset();
    }

    public final void setKey(byte[] key) {
        try {
            this.mac.init(new SecretKeySpec(key, "HmacSHA1"));
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        }
    }

    public void update(byte[] data) {
        update(data, 0, data.length);
    }

    public void update(byte[] data, int offset, int length) {
        try {
            // A single write larger than 4096 bytes still goes into the buffer whole after the
            // flush, since ByteArrayOutputStream grows as needed.
            if (this.buffer.size() + length > 4096) {
                flushBuffer(0);
            }
            this.buffer.write(data, offset, length);
        } catch (IllegalStateException e) {
            throw new RuntimeException(e);
        }
    }
}
