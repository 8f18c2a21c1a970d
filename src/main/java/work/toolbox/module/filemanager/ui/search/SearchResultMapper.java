/*
 * Maps one argument through a static function picked by kind: 0 and 1 call the
 * SearchScreenKt$SearchScreen$5 key functions for a SearchResult or a String, 2 calls
 * ignoreFileItem, and any other kind calls ignoreString.
 */
package work.toolbox.module.filemanager.ui.search;

import j5.l;

import work.toolbox.module.filemanager.domain.model.FileItem;
import work.toolbox.module.filemanager.domain.model.SearchResult;

public final class SearchResultMapper implements l {
    public final int kind;

    public SearchResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                return SearchScreenKt$SearchScreen$5.resultKey((SearchResult) arg);
            case 1:
                return SearchScreenKt$SearchScreen$5.historyKey((String) arg);
            case 2:
                return SearchScreenKt.ignoreFileItem((FileItem) arg);
            default:
                return SearchScreenKt.ignoreString((String) arg);
        }
    }
}
