/*
 * Binds three loosely typed slots, a no-argument action and a changed value, then forwards them
 * with a Composer and an Integer to one of three composable calls. Each constructor sets kind
 * itself and fills first, second and third with a different shape. Kind 0 holds an icon and two
 * strings for the drawer item, kind 1 a search result and two more actions for the action sheet,
 * and kind 2 a search result, a string and an action for the result item. invoke() casts the slots
 * back to those types, so each kind depends on its own constructor having filled them.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import j5.a_2;

import work.toolbox.module.filemanager.domain.model.SearchResult;
import work.toolbox.module.filemanager.ui.search.SearchScreenKt;

public final class ComposableContentFunction implements j5.p_2 {
    // Which call invoke() makes.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final a_2 onAction;
    public final int changed;

    public ComposableContentFunction(ImageVector first, String second, String third, a_2 onAction, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return DrawerContentKt.drawerItem((ImageVector)this.first, (String)this.second, (String)this.third, this.onAction, this.changed, (Composer)obj, ((Integer)obj2).intValue());
            case 1:
                // Argument order differs from the field order here: onAction goes second, followed
                // by the stored second and third slots, which are both actions for this kind.
                return SearchScreenKt.invokeSearchResultActionSheet((SearchResult)this.first, this.onAction, (a_2)this.second, (a_2)this.third, this.changed, (Composer)obj, ((Integer)obj2).intValue());
            default:
                return SearchScreenKt.invokeSearchResultItem((SearchResult)this.first, (String)this.second, this.onAction, (a_2)this.third, this.changed, (Composer)obj, ((Integer)obj2).intValue());
        }
    }

    public ComposableContentFunction(SearchResult first, a_2 onAction, a_2 second, a_2 third, int changed) {
        this.kind = 1;
        this.first = first;
        this.onAction = onAction;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    public ComposableContentFunction(SearchResult first, String second, a_2 onAction, a_2 third, int changed) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
        this.third = third;
        this.changed = changed;
    }
}
