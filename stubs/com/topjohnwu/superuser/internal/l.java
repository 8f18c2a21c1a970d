// Stands in for libsu's queued unbind request (not served, kept under its shrunk name): the connection to drop and its manager.
package com.topjohnwu.superuser.internal;

import android.content.ServiceConnection;

public final class l {
    public final ServiceConnection b;
    public final RootServiceManager c;

    public l(ServiceConnection b, RootServiceManager c) {
        this.b = b;
        this.c = c;
    }
}
