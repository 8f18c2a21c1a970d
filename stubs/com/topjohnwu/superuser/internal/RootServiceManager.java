// Stands in for libsu's root service manager (not served): without a root shell no root service is ever bound, so it holds no clients.
package com.topjohnwu.superuser.internal;

import android.content.ServiceConnection;

import java.util.HashMap;
import java.util.Map;

public final class RootServiceManager {
    public final Map<ServiceConnection, Object> clients = new HashMap<>();

    /** Unbinds the root services bound for the connection; none are ever bound here. */
    public void unbindServices(ServiceConnection connection) {
    }
}
