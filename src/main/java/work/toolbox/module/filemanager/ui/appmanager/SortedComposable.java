/*
 * Saves the arguments of a sort dropdown call and replays it on invoke for one of two screens: the
 * SortBy constructor gives kind 0 for the app list menu, and the SortConfig constructor gives kind
 * 1 for the browser menu. The selection field holds whichever sort value was given.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import androidx.compose.runtime.Composer;

import work.toolbox.module.filemanager.domain.model.SortConfig;
import work.toolbox.module.filemanager.ui.browser.BrowserScreenKt;

import j5.a_2;
import j5.l;
import j5.p_2;

public final class SortedComposable implements p_2 {
    public final int kind;
    public final boolean expanded;
    public final a_2 onDismiss;
    public final Object selection;
    public final l onSelect;
    public final int changed;

    public SortedComposable(boolean expanded, a_2 onDismiss, SortConfig sortConfig, l onSelect, int changed) {
        this.kind = 1;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.selection = sortConfig;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    /**
     * onDismiss comes after sortBy here but before sortConfig in the other constructor, and invoke
     * also orders the arguments differently per branch, with the app list receiving selection
     * before onDismiss.
     */
    public SortedComposable(boolean expanded, AppListViewModel.SortBy sortBy, a_2 onDismiss, l onSelect, int changed) {
        this.kind = 0;
        this.expanded = expanded;
        this.selection = sortBy;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0:
                return AppListScreenKt.invokeSortMenu(this.expanded, (AppListViewModel.SortBy) this.selection, this.onDismiss, this.onSelect, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                return BrowserScreenKt.sortDropdownMenu(this.expanded, this.onDismiss, (SortConfig) this.selection, this.onSelect, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
