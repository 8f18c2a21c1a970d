/*
 * Defers one of three calls, each taking three captured values, until invoke() runs; the captures
 * are kept as Object and cast per kind. Kinds 0 and 1 give a callback of type l, a SearchResult
 * and a MutableState to the SearchScreenKt open handlers. Any other kind hands the same three
 * slots to BaseRoomConnectionManager.DriverWrapper.a as a connection manager, a driver wrapper and
 * a String.
 */
package work.toolbox.module.filemanager.ui.search;

import androidx.compose.runtime.MutableState;
import androidx.room.BaseRoomConnectionManager;

import j5.a_2;
import j5.l;

import work.toolbox.module.filemanager.domain.model.SearchResult;

// Shared lambda holder; kind selects which captured call runs.
public final class SearchResultLambda implements a_2 {
    public final int kind;
    public final Object callback;
    public final Object result;
    public final Object state;

    public SearchResultLambda(int kind, Object callback, Object result, Object state) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SearchScreenKt.openSelectedFile((l) this.callback, (SearchResult) this.result, (MutableState) this.state);
            case 1:
                return SearchScreenKt.openParentFolder((l) this.callback, (SearchResult) this.result, (MutableState) this.state);
            default:
                return BaseRoomConnectionManager.DriverWrapper.a((BaseRoomConnectionManager) this.callback, (BaseRoomConnectionManager.DriverWrapper) this.result, (String) this.state);
        }
    }

    /**
     * This typed constructor fixes kind at 1, so objects built with it always run
     * openParentFolder.
     */
    public SearchResultLambda(l callback, SearchResult result, MutableState state) {
        kind = 1;
        this.result = result;
        this.callback = callback;
        this.state = state;
    }
}
