/*
 * Calls one of six parameterless static handlers chosen by index and returns that handler's
 * result; index is the only state it holds.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import callback.ActionCallback;

public final class ScreenProvider implements ActionCallback {
    // Selects which screen action this instance runs.
    public final int index;

    /**
     * Any int is accepted, and nothing checks the range.
     */
    public ScreenProvider(int i) {
        this.index = i;
    }

    @Override // callback.ActionCallback
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ApkAnalyzerScreenKt.emptyApkAnalyzerAction();
            case 1:
                return AppDetailScreenKt.emptyAssistAction();
            case 2:
                return AppDetailScreenKt.emptyHeaderAction();
            case 3:
                return AppDetailScreenKt.emptyScreenAction();
            case 4:
                return AppListScreenKt.invokeAppListScreenCallback();
            // Index 5 and every value outside 0 to 4, negatives included, end here.
            default:
                return AppListScreenKt.invokeFilterBarDismiss();
        }
    }
}
