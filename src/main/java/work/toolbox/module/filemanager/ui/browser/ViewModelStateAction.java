/*
 * Binds the BrowserViewModel and one MutableState for two menu entries. kind 0 calls
 * selectAllFromMenu and any other kind calls refreshFromMenu. Both receive the model first and the
 * state second.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;
import androidx.compose.runtime.MutableState;

import j5.a_2;

/**
 * Callback capturing a ViewModel and one MutableState reference; {@code kind} selects the action.
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$1$8$7$3
 */
public final class ViewModelStateAction implements a_2 {

    public final int kind;
    public final BrowserViewModel model;
    public final MutableState state;

    public ViewModelStateAction(@NonNull final BrowserViewModel model,
                                @NonNull final MutableState state,
                                final int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    @NonNull
    public Object invoke() {
        // Only 0 is tested, so any other value, negative or large, refreshes.
        switch (kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$8$1$8$7$3.selectAllFromMenu(model, state);
            default:
                return BrowserScreenKt$BrowserScreen$8$1$8$7$3.refreshFromMenu(model, state);
        }
    }
}
