/*
 * Turns one MutableState plus a selector into a no-argument action: invoke hands the captured
 * state to one of seven static methods covering the uninstall dialog, the permissions toggle, and
 * the search and sort menus.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import androidx.compose.runtime.MutableState;

import j5.a_2;

public final class StateValueThunk implements a_2 {
    public final int kind;
    public final MutableState state;

    public StateValueThunk(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppDetailScreenKt$AppDetailScreen$5.openUninstallDialog(this.state);
            case 1:
                return AppDetailScreenKt$AppDetailScreen$5.togglePermissions(this.state);
            // Kind 2 and the default both call a method named dismissUninstallDialog, but on
            // different classes.
            case 2:
                return AppDetailScreenKt$AppDetailScreen$8.dismissUninstallDialog(this.state);
            case 3:
                return AppListScreenKt$AppListScreen$3$3.showSearchBar(this.state);
            case 4:
                return AppListScreenKt$AppListScreen$3$3.showSortMenu(this.state);
            case 5:
                return AppListScreenKt$AppListScreen$3$3.hideSortMenu(this.state);
            default:
                return AppDetailScreenKt.dismissUninstallDialog(this.state);
        }
    }
}
