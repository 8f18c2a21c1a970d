/*
 * Decides whether developer tools may be shown: a debuggable app always qualifies, and a release
 * build qualifies only after the shared static flag is granted through setReleaseAccessGranted.
 */
package work.ralroto.sdk.dev;

import android.content.Context;

public final class DevToolsSession {
    public static final DevToolsSession INSTANCE = new DevToolsSession();

    private static volatile boolean releaseAccessGranted = false;


    private DevToolsSession() {

    }


    public final boolean getReleaseAccessGranted() {
        return releaseAccessGranted;
    }

    public final boolean isDebuggable(Context context) {
        // The getClass call makes a null context throw NullPointerException here.
        context.getClass();
        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE.
        return ((context.getApplicationInfo().flags & 2) != 0);
    }

    public final void setReleaseAccessGranted(boolean granted) {
        releaseAccessGranted = granted;
    }

    public final boolean shouldShow(Context context) {
        context.getClass();
        return isDebuggable(context) || releaseAccessGranted;
    }
}
