// Reaches the crash SDK's package-private user-info store from its own package (the library keeps
// the call to itself; the merged upload callback makes it from outside).
package com.tencent.bugly.proguard;

import com.tencent.bugly.crashreport.biz.UserInfoBean;

public final class UserInfoStore {
    private UserInfoStore() {
    }

    public static void save(r store, UserInfoBean bean, boolean flag) {
        r.a(store, bean, flag);
    }
}
