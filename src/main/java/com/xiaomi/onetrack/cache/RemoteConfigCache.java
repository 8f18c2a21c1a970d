/*
 * Keeps a two-value configuration fetched from a server, both in memory and in shared preferences
 * encrypted with KeystoreRsaCipher. getValues drives the flow through loadConfig, which checks the
 * in-memory object first, then the stored copy via readCachedConfig, and only when both are absent
 * calls fetchConfig. fetchConfig sends a fresh AES key wrapped with RSA, decrypts the first value
 * of the response with that same key, and stores the rebuilt object in memory and on disk along
 * with a timestamp. getValues is synchronized and fills one shared array, so every caller receives
 * the same array instance.
 */
package com.xiaomi.onetrack.cache;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.onetrack.core.AppInfo;
import com.xiaomi.onetrack.net.HttpUtil;
import com.xiaomi.onetrack.util.ConfigHelper;
import com.xiaomi.onetrack.util.Logger;
import com.xiaomi.onetrack.util.SharedPrefUtil;
import com.xiaomi.onetrack.util.SystemInfoUtil;

import ijiami_1011.s.s.s_2;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 远程配置缓存类，从服务端拉取加密配置，并加密保存在本地
 */
public class RemoteConfigCache {
    private static final String logTag = s_2.d(new byte[]{}, "");

    private static final String paramKey = s_2.d(new byte[]{}, "");

    private static final String secondValueKey = s_2.d(new byte[]{}, "");
    private static final String firstValueKey = s_2.d(new byte[]{}, "");

    public static final JSONObject emptyConfig = new JSONObject();
    // 缓存配置项
    private JSONObject cachedConfig = null;
    /**
     * Reused by every getValues call, which overwrites both slots in place, so a caller still
     * holding an earlier result sees later values.
     */
    private String[] cachedValues = new String[2];

    /**
     * Captured once, when the singleton is created, and never refreshed. AppInfo.init therefore
     * needs to run before the first getInstance call.
     */
    private Context appContext;

    private RemoteConfigCache() {
        appContext = AppInfo.getContext();
    }

    public static RemoteConfigCache getInstance() {
        return InstanceHolder.getInstance();
    }

    // 保证线程安全
    private static final class InstanceHolder {
        private static final RemoteConfigCache instance = new RemoteConfigCache();

        public static RemoteConfigCache getInstance() {
            return instance;
        }
    }

    private void logValues()
    {
        // Does nothing unless logging is enabled. When it is, it picks one of two messages
        // depending on whether either cached value is empty.
        if (Logger.isEnabled) {
            if (TextUtils.isEmpty(cachedValues[0]) || TextUtils.isEmpty(cachedValues[1])) {
                Logger.info(logTag, s_2.d(new byte[]{}, ""));
            } else {
                Logger.info(logTag, s_2.d(new byte[]{}, ""));
            }
        }
    }

    /**
     * 从服务端拉取加密配置
     *
     * @return 配置项
     */
    public JSONObject fetchConfig() {
        try {
            // When the feature is disabled, returns the shared empty object at once and leaves the
            // memory and disk caches untouched.
            if (SystemInfoUtil.isDisabled(logTag)) {
                return emptyConfig;
            }

            // A new AES key is made per request. It is sent only in RSA-encrypted, Base64 form,
            // and the same local key decrypts the first value of the response.
            byte[] key =  AesCipher.generateKey();
            String afterEncryptKey  = Base64Codec.encode(RsaCipher.encryptWithPublicKey(key));

            HashMap<String, String> data = new HashMap<>();
            data.put(paramKey, afterEncryptKey);

            String response = HttpUtil.post(ConfigHelper.getInstance().getServerUrl(), data, true);
            if (!TextUtils.isEmpty(response)) {
                JSONObject responseJson = new JSONObject(response);
                int code = responseJson.optInt(s_2.d(new byte[]{}, ""));
                JSONObject resultJson = responseJson.optJSONObject(s_2.d(new byte[]{}, ""));
                // Success requires a code of 0 and a result object. Any other reply falls through
                // and returns the previous in-memory config, which may be null.
                if (code == 0 && resultJson != null) {
                    // 获取到加密数据
                    String encryptedFirstValue = resultJson.optString(firstValueKey);
                    String secondValue = resultJson.optString(secondValueKey);

                    if ((!TextUtils.isEmpty(encryptedFirstValue)) && (!TextUtils.isEmpty(secondValue))) {
                        // 加密数据base64 解码解密
                        byte[] encryptedFirstValueBytes = Base64Codec.decode(encryptedFirstValue);

                        // After decryption the first value is Base64-encoded again, so the cache
                        // holds it as text. The second value is kept exactly as received.
                        String firstValue = Base64Codec.encode(AesCipher.decryptBytes(encryptedFirstValueBytes, key));

                        JSONObject config = new JSONObject();
                        config.put(firstValueKey, firstValue);
                        config.put(secondValueKey, secondValue);

                        // Memory is updated before the disk write. If keystore encryption or
                        // saving throws, the in-memory copy is current while the stored copy and
                        // timestamp stay old.
                        cachedConfig = config;

                        // 加密后保存到本地
                        String encryptedConfig = KeystoreRsaCipher.encryptWithKeystore(appContext, config.toString());
                        SharedPrefUtil.saveConfig(encryptedConfig);

                        // 更新时间戳
                        SharedPrefUtil.saveTimestamp(System.currentTimeMillis());
                    }
                }
            }
        } catch (Exception e) {
            // Any network, JSON or crypto failure ends up here and is logged. The method then
            // falls back to the last in-memory config.
            StringBuilder builder = new StringBuilder();
            String message = z4.a_2.a(new byte[]{}, "", builder, e);
            Logger.error(logTag, message);
        }
        // Null when no fetch has ever succeeded and nothing was loaded from disk.
        return cachedConfig;
    }

    // 优先使用内存和本地缓存，都没有时才从服务端拉取
    private JSONObject loadConfig() {
        // Lookup order is memory, then the encrypted disk copy, then the network. A disk hit is
        // promoted into memory so later calls skip the decryption.
        JSONObject config = cachedConfig;
        if (config == null) {
            config = readCachedConfig();
            if (config != null) {
                cachedConfig = config;
            }
        }

        if (config == null) {
            // The fetch can still yield null, or the empty object when disabled, so callers must
            // handle both.
            config = fetchConfig();
        }
        return config;
    }

    private JSONObject readCachedConfig() {
        JSONObject config = null;
        try {
            String encryptConfig = SharedPrefUtil.getConfig();
            if (!TextUtils.isEmpty(encryptConfig)) {
                // A decrypt or JSON parse failure leaves config null, which makes loadConfig go on
                // to a network fetch.
                String decryptConfig = KeystoreRsaCipher.decryptWithKeystore(appContext, encryptConfig);
                config = new JSONObject(decryptConfig);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return config;
    }

    /**
     * 读取配置中的两个值
     */
    public synchronized String[] getValues() {
        // A null config yields two empty strings. optString also gives an empty string for an
        // absent key, so the array never holds null.
        String firstValue = "", secondValue = "";
        JSONObject config = loadConfig();
        firstValue = (config == null) ? "" : config.optString(firstValueKey);
        secondValue = (config == null) ? "" : config.optString(secondValueKey);
        cachedValues[0] = firstValue;
        cachedValues[1] = secondValue;
        logValues();
        return cachedValues;
    }
}
