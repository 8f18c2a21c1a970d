/*
 * Recomposes one of four full screens, chosen by variant, from a stored string, action callback,
 * resolver and two flag ints. invoke appends the Composer and int it receives, so every branch
 * gets the same seven arguments in the same order and only the target function changes.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import androidx.compose.runtime.Composer;

import callback.ActionCallback;
import callback.AnimationCallback;
import callback.AssetResolver;

import work.toolbox.module.filemanager.ui.picker.DirPickerScreenKt;
import work.toolbox.module.filemanager.ui.preview.ArchiveBrowserScreenKt;
import work.toolbox.module.filemanager.ui.storage.TreemapScreenKt;

public final class ScreenContent implements AnimationCallback {
    public final String text;
    public final ActionCallback action;
    public final AssetResolver resolver;
    public final int changedFlags;
    public final int defaultFlags;
    // Selects which screen is recomposed.
    public final int variant;

    /**
     * The last int is the variant; the two before it become changedFlags and defaultFlags, in that
     * order.
     */
    public ScreenContent(String str, ActionCallback actionCallback, AssetResolver assetResolver, int i, int i2, int i3) {
        this.variant = i3;
        this.text = str;
        this.action = actionCallback;
        this.resolver = assetResolver;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // callback.AnimationCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both flag fields pass through untouched; this class never reads or changes them.
                return ApkAnalyzerScreenKt.recomposeApkAnalyzerScreen(this.text, this.action, this.resolver, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DirPickerScreenKt.recomposeDirPickerScreen(this.text, this.action, this.resolver, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ArchiveBrowserScreenKt.recomposeArchiveBrowserScreen(this.text, this.action, this.resolver, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Variants other than 0 to 2 render the treemap screen.
            default:
                return TreemapScreenKt.renderTreemapScreen(this.text, this.action, this.resolver, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
