/*
 * Wraps one MutableState so that ten toggles and dismiss actions can share one class; kind picks
 * the helper that updates the state. Kinds 0 to 3 toggle search, the sort menu, grid mode and
 * hidden files. Kind 4 calls setCalculatingTrue. Kinds 5 to 8 clear or hide the rename, detail,
 * create-folder and file dialogs.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;
import androidx.compose.runtime.MutableState;

import j5.a_2;

/**
 * Callback capturing one [MutableState]; {@code kind} selects the action.
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$1$8
 * @see work.toolbox.module.filemanager.ui.browser.FileDetailSheetKt$FileDetailSheet$1
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt
 */
public final class StateAction implements a_2 {
    public final int kind;
    public final MutableState state;

    public StateAction(@NonNull final MutableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Kind 9 and any value outside 0 to 8 fall to the default and clear the action sheet. A
        // wrong kind therefore runs that action instead of throwing.
        switch (kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$8$1$8.toggleSearch(state);
            case 1:
                return BrowserScreenKt$BrowserScreen$8$1$8.toggleSortMenu(state);
            case 2:
                return BrowserScreenKt$BrowserScreen$8$1$8.toggleGrid(state);
            case 3:
                return BrowserScreenKt$BrowserScreen$8$1$8.toggleHiddenFiles(state);
            case 4:
                return FileDetailSheetKt$FileDetailSheet$1.setCalculatingTrue(state);
            case 5:
                return BrowserScreenKt.clearRenameState(state);
            case 6:
                return BrowserScreenKt.clearDetailState(state);
            case 7:
                return BrowserScreenKt.hideCreateFolderDialog(state);
            case 8:
                return BrowserScreenKt.hideFileDialog(state);
            default:
                return BrowserScreenKt.clearActionSheet(state);
        }
    }
}
