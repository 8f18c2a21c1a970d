/*
 * Hands a label and value pair to one of four screens' row functions, picked by variant. The
 * stored strings and flags pass through unchanged, with the Composer and int that invoke receives
 * appended, so each target gets the same five-argument shape.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import androidx.compose.runtime.Composer;

import callback.AnimationCallback;

import work.toolbox.module.filemanager.ui.browser.FileDetailSheetKt;
import work.toolbox.module.filemanager.ui.preview.ImagePreviewScreenKt;
import work.toolbox.module.filemanager.ui.settings.SettingsScreenKt;

public final class DetailScreenContent implements AnimationCallback {
    public final String label;
    public final String value;
    public final int changedFlags;
    // Selects which row composable is recomposed.
    public final int variant;

    /**
     * Flags come first and variant second, before the two strings; new DetailScreenContent(3, 1,
     * "Size", "4 KB") later calls recomposeDetailRow("Size", "4 KB", 3, composer, n).
     */
    public DetailScreenContent(int i, int i2, String str, String str2) {
        this.variant = i2;
        this.label = str;
        this.value = str2;
        this.changedFlags = i;
    }

    @Override // callback.AnimationCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return AppDetailScreenKt.updateInfoRow(this.label, this.value, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return FileDetailSheetKt.recomposeDetailRow(this.label, this.value, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ImagePreviewScreenKt.infoRowWithFlags(this.label, this.value, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Any variant besides 0, 1 and 2 reaches the settings row.
            default:
                return SettingsScreenKt.infoSettingRecompose(this.label, this.value, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
