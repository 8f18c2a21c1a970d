/*
 * Encrypts and decrypts data with a symmetric cipher whose algorithm and transformation names are
 * fixed once in the static block, and offers a rearrange-then-hash helper. String keys are turned
 * into raw key bytes with the platform default charset, while the byte-array methods take raw keys
 * directly. Ciphertext travels as URL-safe unwrapped Base64 or as hex, so encryptToBase64 pairs
 * with decryptFromBase64 and encryptToHex with decryptFromHex. Each cipher call builds its own
 * Cipher instance, so no cipher state is shared between calls, and cipher failures are logged and
 * returned as null rather than thrown.
 */
package com.xiaomi.onetrack.cache;

import android.util.Base64;

import com.xiaomi.onetrack.util.IoUtil;
import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static final String algorithm;
    private static final String transformation;
    /**
     * Shared generator set to 128-bit keys in the static block; if that setup throws, the error is
     * only logged and this field stays null.
     */
    private static KeyGenerator keyGenerator;
    private static final String defaultSeed;

    static {
        algorithm = s_2.d(new byte[]{}, "");
        transformation = s_2.d(new byte[]{}, "");
        defaultSeed = s_2.d(new byte[]{}, "");
        try {
            keyGenerator = KeyGenerator.getInstance(s_2.d(new byte[]{}, ""));
            keyGenerator.init(128);
        } catch (Exception e) {
            Logger.error(Logger.formatTag(s_2.d(new byte[]{}, "")), s_2.d(new byte[]{}, ""), e);
        }
    }

    /**
     * Each call returns a new random 128-bit key from the shared generator, as its encoded bytes.
     */
    public static byte[] generateKey() {
        return keyGenerator.generateKey().getEncoded();
    }

    // Reorders the characters of the input before hashing it
    public static String sortAndHash(String data) {
        // Appends KeystoreRsaCipher.emptyValue, then swaps chars[i] and chars[j] in place whenever
        // chars[i] is smaller, and passes the rearranged text to HashUtils.hashToHex; any
        // exception is logged and yields "".
        try {
            String str = data + KeystoreRsaCipher.emptyValue;
            char[] chars = str.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                for (int j = 0; j < chars.length - 1; j++) {
                    if (chars[i] < chars[j]) {
                        char temp = chars[i];
                        chars[i] = chars[j];
                        chars[j] = temp;
                    }
                }
            }
            String reverseStr = new String(chars);
            return HashUtils.hashToHex(reverseStr);
        } catch (Exception e) {
            Logger.error(algorithm, G3.a_2.s(new byte[]{}, "",
                    new StringBuilder(), ""));
        }
        return "";
    }

    /**
     * Both text and key become bytes in the platform default charset, so the key string's byte
     * length must be a key size the cipher accepts.
     */
    private static byte[] encryptString(String data, String keyStr) {
        return encryptWithKey(data.getBytes(), keyStr.getBytes());
    }

    public static String encryptToBase64(String data, String keyStr) {
        byte[] encrypted = encryptString(data, keyStr);
        // URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP leaves out line breaks,
        // so the result fits on one line or in a URL; null means encryption failed.
        return encrypted != null ? Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP) : null;
    }

    public static String encryptToHex(String data, String keyStr) {
        byte[] encrypted = encryptString(data, keyStr);
        return encrypted != null ? IoUtil.bytesToHex(encrypted) : null;
    }

    /**
     * Decryption counterpart of encryptWithKey, but with the key given as a string; a wrong key or
     * damaged ciphertext is logged and returns null.
     */
    private static byte[] decryptWithKey(byte[] data, String keyStr) {
        try {
            byte[] keyData = toBytes(keyStr);
            SecretKeySpec key = new SecretKeySpec(keyData, algorithm);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (Exception e) {
            Logger.error(Logger.formatTag(algorithm),
                    s_2.d(new byte[]{}, ""),
                    e);
            return null;
        }
    }

    private static byte[] toBytes(String keyStr) {
        if (keyStr != null) {
            return keyStr.getBytes();
        }
        return null;
    }

    public static String decryptFromBase64(String data, String keyStr) {
        // Must use the same flags as encryptToBase64, or '-' and '_' would not decode back to the
        // original bytes.
        byte[] bytes = Base64.decode(data, Base64.URL_SAFE | Base64.NO_WRAP);
        byte[] decrypted = decryptWithKey(bytes, keyStr);
        return decrypted != null ? new String(decrypted) : null;
    }

    public static String decryptFromHex(String data, String key) {
        byte[] bytes = hexToBytes(data);
        byte[] decrypted = decryptWithKey(bytes, key);
        return decrypted != null ? new String(decrypted) : null;
    }

    /**
     * Reads two hex digits per byte, high digit first: "0aff" gives {10, -1}, because 'f','f'
     * gives 15*16+15 = 255, which casts to -1. A trailing odd digit is dropped, null or "" returns
     * null, and a non-hex digit throws NumberFormatException out through decryptFromHex.
     */
    private static byte[] hexToBytes(String hexStr) {
        if (hexStr == null || hexStr.length() < 1) {
            return null;
        } else {
            byte[] result = new byte[hexStr.length() / 2];
            for (int i = 0; i < hexStr.length() / 2; i++) {
                int high = Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16);
                int low = Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16);
                result[i] = (byte) (high * 16 + low);
            }
            return result;
        }
    }

    /**
     * Decrypts with raw key bytes; on failure it logs the exception, then a second entry with the
     * data and key lengths, and returns null.
     */
    public static byte[] decryptBytes(byte[] data, byte[] key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, algorithm);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return cipher.doFinal(data);
        } catch (Exception e) {
            Logger.error(algorithm, s_2.d(new byte[]{}, ""),
                    e);
            Logger.error(algorithm, s_2.d(new byte[]{}, "") + data.length
                    + s_2.d(new byte[]{}, "") + key.length);
        }
        return null;
    }

    /**
     * Encrypts with raw key bytes and the cipher's default parameters; the key length must suit
     * the algorithm, and any failure is logged and returns null.
     */
    public static byte[] encryptWithKey(byte[] content, byte[] rawKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(rawKey, algorithm);
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(content);
        } catch (Exception e) {
            Logger.error(Logger.formatTag(algorithm),
                    s_2.d(new byte[]{}, ""),
                    e);
            return null;
        }
    }
}
