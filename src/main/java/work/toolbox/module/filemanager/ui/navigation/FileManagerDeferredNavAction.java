/*
 * Bundles a long state, a navigation controller and a callback into one no-argument function that
 * can be passed around as a single value. Calling invoke hands all three to one of two
 * navigateWithLongState helpers, chosen by kind.
 */
package work.toolbox.module.filemanager.ui.navigation;

import androidx.compose.runtime.MutableLongState;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

/** Navigation callback that also carries a long state; {@code kind} selects which lambda body runs. */
public final class FileManagerDeferredNavAction implements Function0 {
    public final Function0 action;
    public final NavHostController controller;
    public final MutableLongState state;
    /**
     * Fixed at construction, so an instance always takes the same branch.
     */
    public final int kind;

    public FileManagerDeferredNavAction(MutableLongState state, NavHostController controller, Function0 action, int kind) {
        this.kind = kind;
        this.state = state;
        this.controller = controller;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$10.navigateWithLongState(state, controller, action);
            // Every kind other than 0, including negative values, runs the $5$1$6 helper.
            default:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$6.navigateWithLongState(state, controller, action);
        }
    }
}
