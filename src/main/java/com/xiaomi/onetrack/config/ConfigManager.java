/*
 * Keeps the tracker's remote configuration. updateIfNeeded calls reportDeviceInfo only when
 * isUpdateDue agrees, while forceUpdate calls it directly. reportDeviceInfo posts device and app
 * parameters to a base URL and passes the reply to parseConfig. parseConfig is the only place that
 * stores the returned data, the key id and a randomized next-refresh time in shared preferences.
 * getIntervals reads the cached data back into a map of interval ids to values and falls back to
 * built-in defaults, while fetch hands a ConfigFetchTask to the shared executor.
 */
package com.xiaomi.onetrack.config;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.onetrack.cache.HashUtils;
import com.xiaomi.onetrack.core.AppInfo;
import com.xiaomi.onetrack.net.HttpUtil;
import com.xiaomi.onetrack.net.NetworkUtils;
import com.xiaomi.onetrack.util.ConfigHelper;
import com.xiaomi.onetrack.util.DeviceUtil;
import com.xiaomi.onetrack.util.Logger;
import com.xiaomi.onetrack.util.SharedPrefUtil;
import com.xiaomi.onetrack.util.StringUtil;
import com.xiaomi.onetrack.util.SystemInfoUtil;
import com.xiaomi.onetrack.util.TaskExecutor;
import com.xiaomi.onetrack.util.oaid.OaidManager;

import ijiami_1011.runtime.text.StringDecoder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import format.ExceptionFormatter;

public class ConfigManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, "");
    public static final String keyId = StringDecoder.decode(new byte[]{}, "");
    private static final String keyValue = StringDecoder.decode(new byte[]{}, "");
    private static final String keyItems = StringDecoder.decode(new byte[]{}, "");
    private static final String deviceExtra =StringDecoder.decode(new byte[]{}, "");
    /**
     * Limit on how far ahead a stored refresh time may lie; parseConfig always sets one below it,
     * so isUpdateDue treats anything larger as stale.
     */
    private static final long TWO_DAYS_MS = 2 * 24 * 60 * 60 * 1000;
    /**
     * Filled lazily by getIntervals and returned to callers as is; nothing in this class clears
     * it, so a newer config saved by parseConfig does not replace values already loaded.
     */
    private static ConcurrentHashMap<Integer, Integer> intervalMap = new ConcurrentHashMap<>();

    public static void fetch() {
        TaskExecutor.execute(new ConfigFetchTask());
    }

    public static Map<Integer, Integer> getIntervals() {
        try {
            if (!intervalMap.isEmpty()) {
                return intervalMap;
            }

            String cached = SharedPrefUtil.getCachedConfig();
            if (!TextUtils.isEmpty(cached)) {
                JSONObject local = new JSONObject(cached);
                JSONArray items = local.optJSONArray(keyItems);
                // A cache without the items array makes items null and throws here; the catch logs
                // it, and the method returns the defaults, or any entries added before a later
                // failure.
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.getJSONObject(i);
                    int id = item.optInt(keyId);
                    int value = item.optInt(keyValue);
                    // optInt yields 0 for missing fields, so entries lacking an id or value are
                    // dropped along with zero or negative ones.
                    if (id > 0 && value > 0) {
                        intervalMap.put(id, value);
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(TAG, ExceptionFormatter.formatException(new byte[]{}, "", new StringBuilder(), e));
        }

        // The defaults are a new map on each call, so changes a caller makes to them are lost.
        return intervalMap.isEmpty() ? defaultIntervals() : intervalMap;
    }

    private static void parseConfig(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject root = new JSONObject(response);
                int code = root.optInt(StringDecoder.decode(new byte[]{}, ""));
                // optInt gives 0 when the code field is absent, so such a response counts as
                // success; any other code leaves the cache and the refresh time untouched.
                if (code == 0) {
                    String keyId = root.optString(StringDecoder.decode(new byte[]{}, ""));
                    JSONObject data = root.optJSONObject(StringDecoder.decode(new byte[]{}, ""));
                    if (data != null) {
                        JSONObject deviceConfig = data.optJSONObject(StringDecoder.decode(new byte[]{}, ""));
                        if (deviceConfig != null) {
                            ConfigHelper.getInstance().applyConfig(deviceConfig);
                        }
                        SharedPrefUtil.saveConfig(data.toString());
                        SharedPrefUtil.saveKeyId(keyId);
                    }


                    // Next refresh is 24 hours plus a random 0 to just under 24 hours; for
                    // example, a draw of 43,200,000 puts it 36 hours ahead. It is set even when
                    // data was missing.
                    SharedPrefUtil.setNextUpdateTime(System.currentTimeMillis() + (24 * 60 * 60 * 1000) + new Random().nextInt(24 * 60 * 60 * 1000));
                    return;
                }

            } catch (JSONException e) {
                Logger.log(TAG,  StringDecoder.decode(new byte[]{}, "")+e.toString());
            }
        }
    }

    public static void updateIfNeeded() {
        if (isUpdateDue()) {
            reportDeviceInfo();
        } else {
            Logger.log(TAG, StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public static void forceUpdate() {
        reportDeviceInfo();
    }

    private static boolean isUpdateDue() {
        if (!NetworkUtils.isConnected()) {
            Logger.warn(TAG,StringDecoder.decode(new byte[]{}, ""));
            return false;
        }

        String cached = SharedPrefUtil.getCachedConfig();

        if (TextUtils.isEmpty(cached)) {
            return true;
        }

        long nextUpdateTime = SharedPrefUtil.getNextUpdateTime();
        if (nextUpdateTime < System.currentTimeMillis()) {
            return true;
        }

        // Example: after the clock moves back three days, the stored time lies over two days ahead
        // and a refresh is forced.
        if (nextUpdateTime - System.currentTimeMillis() > TWO_DAYS_MS) {
            return true;
        }

        return false;
    }

    private static void reportDeviceInfo() {
        String tag = TAG;
        if (SystemInfoUtil.isEmptyString(tag)) {
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        try {

            Context context = AppInfo.getAppContext();
            String id = OaidManager.getInstance().getOaid(context);
            // The OAID is sent as a hex digest when StringUtil.shouldHash accepts it, and raw
            // otherwise.
            if (StringUtil.shouldHash(id)) {
                id = HashUtils.digestStringToHex(id);
            }
            params.put(StringDecoder.decode(new byte[]{}, ""), id);
            params.put(StringDecoder.decode(new byte[]{}, ""), SystemInfoUtil.getSystemVersion());
            params.put(StringDecoder.decode(new byte[]{}, ""), SystemInfoUtil.getDeviceModel());
            params.put(StringDecoder.decode(new byte[]{}, ""), SystemInfoUtil.isMiuiDevice() ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), AppInfo.getVersionName());
            params.put(StringDecoder.decode(new byte[]{}, ""), SystemInfoUtil.getRegion());
            params.put(StringDecoder.decode(new byte[]{}, ""), DeviceUtil.getDeviceParam());
            params.put(StringDecoder.decode(new byte[]{}, ""), SystemInfoUtil.getLocale());
            params.put(StringDecoder.decode(new byte[]{}, ""), deviceExtra);

            String url = ConfigHelper.getInstance().getBaseUrl();
            String response = HttpUtil.post(url, params, true);
            String msg = StringDecoder.decode(new byte[]{}, "") + url + StringDecoder.decode(new byte[]{}, "") + response;
            Logger.log(tag, msg);

            parseConfig(response);
        } catch (Exception e) {
            String msg =StringDecoder.decode(new byte[]{}, "") + e.toString();
            Logger.log(TAG, msg);
        }
    }

    private static HashMap<Integer, Integer> defaultIntervals() {
        HashMap<Integer, Integer> map = new HashMap<>();
        map.put(1, 1000);
        map.put(2, 15000);
        map.put(3, 900000); // 15 minutes
        return map;
    }
}
