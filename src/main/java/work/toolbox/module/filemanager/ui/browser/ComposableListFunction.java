/*
 * Stores the arguments for either the drawer navigation list or the search screen and replays them
 * when invoked with a Composer and an Integer. The constructor chosen sets kind. The one taking a
 * List builds kind 0, whose second slot is a Modifier; the one taking a String and a
 * SearchViewModel builds kind 1. The changed and defaults values are passed through untouched on
 * both paths.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import j5.a_2;

import java.util.List;

import work.toolbox.module.filemanager.ui.search.SearchScreenKt;
import work.toolbox.module.filemanager.ui.search.SearchViewModel;

public final class ComposableListFunction implements j5.p_2 {
    // Which call invoke() makes.
    public final int kind;
    public final Object first;
    public final Object second;
    public final j5.l firstHandler;
    public final j5.l secondHandler;
    public final a_2 action;
    public final int changed;
    public final int defaults;

    public ComposableListFunction(String first, SearchViewModel second, j5.l firstHandler, j5.l secondHandler, a_2 action, int changed, int defaults) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Here second is passed after action, matching navigationList's parameter order,
                // while the search path passes it right after first.
                return DrawerContentKt.navigationList((List)this.first, this.firstHandler, this.secondHandler, this.action, (Modifier)this.second, this.changed, this.defaults, (Composer)obj, ((Integer)obj2).intValue());
            default:
                // Any kind other than 0 lands here. Since the constructors only ever set 0 or 1,
                // this branch is reached only through the String and SearchViewModel constructor.
                return SearchScreenKt.invokeSearchScreen((String)this.first, (SearchViewModel)this.second, this.firstHandler, this.secondHandler, this.action, this.changed, this.defaults, (Composer)obj, ((Integer)obj2).intValue());
        }
    }

    public ComposableListFunction(List first, j5.l firstHandler, j5.l secondHandler, a_2 action, Modifier second, int changed, int defaults) {
        this.kind = 0;
        this.first = first;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.action = action;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }
}
