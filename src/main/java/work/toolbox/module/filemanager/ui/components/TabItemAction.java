/*
 * Holds a tab index and a one-argument callback, and when invoked passes both to
 * TabBarKt$TabBar$1.dispatchTabClick for kind 0, or to TabBarKt$TabBar$1$1$2.dispatchTabClose for
 * every other kind, returning that call's result.
 */
package work.toolbox.module.filemanager.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabItemAction implements Function0 {
    // Selects the branch taken in invoke().
    public final int kind;
    public final Function1 callback;
    public final int index;

    /**
     * The parameters come as (index, kind, callback), not in field order, and swapping the two
     * ints still compiles.
     */
    public TabItemAction(int index, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Function1 tabCallback = this.callback;
                    return TabBarKt$TabBar$1.dispatchTabClick(this.index, tabCallback);
                }
            default:
                {
                    Function1 tabCallback = this.callback;
                    return TabBarKt$TabBar$1$1$2.dispatchTabClose(this.index, tabCallback);
                }
        }
    }
}
