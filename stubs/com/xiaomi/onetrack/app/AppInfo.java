// Stand-in for part of the OneTrack analytics SDK (not served): only the members the SDK files
// here call. It collects nothing and sends nowhere.
package com.xiaomi.onetrack.app;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class AppInfo {
    public static Context getAppContext() {
        return Utils.getApp();
    }
}
