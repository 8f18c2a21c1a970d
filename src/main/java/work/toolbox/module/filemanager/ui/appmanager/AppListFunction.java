/*
 * Bundles one of three app-list callbacks into a single object: the constructor captures a
 * selector and two values, and invoke casts those values and its one argument to the parameter
 * types of the chosen static method, then returns that method's result.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListScope;

import j5.l;

public final class AppListFunction implements l {
    public final int kind;
    public final Object source;
    public final Object target;

    public AppListFunction(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return AppListScreenKt$AppListScreen$3$1.onSearchTextChanged((AppListViewModel) this.source, (MutableState) this.target, (String) argument);
            case 1:
                return AppListScreenKt$AppListScreen$3$3.applySortBy((AppListViewModel) this.source, (MutableState) this.target, (AppListViewModel.SortBy) argument);
            // Every kind other than 0 and 1 takes this branch, so here source must be a State and
            // target an l.
            default:
                return AppListScreenKt$AppListScreen$4.buildAppListItems((State) this.source, (l) this.target, (LazyListScope) argument);
        }
    }
}
