/*
 * One-argument callback that receives a FileItem and hands it to a click or tap handler chosen by
 * kind. The captured view model, item list, two-argument action and Compose State go along with
 * it.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.compose.runtime.State;

import java.util.List;

import work.toolbox.module.filemanager.domain.model.FileItem;

public final class FileItemActionHandler implements j5.l {
    // Which call invoke() makes.
    public final int kind;
    public final BrowserViewModel viewModel;
    public final List items;
    public final j5.p_2 action;
    public final State state;

    public FileItemActionHandler(BrowserViewModel viewModel, List items, j5.p_2 action, State state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.items = items;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast happens before the switch, so a non-FileItem argument fails with
        // ClassCastException for every kind.
        FileItem item = (FileItem) obj;
        switch (this.kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$8$3.fileClickHandler(this.viewModel, this.items, this.action, this.state, item);
            default:
                return BrowserScreenKt$BrowserScreen$8$3.fileTapHandler(this.viewModel, this.items, this.action, this.state, item);
        }
    }
}
