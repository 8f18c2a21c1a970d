// Stands in for the crash reporter's entry point (Tencent Bugly), the one analytics call the
// program's start makes (CallbackDispatcher.initSdk): this build reports crashes to no server, so
// starting it installs no handler and sends nothing. The served SDK's other classes, which the
// first commit's code reaches into, stay on the class path.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {}
}
