/*
 * Puts four recompose calls behind one AnimationCallback. The subject, extra object and flags are
 * fixed at construction. invoke appends the Composer and int it receives, then forwards all five
 * values to the function chosen by variant. Each variant expects its own types in subject and
 * extra, so a mismatched pair fails on the cast only when invoke runs.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import android.content.Context;

import androidx.compose.runtime.Composer;

import callback.ActionCallback;
import callback.AnimationCallback;
import callback.AssetResolver;

import work.toolbox.module.filemanager.domain.model.FileItem;
import work.toolbox.module.filemanager.ui.browser.FileDetailSheetKt;
import work.toolbox.module.filemanager.util.AppInfo;

public final class AppDetailComposable implements AnimationCallback {
    // Selects which composable is recomposed.
    public final int variant;
    public final Object subject;
    public final Object extra;
    public final int changedFlags;

    /**
     * Order is subject, extra, flags, variant; for example (info, ctx, 0, 0) later calls
     * updateAppHeader(info, ctx, 0, composer, n).
     */
    public AppDetailComposable(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.extra = obj2;
        this.changedFlags = i;
    }

    @Override // callback.AnimationCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return AppDetailScreenKt.updateAppHeader((AppInfo) this.subject, (Context) this.extra, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppListScreenKt.invokeFilterBar((AppListViewModel.State) this.subject, (AssetResolver) this.extra, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return AppListScreenKt.invokeAppListItem((AppInfo) this.subject, (ActionCallback) this.extra, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Any variant other than 0, 1 or 2, negatives included, lands here and needs a
            // FileItem and an ActionCallback.
            default:
                return FileDetailSheetKt.recomposeFileDetailSheet((FileItem) this.subject, (ActionCallback) this.extra, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
