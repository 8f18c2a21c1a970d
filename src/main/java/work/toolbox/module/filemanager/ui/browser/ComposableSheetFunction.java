/*
 * Holds an icon, a label, a click action and a changed value for an action row and replays them
 * when invoked with a Composer and an Integer. All four go, in the same order, to either the file
 * action sheet item or the media category item.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import j5.a_2;

import work.toolbox.module.filemanager.ui.media.MediaCategoryScreenKt;

public final class ComposableSheetFunction implements j5.p_2 {
    // Which call invoke() makes.
    public final int kind;
    public final ImageVector icon;
    public final String label;
    public final a_2 onClick;
    public final int changed;

    public ComposableSheetFunction(ImageVector icon, String label, a_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 targets the file action sheet; every other value goes to the media category
        // screen.
        switch (this.kind) {
            case 0:
                return FileActionSheetKt.reinvokeActionItem(this.icon, this.label, this.onClick, this.changed, (Composer)obj, ((Integer)obj2).intValue());
            default:
                return MediaCategoryScreenKt.showMediaActionItem(this.icon, this.label, this.onClick, this.changed, (Composer)obj, ((Integer)obj2).intValue());
        }
    }
}
