/*
 * Holds a kind code, a boolean flag and a callback of type l; invoke() passes the callback and
 * flag to one of three static handlers on SearchScreenKt$FilterChips$1$1, chosen by kind, and
 * returns that handler's result.
 */
package work.toolbox.module.filemanager.ui.search;

import j5.a_2;
import j5.l;

public final class FilterChipLambda implements a_2 {
    public final int kind;
    public final l callback;
    public final boolean enabled;

    public FilterChipLambda(int kind, boolean enabled, l callback) {
        this.kind = kind;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SearchScreenKt$FilterChips$1$1.onChipSelectedChanged(callback, enabled);
            case 1:
                return SearchScreenKt$FilterChips$1$1.onChipDismissed(callback, enabled);
            // Any kind other than 0 or 1, including negative values, ends up here and calls
            // onChipToggled.
            default:
                return SearchScreenKt$FilterChips$1$1.onChipToggled(callback, enabled);
        }
    }
}
