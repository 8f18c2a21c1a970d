package work.toolbox.module.filemanager.ui.browser;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.MutableState;

import j5.a_2;

/**
 * Callback capturing two values (a callback and a state, or a path and an activity result launcher);
 * {@code kind} selects the action.
 *
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt$BrowserScreen$8$1$8$7$3
 * @see work.toolbox.module.filemanager.ui.browser.BrowserScreenKt
 */
public final class CallbackLauncherAction implements a_2 {

    public final int kind;
    /**
     * For kind 0, firstArg is an a_2 and secondArg a MutableState. For other kinds, firstArg is a
     * String path and secondArg a launcher typed String to String.
     */
    public final Object firstArg;
    public final Object secondArg;

    public CallbackLauncherAction(int kind,
                                  @NonNull final Object firstArg,
                                  @NonNull final Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Nullable
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return BrowserScreenKt$BrowserScreen$8$1$8$7$3.closeMenuAndFinish((a_2) firstArg, (MutableState) secondArg);
            default:
                // The cast does not check the launcher's generic types. A launcher of other types
                // fails only when it runs.
                return BrowserScreenKt.launchFolderPicker((String) firstArg, (ManagedActivityResultLauncher<String, String>) secondArg);
        }
    }
}
