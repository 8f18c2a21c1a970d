/*
 * Schedules delayed upload messages for configured keys whose reported frequency exceeds a local
 * limit. run walks an array of objects in the given config and compares each entry's frequency
 * with the limit from EventConfigManager. It also checks UploadManager's retry permission and its
 * shared map of per-key flags. When every test passes, it posts a what=0 message carrying the key
 * to UploadManager's handler after a random delay, then sets the key's flag so later runs skip it
 * while the flag stays true.
 */
package com.xiaomi.onetrack.config;

import android.os.Message;
import android.text.TextUtils;

import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.runtime.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

import util.MiscUtils;

public class ConfigItemTask implements Runnable {

    public final UploadManager manager;
    public final JSONObject config;

    @Override
    public void run() {
        Logger.log(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        JSONArray array = config.optJSONArray(StringDecoder.decode(new byte[]{}, ""));

        if (array == null) {
            return;
        }

        // A non-object element gives obj == null, and an object without the field gives an empty
        // string from optString; either way the key is empty and is skipped below.
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            String key = obj == null ? "" : obj.optString(StringDecoder.decode(new byte[]{}, ""));
            String keyMsg = MiscUtils.decodeAppendWithSuffix(new byte[]{}, "", new StringBuilder(), key);
            Logger.log(StringDecoder.decode(new byte[]{}, ""), keyMsg);

            if (TextUtils.isEmpty(key)) {
                continue;
            }

            int freq = obj == null ? 0 : obj.optInt(StringDecoder.decode(new byte[]{}, ""));
            int limit = EventConfigManager.getInstance().getJsonInt(key);
            boolean allowed = UploadManager.isRetryAllowed(key);
            boolean started = false;

            // A key absent from the shared map counts as not started.
            if (UploadManager.getCachedFlags().containsKey(key)) {
                started = UploadManager.getCachedFlags().get(key);
            }

            StringBuilder builder = new StringBuilder();
            MiscUtils.appendDecodedInt(new byte[]{}, "", builder, limit);
            MiscUtils.appendDecodedInt(new byte[]{}, "", builder, freq);
            String msg = builder.append(StringDecoder.decode(new byte[]{}, "")).append(allowed)
                    .append(StringDecoder.decode(new byte[]{}, "")).append(started).toString();
            Logger.log(StringDecoder.decode(new byte[]{}, ""), msg);

            // Example: freq 5 with limit 3 schedules, but freq 3 with limit 3 does not, since the
            // test is strictly greater; freq 0 never schedules, even with a negative limit.
            if (freq > 0 && freq > limit && allowed && !started) {
                Message message = Message.obtain();
                message.what = 0;
                message.obj = key;

                // Math.random is in [0, 1), so the delay lies between 0 and just under 1,800,000
                // ms, and keys handled in one run fire at different times.
                long delay = (long) (0 + Math.random() * (30 * 60 * 1000));
                StringBuilder delayBuilder = new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, ""))
                        .append(delay);
                String delayMsg = MiscUtils.decodeAppend(new byte[]{}, "", delayBuilder);
                Logger.log(StringDecoder.decode(new byte[]{}, ""), delayMsg);
                UploadManager.getHandler().sendMessageDelayed(message, delay);
                UploadManager.getCachedFlags().put(key, true);
            }
        }
    }

    public ConfigItemTask(UploadManager manager, JSONObject config){
        this.manager=manager;
        this.config=config;
    }
}
