/*
 * Stores a kind code and two untyped captures, and casts them only inside invoke() to the types
 * the chosen handler takes. Kind 0 pairs a callback of type l with a FileTypeFilter, and every
 * other kind pairs a SearchViewModel with a MutableState.
 */
package work.toolbox.module.filemanager.ui.search;

import androidx.compose.runtime.MutableState;

import j5.a_2;
import j5.l;

import work.toolbox.module.filemanager.domain.model.FileTypeFilter;

public final class SearchFilterLambda implements a_2 {
    public final int kind;
    public final Object callback;
    public final Object filter;

    public SearchFilterLambda(int kind, Object callback, Object filter) {
        this.kind = kind;
        this.callback = callback;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SearchScreenKt$FilterChips$1$2.onFilterChipSelected((l) callback, (FileTypeFilter) filter);
            // Captures are not checked when the object is built, so values that don't match the
            // kind throw ClassCastException here on invoke.
            default:
                return SearchScreenKt$SearchScreen$4$1$3.submitSearch((SearchViewModel) callback, (MutableState) filter);
        }
    }
}
