/*
 * One-argument callback around a single MutableState. Kinds 0 and 1 treat the argument as a
 * FileItem for the browser's action sheet handlers, and all other kinds treat it as a String for
 * the create or rename dialog text handlers.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.compose.runtime.MutableState;

import work.toolbox.module.filemanager.domain.model.FileItem;

public final class StateCallbackHandler implements j5.l {
    // Which call invoke() makes.
    public final int kind;
    public final MutableState state;

    public StateCallbackHandler(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast is made inside each case, so the expected argument type follows kind; a String
        // sent to kind 0 or 1 throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$8$3.openActionSheet(this.state, (FileItem) obj);
            case 1:
                return BrowserScreenKt$BrowserScreen$8$3.showActionSheet(this.state, (FileItem) obj);
            case 2:
                return BrowserScreenKt$CreateDialog$4.onTextChanged(this.state, (String) obj);
            default:
                return BrowserScreenKt$RenameDialog$3.onTextChanged(this.state, (String) obj);
        }
    }
}
