// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk), not served here: it loads
// nothing and every request reports no fill.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public final class MimoSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, MimoCustomController controller, InitCallback callback) {
        if (callback != null) {
            callback.success();
        }
    }
}
