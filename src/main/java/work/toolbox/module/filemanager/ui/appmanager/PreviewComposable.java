/*
 * Captures the arguments for one of eight preview and editor composable calls and replays the one
 * chosen by kind when invoke is given a Composer and an Integer. Both constructors set the same
 * fields. The first takes kind as its fifth parameter and extra last, and the second takes a
 * String as data first. The types held in secondary and extra are not fixed, because each branch
 * of invoke casts them differently.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import work.toolbox.module.filemanager.ui.components.BreadcrumbKt;
import work.toolbox.module.filemanager.ui.encrypt.VaultScreenKt;
import work.toolbox.module.filemanager.ui.encrypt.VaultViewModel;
import work.toolbox.module.filemanager.ui.preview.ImagePreviewScreenKt;
import work.toolbox.module.filemanager.ui.preview.MarkdownPreviewScreenKt;
import work.toolbox.module.filemanager.ui.preview.TextDiffScreenKt;
import work.toolbox.module.filemanager.ui.preview.TextEditorScreenKt;
import work.toolbox.module.filemanager.ui.preview.TextEditorViewModel;

import j5.a_2;
import j5.l;
import j5.p_2;

public final class PreviewComposable implements p_2 {
    public final int kind;
    public final Object extra;
    public final Object secondary;
    public final Object data;
    public final int changed;
    public final int defaults;

    /**
     * Argument order is (changed, data, defaults, secondary, kind, extra); changed and defaults
     * are both int, so only their position tells them apart.
     */
    public PreviewComposable(int changed, Object data, int defaults, Object secondary, int kind, Object extra) {
        this.kind = kind;
        this.data = data;
        this.secondary = secondary;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Suits branches whose data is a String, such as the breadcrumb, image, markdown, diff and
     * editor screens.
     */
    public PreviewComposable(String text, Object extra, Object secondary, int changed, int defaults, int kind) {
        this.kind = kind;
        this.data = text;
        this.extra = extra;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return AppListScreenKt.invokeAppListScreen((AppListViewModel) this.data, (a_2) this.secondary, (l) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return BreadcrumbKt.recomposeBreadcrumb((String) this.data, (l) this.extra, (Modifier) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return VaultScreenKt.updateVaultScreen((VaultViewModel) this.data, (a_2) this.secondary, (l) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Here extra holds the List and secondary the a_2, whereas case 6 keeps a List in
            // secondary and a Modifier in extra.
            case 3:
                return ImagePreviewScreenKt.imagePreviewScreenWithFlags((String) this.data, (java.util.List) this.extra, (a_2) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return MarkdownPreviewScreenKt.invokeMarkdownPreviewScreen((String) this.data, (a_2) this.secondary, (a_2) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Case 5 takes two Strings, data first and extra second.
            case 5:
                return TextDiffScreenKt.updateTextDiffScreen((String) this.data, (String) this.extra, (a_2) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return TextDiffScreenKt.updateDiffColumn((String) this.data, (java.util.List) this.secondary, (Modifier) this.extra, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Kind 7 and any other value reach the editor branch, which expects a
            // TextEditorViewModel in extra.
            default:
                return TextEditorScreenKt.updateTextEditorScreen((String) this.data, (TextEditorViewModel) this.extra, (a_2) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
