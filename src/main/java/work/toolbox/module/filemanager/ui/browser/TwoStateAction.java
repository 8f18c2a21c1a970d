/*
 * Binds two MutableState references for the menu's create entries. kind 0 opens the new-folder
 * dialog and every other kind opens the new-file dialog. Both helpers receive the states in the
 * order they were captured.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;
import androidx.compose.runtime.MutableState;

import j5.a_2;

/**
 * Callback capturing two mutable state references
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$1$8$7$3
 */
public final class TwoStateAction implements a_2 {
    public final int kind;
    public final MutableState firstState;

    public final MutableState secondState;

    public TwoStateAction(
            @NonNull final MutableState firstState,
            @NonNull final MutableState secondState,
            final int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @NonNull
    @Override
    public Object invoke() {
        // The states keep their capture order, so swapping them when the object is built swaps
        // what each helper receives.
        switch (kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$8$1$8$7$3.openNewFolderDialogFromMenu(firstState, secondState);
            default:
                return BrowserScreenKt$BrowserScreen$8$1$8$7$3.openNewFileDialogFromMenu(firstState, secondState);
        }
    }
}
