/*
 * Passes one input argument, together with the captured state, to a handler chosen by kind. Kinds
 * 0 to 4 cast the capture to MutableState and cast the argument to a String, Boolean or
 * FileTypeFilter. Any other kind treats the capture as a callback of type l and the argument as a
 * KeyboardActionScope. The constructor takes state before kind, which is the reverse of
 * FilterChipLambda's order.
 */
package work.toolbox.module.filemanager.ui.search;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

import j5.l;

import work.toolbox.module.filemanager.domain.model.FileTypeFilter;

public final class SearchScreenInputLambda implements l {
    public final int kind;
    public final Object state;

    public SearchScreenInputLambda(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return SearchScreenKt$SearchScreen$4$1.onQueryChanged((MutableState) state, (String) arg);
            case 1:
                // For kinds 1 to 3 the argument is unboxed, so a null argument throws
                // NullPointerException before the handler runs.
                return SearchScreenKt$SearchScreen$5.onSearchContentChanged((MutableState) state, ((Boolean) arg).booleanValue());
            case 2:
                return SearchScreenKt$SearchScreen$5.onCaseSensitiveChanged((MutableState) state, ((Boolean) arg).booleanValue());
            case 3:
                return SearchScreenKt$SearchScreen$5.onUseRegexChanged((MutableState) state, ((Boolean) arg).booleanValue());
            case 4:
                return SearchScreenKt$SearchScreen$5.onFileTypeFilterSelected((MutableState) state, (FileTypeFilter) arg);
            default:
                return SearchScreenKt$SearchScreen$4$1.onSearchAction((l) state, (KeyboardActionScope) arg);
        }
    }
}
