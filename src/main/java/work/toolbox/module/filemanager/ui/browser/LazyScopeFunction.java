/*
 * Callback that fills a lazy grid or a lazy list with file rows. It captures the items, the
 * selection set and two handlers, and on invoke passes them with the received scope to
 * addFileGridItems or addFileListItems.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import java.util.List;
import java.util.Set;

public final class LazyScopeFunction implements j5.l {
    // Which call invoke() makes.
    public final int kind;
    public final List items;
    public final Set selection;
    public final j5.l firstHandler;
    public final j5.l secondHandler;

    public LazyScopeFunction(List items, Set selection, j5.l firstHandler, j5.l secondHandler, int kind) {
        this.kind = kind;
        this.items = items;
        this.selection = selection;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a LazyGridScope argument and every other kind a LazyListScope; passing
        // the wrong scope throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BrowserScreenKt.addFileGridItems(this.items, this.selection, this.firstHandler, this.secondHandler, (LazyGridScope)obj);
            default:
                return BrowserScreenKt.addFileListItems(this.items, this.selection, this.firstHandler, this.secondHandler, (LazyListScope)obj);
        }
    }
}
