/*
 * Binds a FileManagerPickActivity into a one-argument function. Invoke casts the argument
 * according to kind and forwards it, with the activity, to a helper in
 * FileManagerPickActivity$onCreate$1$1$1, the same class FileManagerPickActivityAction calls.
 */
package work.toolbox.module.filemanager.ui.picker;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** One-argument callback bound to the pick activity, receiving a string or a list result. */
public final class FileManagerPickActivityListAction implements Function1 {
    public final FileManagerPickActivity activity;
    public final int kind;

    public FileManagerPickActivityListAction(FileManagerPickActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Only kind 0 accepts a String. Every other kind casts to List, so a String passed
                // with those kinds throws ClassCastException.
                return FileManagerPickActivity$onCreate$1$1$1.onStringResult(activity, (String) value);
            case 1:
                return FileManagerPickActivity$onCreate$1$1$1.onListResult(activity, (List) value);
            default:
                // Both list kinds use the same cast and differ only in which helper runs.
                return FileManagerPickActivity$onCreate$1$1$1.onSecondaryListResult(activity, (List) value);
        }
    }
}
