/*
 * Runs a no-argument action on one captured object chosen by kind. Kind 0 (toggleFilters) and kind
 * 1 (clearSelectedResult) cast it to MutableState, and any other kind passes it as a
 * SearchViewModel to onClearHistory.
 */
package work.toolbox.module.filemanager.ui.search;

import androidx.compose.runtime.MutableState;

import j5.a_2;

public final class SearchStateLambda implements a_2 {
    public final int kind;
    public final Object state;

    public SearchStateLambda(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SearchScreenKt$SearchScreen$4$3.toggleFilters((MutableState) state);
            case 1:
                return SearchScreenKt.clearSelectedResult((MutableState) state);
            default:
                return SearchScreenKt$SearchScreen$5.onClearHistory((SearchViewModel) state);
        }
    }
}
