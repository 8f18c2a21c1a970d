/*
 * Pairs a FileItem with a MutableState so that a row action can later hand both to
 * BrowserScreenKt. kind 0 selects the item for the detail view; any other kind shows the action
 * sheet for it.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;
import androidx.compose.runtime.MutableState;

import j5.a_2;

import work.toolbox.module.filemanager.domain.model.FileItem;

/**
 * Callback capturing a [FileItem] and a [MutableState] reference; {@code kind} selects the action.
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt
 */
public final class FileItemStateAction implements a_2 {

    public final int kind;
    public final FileItem item;
    public final MutableState state;

    public FileItemStateAction(@NonNull final FileItem item,
                              @NonNull final MutableState state,
                              final int kind) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Both helpers take the state first and the item second, the reverse of the
                // constructor's order.
                return BrowserScreenKt.selectDetailItem(state, item);
            default:
                return BrowserScreenKt.showActionSheet(state, item);
        }
    }
}
