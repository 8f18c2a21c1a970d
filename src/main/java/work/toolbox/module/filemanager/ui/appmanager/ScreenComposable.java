/*
 * Recomposes one of four composables from stored values, picked by variant, with the Composer and
 * int that invoke receives added at the end. The three object slots change meaning per variant:
 * variant 1 reads two strings and a context, while the others read an ActionCallback from
 * secondary. The constructor used therefore has to match the variant.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import android.content.Context;

import androidx.compose.runtime.Composer;

import callback.ActionCallback;
import callback.AnimationCallback;

import work.toolbox.module.filemanager.ui.media.MediaCategoryScreenKt;
import work.toolbox.module.filemanager.ui.media.MediaFolder;
import work.toolbox.module.filemanager.ui.media.MediaType;
import work.toolbox.module.filemanager.ui.settings.SettingsScreenKt;
import work.toolbox.module.filemanager.util.AppInfo;

public final class ScreenComposable implements AnimationCallback {
    // Selects which composable is recomposed.
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final int changedFlags;
    public final Object extra;

    /**
     * Pins variant 1 and puts the context in extra, matching that branch's casts; (ctx, 0, "Name",
     * "x") yields updateCopyableInfoRow("Name", "x", ctx, 0, composer, n).
     */
    public ScreenComposable(Context context, int i, String str, String str2) {
        this.variant = 1;
        this.primary = str;
        this.secondary = str2;
        this.extra = context;
        this.changedFlags = i;
    }

    /**
     * Puts the callback in secondary, which suits variants 0, 2 and the default but not 1, since
     * variant 1 casts secondary to String.
     */
    public ScreenComposable(Object obj, Object obj2, ActionCallback actionCallback, int i, int i2) {
        this.variant = i2;
        this.primary = obj;
        this.extra = obj2;
        this.secondary = actionCallback;
        this.changedFlags = i;
    }

    @Override // callback.AnimationCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return AppDetailScreenKt.updateActionButtons((AppInfo) this.primary, (Context) this.extra, (ActionCallback) this.secondary, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppDetailScreenKt.updateCopyableInfoRow((String) this.primary, (String) this.secondary, (Context) this.extra, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return MediaCategoryScreenKt.folderItemEntry((MediaFolder) this.primary, (MediaType) this.extra, (ActionCallback) this.secondary, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Every other variant treats extra as a String, whereas variant 0 needs a Context
            // there.
            default:
                return SettingsScreenKt.listSettingRecompose((String) this.primary, (String) this.extra, (ActionCallback) this.secondary, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
