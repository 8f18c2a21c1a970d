/*
 * Encrypts byte arrays with an RSA public key, either the Base64 key held in publicKeyBase64 or
 * X.509-encoded key bytes supplied by the caller. The key is parsed again on every call and
 * nothing is cached. Each public method logs a failure and returns null instead of throwing.
 * Algorithm, transformation and provider names are fixed in the static block.
 */
package com.xiaomi.onetrack.cache;

import android.os.Build;

import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaCipher {
    private static final String logTag = s_2.d(new byte[]{}, "");
    public static final String publicKeyBase64;
    private static final String cipherTransformation;
    private static final String providerName;
    private static final String keyAlgorithm;

    static {
        publicKeyBase64 = s_2.d(new byte[]{}, "");
        cipherTransformation = s_2.d(new byte[]{}, "");
        providerName = s_2.d(new byte[]{}, "");
        keyAlgorithm = s_2.d(new byte[]{}, "");
    }

    /**
     * Decodes the Base64 text and parses it as an X.509 SubjectPublicKeyInfo encoding; from API 28
     * on, the key factory comes from the default provider, and below that from providerName. A key
     * that is not RSA fails the cast with ClassCastException, which callers catch.
     */
    private static RSAPublicKey decodeRsaPublicKey(String keyBs64) throws NoSuchAlgorithmException, NoSuchProviderException, InvalidKeySpecException {
        byte[] publicKeyBytes = Base64Util.decode(keyBs64);
        KeyFactory keyFactory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyFactory = KeyFactory.getInstance(keyAlgorithm);
        } else {
            keyFactory = KeyFactory.getInstance(keyAlgorithm, providerName);
        }
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }

    /**
     * Same parsing as decodeRsaPublicKey, but from raw bytes and always with the default provider.
     */
    private static RSAPublicKey createRsaPublicKey(byte[] publicKeyBytes) throws NoSuchAlgorithmException, InvalidKeySpecException {
        KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }

    public static byte[] encryptWithPublicKey(byte[] data) {
        Cipher rsa;
        try {
            RSAPublicKey mRsaPublicKey = decodeRsaPublicKey(publicKeyBase64);
            // Unlike the key factory, the cipher is requested from providerName on every API
            // level.
            rsa = Cipher.getInstance(cipherTransformation, providerName);
            rsa.init(Cipher.ENCRYPT_MODE, mRsaPublicKey);
            return rsa.doFinal(data);
        } catch (Exception e) {
            Logger.error(Logger.formatTag(logTag),
                    s_2.d(new byte[]{}, ""), e);
            return null;
        }
    }

    public static byte[] encryptWithKeyBytes(byte[] keyBytes, byte[] data) {
        try {
            RSAPublicKey publicKey = createRsaPublicKey(keyBytes);
            // Here the cipher comes from the default provider; any failure, including malformed
            // key bytes, is logged and returns null.
            Cipher rsa = Cipher.getInstance(cipherTransformation);
            rsa.init(Cipher.ENCRYPT_MODE, publicKey);
            return rsa.doFinal(data);
        } catch (Exception e) {
            Logger.error(logTag, s_2.d(new byte[]{}, ""), e);
        }
        return null;
    }
}
