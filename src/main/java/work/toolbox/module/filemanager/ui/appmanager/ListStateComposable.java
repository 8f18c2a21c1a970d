/*
 * Holds the arguments of one of five composable calls so the call can be replayed later. invoke
 * receives a Composer and an Integer, casts the stored data and secondary to the types the
 * selected static method needs, and forwards them together with the stored changed and defaults
 * ints. Kinds 0 to 3 pick the app icon, empty state, skeleton grid item and recycle bin screen
 * methods, and any other kind picks the settings screen.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import work.toolbox.module.filemanager.ui.components.EmptyStateKt;
import work.toolbox.module.filemanager.ui.components.FileListSkeletonKt;
import work.toolbox.module.filemanager.ui.recycle.RecycleBinScreenKt;
import work.toolbox.module.filemanager.ui.recycle.RecycleBinViewModel;
import work.toolbox.module.filemanager.ui.settings.SettingsScreenKt;
import work.toolbox.module.filemanager.ui.settings.SettingsViewModel;

import j5.a_2;
import j5.p_2;

public final class ListStateComposable implements p_2 {
    public final int kind;
    public final Object data;
    public final Object secondary;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order differs from field order: changed comes first and kind last, so an app icon
     * call is built as (changed, icon, modifier, defaults, 0).
     */
    public ListStateComposable(int changed, Object data, Object secondary, int defaults, int kind) {
        this.kind = kind;
        this.data = data;
        this.secondary = secondary;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return AppListScreenKt.invokeAppIcon((Drawable) this.data, (Modifier) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return EmptyStateKt.updateEmptyState((String) this.data, (Modifier) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return FileListSkeletonKt.recomposeSkeletonGridItem((Brush) this.data, (Modifier) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return RecycleBinScreenKt.renderRecycleBinScreen((RecycleBinViewModel) this.data, (a_2) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // The roles are reversed from case 3: here data holds the a_2 and secondary holds the
            // SettingsViewModel.
            default:
                return SettingsScreenKt.settingsScreenRecompose((a_2) this.data, (SettingsViewModel) this.secondary, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
