/*
 * Binds a FileManagerPickActivity into a no-argument function. Invoke passes the activity to one
 * of three static helpers in FileManagerPickActivity$onCreate$1$1$1, picked by kind.
 */
package work.toolbox.module.filemanager.ui.picker;

import kotlin.jvm.functions.Function0;

/** No-argument callback bound to the pick activity; {@code kind} selects the action. */
public final class FileManagerPickActivityAction implements Function0 {
    public final FileManagerPickActivity activity;
    /**
     * 0 and 1 pick the primary and secondary helpers. Any other value, negative or large, runs
     * onTertiaryAction.
     */
    public final int kind;

    public FileManagerPickActivityAction(FileManagerPickActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FileManagerPickActivity$onCreate$1$1$1.onPrimaryAction(activity);
            case 1:
                return FileManagerPickActivity$onCreate$1$1$1.onSecondaryAction(activity);
            default:
                return FileManagerPickActivity$onCreate$1$1$1.onTertiaryAction(activity);
        }
    }
}
