/*
 * Runs one of five AppDetailScreenKt actions on a stored context and app, picked by variant when
 * invoke is called. The same two values feed whichever action is chosen, and invoke returns that
 * action's result.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import android.content.Context;

import callback.ActionCallback;

import work.toolbox.module.filemanager.util.AppInfo;

public final class AppScreenProvider implements ActionCallback {
    public final Context context;
    public final AppInfo appInfo;
    // Selects which app action this instance runs.
    public final int variant;

    /**
     * Context comes first here; the two-argument constructor takes the app first.
     */
    public AppScreenProvider(Context context, AppInfo appInfo, int i) {
        this.variant = i;
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override // callback.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AppDetailScreenKt.openAppSettings(this.context, this.appInfo);
            case 1:
                return AppDetailScreenKt.openInMarket(this.context, this.appInfo);
            case 2:
                return AppDetailScreenKt.backupApk(this.context, this.appInfo);
            case 3:
                return AppDetailScreenKt.shareApk(this.context, this.appInfo);
            // Variant 4 and any value outside 0 to 3 call launchApp.
            default:
                return AppDetailScreenKt.launchApp(this.context, this.appInfo);
        }
    }

    /**
     * Fixes variant to 2, so invoke always calls backupApk.
     */
    public AppScreenProvider(AppInfo appInfo, Context context) {
        this.variant = 2;
        this.appInfo = appInfo;
        this.context = context;
    }
}
