/*
 * Encrypts and decrypts strings with a key pair kept in a platform KeyStore under one alias,
 * creating the pair when the alias is missing. Both public methods are synchronized on the class
 * and take the same steps in order: get the cipher, load the keystore, make sure the alias exists
 * through ensureKeyPair, then encrypt with the certificate's public key or decrypt with the
 * private key. Ciphertext is carried as Base64 with default flags, and text is converted with a
 * named charset. ensureKeyPair generates keys through reflection in generateKeyPairReflective;
 * createKeyPairSpec builds a pair through KeyPairGeneratorSpec instead.
 */
package com.xiaomi.onetrack.cache;

import android.annotation.TargetApi;
import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s_2;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

public class KeystoreRsaCipher {
    private static final String keystoreType;
    private static final String keyAlgorithm;
    private static final String cipherTransformation;
    private static final String keyAlias;
    /**
     * Built once by createEmptyString and appended to the input in AesCipher.sortAndHash.
     */
    public static final String emptyValue;

    static {
        keystoreType = s_2.d(new byte[]{}, "");
        keyAlgorithm = s_2.d(new byte[]{}, "");
        cipherTransformation = s_2.d(new byte[]{}, "");
        keyAlias = s_2.d(new byte[]{}, "");
        emptyValue = createEmptyString();
    }

    /**
     * Decodes an empty byte array with a named charset; if the charset is rejected, the error is
     * logged and "" is returned instead.
     */
    private static String createEmptyString() {
        byte[] bytes = new byte[]{};
        try {
            String s1 = new String(bytes, s_2.d(new byte[]{}, ""));
            return s1;
        } catch (Exception e) {
            Logger.error(keystoreType, e.getMessage());
        }
        return "";
    }

    // Builds the key spec through reflection and generates the key pair in the keystore
    private static void generateKeyPairReflective() throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException,
            NoSuchMethodException, InvocationTargetException {
        // The builder is created with keyAlias and one flag value made by ORing two int constants,
        // both read as static fields from a second class.
        Class<?> builderClz = Class.forName(s_2.d(new byte[]{}, ""));
        Constructor<?> builderConstructor = builderClz.getConstructor(String.class, int.class);
        Class<?> constantsClz = Class.forName(s_2.d(new byte[]{}, ""));
        int firstFlag = constantsClz.getDeclaredField(s_2.d(new byte[]{}, "")).getInt(null);
        int secondFlag = constantsClz.getDeclaredField(s_2.d(new byte[]{}, "")).getInt(null);
        Object builderObj = builderConstructor.newInstance(new Object[]{keyAlias, firstFlag | secondFlag});
        // Both setters take String arrays filled from static String fields of the same constants
        // class: two values for the first setter and one for the second.
        Method firstSetter = builderClz.getMethod(s_2.d(new byte[]{}, ""), String[].class);
        String[] firstValues = new String[2];
        firstValues[0] = (String) constantsClz.getDeclaredField(s_2.d(new byte[]{}, "")).get(null);
        firstValues[1] = (String) constantsClz.getDeclaredField(s_2.d(new byte[]{}, "")).get(null);
        firstSetter.invoke(builderObj, new Object[]{firstValues});
        Method secondSetter = builderClz.getMethod(s_2.d(new byte[]{}, ""), String[].class);
        String[] secondValues = new String[1];
        secondValues[0] = (String) constantsClz.getDeclaredField(s_2.d(new byte[]{}, "")).get(null);
        secondSetter.invoke(builderObj, new Object[]{secondValues});
        // The no-argument builder method yields the parameter spec; the generator comes from a
        // static factory called with an algorithm name and keystoreType as the provider, so the
        // generated pair is stored in that keystore under keyAlias.
        Object spec = builderClz.getMethod(s_2.d(new byte[]{}, ""), new Class[0]).invoke(builderObj);
        Class<?> keyGenerateClz = Class.forName(s_2.d(new byte[]{}, ""));
        KeyPairGenerator generator = (KeyPairGenerator) keyGenerateClz.getMethod(s_2.d(new byte[]{}, ""), String.class, String.class)
                .invoke(null, new Object[]{s_2.d(new byte[]{}, ""), keystoreType});
        keyGenerateClz.getMethod(s_2.d(new byte[]{}, ""), AlgorithmParameterSpec.class)
                .invoke(generator, new Object[]{spec});
        generator.generateKeyPair();
    }

    /**
     * Generates a pair only when keyAlias is missing from the loaded store. Any Throwable,
     * including reflection failures from generateKeyPairReflective, is logged and swallowed, so
     * callers go on and may then find no key or certificate under the alias. The context argument
     * is not read.
     */
    private static void ensureKeyPair(Context context, KeyStore keyStore) {
        try {
            if (!keyStore.containsAlias(keyAlias)) {
                generateKeyPairReflective();
                return;
            }
        } catch (Throwable e) {
            Logger.error(keystoreType, s_2.d(new byte[]{}, ""), e);
        }
    }

    /**
     * Creates a self-signed pair under keyAlias with a fixed subject, serial number 1337 and a
     * validity from now until one calendar year later, using KeyPairGeneratorSpec with API level
     * 18 as the target.
     */
    @TargetApi(18)
    private static void createKeyPairSpec(Context context) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        end.add(Calendar.YEAR, 1);
        AlgorithmParameterSpec spec = new KeyPairGeneratorSpec.Builder(context).setAlias(keyAlias)
                .setSubject(new X500Principal(s_2.d(new byte[]{}, "")))
                .setSerialNumber(BigInteger.valueOf(1337L)).setStartDate(start.getTime()).setEndDate(end.getTime()).build();
        KeyPairGenerator rsaKeyGen = KeyPairGenerator.getInstance(s_2.d(new byte[]{}, ""), keystoreType);
        rsaKeyGen.initialize(spec);
        rsaKeyGen.generateKeyPair();
    }


    /**
     * Throws instead of returning null on cipher, keystore or Base64 problems; data must be Base64
     * text as produced by encryptWithKeystore.
     */
    public static synchronized String decryptWithKeystore(Context context, String data) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher input = Cipher.getInstance(cipherTransformation);
        KeyStore keyStore = KeyStore.getInstance(keystoreType);
        // A KeyStore must be loaded before any lookup; null means no input stream and no password,
        // as a provider-backed store takes.
        keyStore.load(null);
        ensureKeyPair(context, keyStore);
        // Fetches the private key with a null password; if ensureKeyPair could not create the
        // pair, this is null and the cipher init below rejects it with an exception.
        PrivateKey privateKey = (PrivateKey) keyStore.getKey(keyAlias, null);
        input.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] decodePara = Base64.decode(data, Base64.DEFAULT);
        byte[] plainBytes = input.doFinal(decodePara);
        return new String(plainBytes, s_2.d(new byte[]{}, ""));
    }

    /**
     * Encrypts with the public key from the alias's certificate and returns null when no
     * certificate exists; cipher or encoding failures are thrown. Base64.DEFAULT output can
     * contain line breaks, which the DEFAULT decode in decryptWithKeystore accepts.
     */
    public static synchronized String encryptWithKeystore(Context context, String clearText) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher input = Cipher.getInstance(cipherTransformation);
        KeyStore keyStore = KeyStore.getInstance(keystoreType);
        keyStore.load(null);
        ensureKeyPair(context, keyStore);
        Certificate cert = keyStore.getCertificate(keyAlias);
        if (cert == null) {
            return null;
        } else {
            PublicKey publicKey = cert.getPublicKey();
            input.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encodePara = clearText.getBytes(s_2.d(new byte[]{}, ""));
            byte[] ciphertext = input.doFinal(encodePara);
            return Base64.encodeToString(ciphertext, Base64.DEFAULT);
        }
    }
}
