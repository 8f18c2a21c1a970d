// Stands in for libsu's root-side service server (not served): without root it never runs, so a client's unbind (uid, binder) has nothing to release.
package com.topjohnwu.superuser.internal;

import android.os.IBinder;

public final class RootServiceServer {
    public static void c(int uid, IBinder binder, RootServiceServer server) {
    }
}
