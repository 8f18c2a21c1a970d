/*
 * Converts bytes to hex text and computes message digests, with each digest algorithm named where
 * it is used. Strings are first encoded with a named charset (the platform default in hashToHex),
 * then digested by the default, secondary or third digest. The hex-returning methods pass the
 * digest through encodeHex with lowercase digits. A new MessageDigest is obtained on every call,
 * so the static methods share no digest state.
 */
package com.xiaomi.onetrack.cache;

import android.text.TextUtils;

import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    private static final char[] upperHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    private static final char[] lowerHexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final String logTag = s_2.d(new byte[]{}, "");

    /**
     * Writes two characters per byte, high nibble then low, so the output is twice the input
     * length. For byte 0xA7 (-89), 240 & -89 is 160 and 160 >>> 4 is 10, giving 'a' or 'A', and 15
     * & -89 is 7, giving '7'. Masking first keeps the sign bits of the promoted int out of the
     * index.
     */
    private static char[] encodeHex(byte[] data, char[] toDigits) {
        int l = data.length;
        char[] out = new char[l << 1];
        int i = 0;

        for (int j = 0; i < l; ++i) {
            out[j++] = toDigits[(240 & data[i]) >>> 4];
            out[j++] = toDigits[15 & data[i]];
        }

        return out;
    }

    public static String toHexString(byte[] data, boolean isLowerCase) {
        return new String(encodeHex(data, isLowerCase ? lowerHexDigits : upperHexDigits));
    }

    public static String digestBytesToHex(byte[] data) {
        return toHexString(digestDefault(data), true);
    }

    /**
     * Returns the hex of a digest, not of the text: toUtf8Bytes already runs the default digest
     * over the encoded string.
     */
    public static String digestStringToHex(String data) {
        byte[] bytes = toUtf8Bytes(data);
        return toHexString(bytes, true);
    }

    /**
     * Encodes the text with a named charset and returns the default digest of those bytes, not the
     * encoded text itself.
     */
    public static byte[] toUtf8Bytes(String data) {
        return digestDefault(getStringBytes(data, s_2.d(new byte[]{}, "")));
    }

    public static String digestStringWithSecondary(String data) {
        byte[] bytes = secondaryDigestBytes(data);
        return toHexString(bytes, true);
    }

    /**
     * Null or empty input returns "" without hashing; otherwise the text is encoded with the
     * platform default charset before formatDigestHex digests it.
     */
    public static String hashToHex(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        } else {
            return formatDigestHex(data.getBytes());
        }
    }

    public static byte[] digestDefault(byte[] data) {
        return defaultDigest().digest(data);
    }

    private static MessageDigest defaultDigest() {
        return getDigest(s_2.d(new byte[]{}, ""));
    }

    /**
     * Returns a fresh MessageDigest per call; an unknown algorithm name becomes an unchecked
     * RuntimeException that keeps only the original message.
     */
    public static MessageDigest getDigest(String algo) {
        try {
            return MessageDigest.getInstance(algo);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    public static byte[] secondaryDigestBytes(String data) {
        byte[] bytes = getStringBytes(data, s_2.d(new byte[]{}, ""));
        return digestWithSecondary(bytes);
    }

    public static String digestBytesWithSecondary(byte[] data) {
        byte[] bytes = digestWithSecondary(data);
        return toHexString(bytes, true);
    }

    private static MessageDigest secondaryDigest() {
        return getDigest(s_2.d(new byte[]{}, ""));
    }

    private static MessageDigest thirdDigest() {
        return getDigest(s_2.d(new byte[]{}, ""));
    }

    public static byte[] thirdDigestBytes(String data) {
        byte[] bytes = getStringBytes(data, s_2.d(new byte[]{}, ""));
        return thirdDigest().digest(bytes);
    }

    public static String digestStringWithThird(String data) {
        byte[] bytes = thirdDigestBytes(data);
        return toHexString(bytes, true);
    }

    public static byte[] digestWithSecondary(byte[] data) {
        MessageDigest md = secondaryDigest();
        return md.digest(data);
    }

    /**
     * Returns null for null content or for a charset name the platform does not support, and
     * callers pass that null on to the digest.
     */
    private static byte[] getStringBytes(String content, String charset) {
        if (content == null) {
            return null;
        } else {
            try {
                return content.getBytes(charset);
            } catch (UnsupportedEncodingException ignored) {
                return null;
            }
        }
    }

    /**
     * Digests the data with an algorithm named at the call and reads the result as a positive
     * BigInteger (signum 1), so a first byte of 0x80 or more is not read as negative; the number
     * is then formatted and lowercased. Null data or any failure leaves the result as "", and
     * failures are logged.
     */
    public static String formatDigestHex(byte[] data) {
        String result = "";
        try {
            if (data != null) {
                result = String.format(s_2.d(new byte[]{}, ""), new Object[]{new BigInteger(1, MessageDigest.getInstance(s_2.d(new byte[]{},
                        "")).digest(data))});
            }
        } catch (Exception e) {
            Logger.error(logTag, s_2.d(new byte[]{}, "") + e);
        }
        return result.toLowerCase();
    }
}
