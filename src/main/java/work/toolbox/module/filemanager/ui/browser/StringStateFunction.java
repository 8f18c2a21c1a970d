/*
 * Receives a name string from a dialog and forwards it, with the captured view model and dialog
 * state, to createFolderFromDialog for kind 0 or to createFileFromDialog for any other kind.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.compose.runtime.MutableState;

public final class StringStateFunction implements j5.l {
    // Which call invoke() makes.
    public final int kind;
    public final BrowserViewModel viewModel;
    public final MutableState state;

    public StringStateFunction(BrowserViewModel browserViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = browserViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cast once before the switch; a null name passes the cast and is forwarded as it is.
        String name = (String) obj;
        switch (this.kind) {
            case 0:
                return BrowserScreenKt.createFolderFromDialog(this.viewModel, this.state, name);
            default:
                return BrowserScreenKt.createFileFromDialog(this.viewModel, this.state, name);
        }
    }
}
