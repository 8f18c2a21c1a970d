/*
 * Sends a single argument to one of four static handlers picked by kind, with nothing else
 * captured; kind 0 expects an AppInfo, while kinds 1, 2 and every other value expect a String, and
 * a wrong type throws ClassCastException.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import work.toolbox.module.filemanager.util.AppInfo;

import j5.l;

public final class AppLookupFunction implements l {
    public final int kind;

    public AppLookupFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return AppListScreenKt$AppListScreen$4.onAppSelected((AppInfo) argument);
            case 1:
                return ApkAnalyzerScreenKt.analyzeApkPath((String) argument);
            case 2:
                return AppDetailScreenKt.consumePackageName((String) argument);
            default:
                return AppListScreenKt.invokeSearchTextChange((String) argument);
        }
    }
}
