/*
 * Wraps a captured one-argument callback and a MutableState so that a call to invoke() with no
 * arguments can use them later. kind picks the helper that receives both values: kind 0 goes to
 * navigateToSettingsFromMenu and every other kind goes to confirmCreate.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.annotation.NonNull;
import androidx.compose.runtime.MutableState;

import j5.a_2;

/**
 * Callback capturing a one-argument callback and a mutable state reference; {@code kind} selects the action.
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$1$8$7$3
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$CreateDialog$1
 */
public final class CallbackStateAction implements a_2 {

    public final int kind;
    public final j5.l callback;
    public final MutableState state;

    /**
     * kind comes last here, although it is stored first. Both branches of invoke pass the callback
     * before the state.
     */
    public CallbackStateAction(@NonNull final j5.l callback,
                               @NonNull final MutableState state,
                               final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    @NonNull
    public Object invoke() {
        switch (kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$8$1$8$7$3.navigateToSettingsFromMenu(callback, state);
            default:
                return BrowserScreenKt$CreateDialog$1.confirmCreate(callback, state);
        }
    }
}
