/*
 * Pairs a Function1 delegate with a MutableState in a no-argument function. Invoke passes both to
 * a forwardState helper that belongs to either the directory picker screen or the file picker
 * screen.
 */
package work.toolbox.module.filemanager.ui.picker;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Picker callback that passes a captured state to a delegate. */
public final class FilePickerStateLambdaAction implements Function0 {
    public final Function1 delegate;
    public final MutableState state;
    /**
     * Only 0 is tested; it selects the directory picker helper, and every other value, including
     * negatives, selects the file picker helper.
     */
    public final int kind;

    public FilePickerStateLambdaAction(Function1 delegate, MutableState state, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DirPickerScreenKt$DirPickerScreen$5$1.forwardState(delegate, state);
            default:
                return FilePickerScreenKt$FilePickerScreen$5$1.forwardState(delegate, state);
        }
    }
}
