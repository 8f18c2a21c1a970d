/*
 * Ties a BrowserViewModel to one FileItem so that a no-argument invoke can run a per-item command
 * in BrowserScreenKt: start selection, copy, cut or delete, picked by kind.
 */
package work.toolbox.module.filemanager.ui.browser;

import j5.a_2;

import work.toolbox.module.filemanager.domain.model.FileItem;

public final class FileItemActionFunction implements a_2 {
    // Which call invoke() makes.
    public final int kind;
    public final BrowserViewModel viewModel;
    public final FileItem item;

    public FileItemActionFunction(BrowserViewModel browserViewModel, FileItem fileItem, int kind) {
        this.kind = kind;
        this.viewModel = browserViewModel;
        this.item = fileItem;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 2 reaches deleteItem, not only 3.
        switch (this.kind) {
            case 0:
                return BrowserScreenKt.startSelection(this.viewModel, this.item);
            case 1:
                return BrowserScreenKt.copyItem(this.viewModel, this.item);
            case 2:
                return BrowserScreenKt.cutItem(this.viewModel, this.item);
            default:
                return BrowserScreenKt.deleteItem(this.viewModel, this.item);
        }
    }
}
