/*
 * Fetches and caches the device OAID through one shared instance. getOaid returns a cached
 * non-empty value at once. Otherwise it asks, in order, the system source when SystemInfoUtil
 * reports one, then DeviceOaidHelper unless skipDeviceHelper is set, then DefaultOaidHelper. Every
 * attempt, successful or not, raises retryCount. isRetryLimited uses the static lastRetryTime to
 * space out later attempts, so repeated calls without a result are throttled instead of reaching
 * the helpers each time. resetRetryCount reopens attempts and keeps the cached value.
 */
package com.xiaomi.onetrack.util.oaid;

import android.content.Context;
import android.os.SystemClock;

import com.xiaomi.onetrack.util.AccessGuard;
import com.xiaomi.onetrack.util.DeviceUtil;
import com.xiaomi.onetrack.util.oaid.helpers.DefaultOaidHelper;
import com.xiaomi.onetrack.util.oaid.helpers.DeviceOaidHelper;
import com.xiaomi.onetrack.util.Logger;
import com.xiaomi.onetrack.util.SystemInfoUtil;

import ijiami_1011.s.s.s_2;

public class OaidManager {
    private static final String TAG = s_2.d(new byte[]{}, "");
    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a partly
     * built instance.
     */
    private static volatile OaidManager instance;
    private volatile String oaid;
    private final int MAX_RETRY_COUNT;
    private volatile int retryCount;
    /**
     * Static, so it is shared by all OaidManager instances, while retryCount belongs to each
     * instance.
     */
    private static long lastRetryTime;
    private boolean skipDeviceHelper;

    public static OaidManager getInstance() {
        if (instance == null) {
            synchronized(OaidManager.class) {
                if (instance == null) {
                    instance = new OaidManager();
                }
            }
        }

        return instance;
    }

    public String getOaid(Context context) {
        synchronized(this) {
            // When access is blocked, no lookup happens. With Logger.debugMode on it throws;
            // otherwise it logs and returns an empty string.
            if (AccessGuard.isAccessBlocked()) {
                if (Logger.debugMode) {
                    throw new IllegalStateException(s_2.d(new byte[]{}, ""));
                } else {
                    Logger.error(TAG, s_2.d(new byte[]{}, ""));
                    return "";
                }
            } else if (this.oaid != null && !this.oaid.equals("")) {
                return this.oaid;
            } else if (this.isRetryLimited()) {
                Logger.debug(TAG, s_2.d(new byte[]{}, ""));
                return this.oaid;
            } else if (SystemInfoUtil.isSystemOaidAvailable()) {
                // The system result is stored without an emptiness check. If it is empty, the next
                // call goes through the retry limiter again.
                this.oaid = DeviceUtil.getSystemOaid(context);
                ++this.retryCount;
                return this.oaid;
            } else {
                Object oaidHelper;
                String oaid;
                if (!this.skipDeviceHelper) {
                    oaidHelper = new DeviceOaidHelper();
                    oaid = ((DeviceOaidHelper)oaidHelper).getOaid(context);
                    if (oaid != null && !oaid.equals("")) {
                        this.oaid = oaid;
                        ++this.retryCount;
                        return oaid;
                    }
                }

                // Reached when the device helper is skipped or returned nothing. A failure here
                // still counts as an attempt.
                oaidHelper = new DefaultOaidHelper();
                oaid = ((DefaultOaidHelper)oaidHelper).getOaid(context);
                if (oaid != null && !oaid.equals("")) {
                    this.oaid = oaid;
                    ++this.retryCount;
                } else {
                    ++this.retryCount;
                }

                return this.oaid;
            }
        }
    }

    public void setSkipDeviceHelper(boolean skipDeviceHelper) {
        this.skipDeviceHelper = skipDeviceHelper;
        Logger.debug(TAG, s_2.d(new byte[]{}, "") + this.skipDeviceHelper);
    }

    public OaidManager() {
        this.oaid = "";
        this.MAX_RETRY_COUNT = 3;
        this.retryCount = 0;
        this.skipDeviceHelper = false;
    }

    // Each further attempt must wait longer since the last one: 3 s, 10 s, then 60 s; no attempts after the third.
    private boolean isRetryLimited() {
        if (this.retryCount > 3) {
            return true;
        } else {
            long currTime = SystemClock.elapsedRealtime();
            // lastRetryTime starts at 0, so the first interval is the time since boot. Example:
            // with retryCount 2 and the last allowed attempt at 100000 ms, a call at 105000 ms
            // sees 5000 < 10000 and is refused, leaving lastRetryTime unchanged.
            long interval = Math.abs(currTime - lastRetryTime);
            boolean retryLimited = false;
            if (this.retryCount == 1) {
                if (interval < 3000L) {
                    retryLimited = true;
                }
            } else if (this.retryCount == 2) {
                if (interval < 10000L) {
                    retryLimited = true;
                }
            } else if (this.retryCount == 3 && interval < 60000L) {
                retryLimited = true;
            }

            if (!retryLimited) {
                Logger.debug(TAG, s_2.d(new byte[]{}, "") + this.retryCount);
                // Updated only for permitted attempts, so each wait is measured from the last
                // attempt that actually ran.
                lastRetryTime = currTime;
            }

            return retryLimited;
        }
    }

    public void resetRetryCount() {
        // Leaves lastRetryTime and the cached oaid untouched. With a count of 0, the limiter lets
        // the next attempt through immediately.
        this.retryCount = 0;
    }

    public boolean hasOaid() {
        return this.oaid != null && !this.oaid.equals("");
    }
}
