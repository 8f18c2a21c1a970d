/*
 * Pairs the BrowserViewModel with a list of FileItems so that delete, share or paste can later act
 * on a fixed set of items. kind 0 deletes, 1 shares, and any other value pastes.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import j5.a_2;

import java.util.List;

import work.toolbox.module.filemanager.domain.model.FileItem;

/**
 * Callback capturing a BrowserViewModel and a list; {@code kind} selects the action.
 *
 * @see BrowserScreenKt$BrowserScreen$8$1#shareItems
 * @see BrowserScreenKt$BrowserScreen$8$1#deleteItems
 * @see BrowserScreenKt$BrowserScreen$8$1#pasteItems
 */
public final class ViewModelListAction implements a_2 {

    public final int kind;

    public final BrowserViewModel model;
    /**
     * The constructor allows null here. The list goes to the chosen helper unchanged, so that
     * helper decides what a null list means.
     */
    public final List<FileItem> items;

    public ViewModelListAction(
            @NonNull final BrowserViewModel model,
            @Nullable final List<FileItem> items,
            final int kind) {
        this.kind = kind;
        this.model = model;
        this.items = items;
    }

    @Nullable
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$8$1.deleteItems(model, items);
            case 1:
                return BrowserScreenKt$BrowserScreen$8$1.shareItems(model, items);
            default:
                return BrowserScreenKt$BrowserScreen$8$1.pasteItems(model, items);
        }
    }
}
