/*
 * Wraps a Function1 delegate so that invoke forwards its single argument, together with the
 * delegate, to the $5$1$49 list helper (kind 0) or the $5$1$50 string helper.
 */
package work.toolbox.module.filemanager.ui.navigation;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** One-argument callback that hands its value on together with a captured delegate. */
public final class FileManagerListFilterAction implements Function1 {
    public final Function1 delegate;
    public final int kind;

    public FileManagerListFilterAction(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // Kind 0 callers must pass a List. A non-null value of another type throws
                // ClassCastException at this cast.
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$49.forwardList(delegate, (List) value);
            default:
                return FileManagerNavGraphKt$FileManagerNavGraph$5$1$50.forwardString(delegate, (String) value);
        }
    }
}
