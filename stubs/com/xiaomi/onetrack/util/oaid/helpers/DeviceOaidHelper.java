// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.util.oaid.helpers;

import android.content.Context;

public class DeviceOaidHelper {
    public String getOaid(Context context) {
        return "";
    }
}
