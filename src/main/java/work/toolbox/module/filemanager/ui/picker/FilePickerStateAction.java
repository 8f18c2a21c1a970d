/*
 * Pairs a captured MutableState with one extra argument in a no-argument function. Invoke chooses
 * by kind between the directory picker's helper, the file picker's helper and a category-selection
 * helper, and each of them receives the state as its last parameter.
 */
package work.toolbox.module.filemanager.ui.picker;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Picker callback over a captured state; the argument is a {@link Function0} for kinds 0 and 1,
 * a filter category otherwise.
 */
public final class FilePickerStateAction implements Function0 {
    /**
     * Typed as Object so that one class serves both argument types. A value that does not match
     * its kind throws ClassCastException in invoke.
     */
    public final Object argument;
    public final MutableState state;
    public final int kind;

    public FilePickerStateAction(Object argument, MutableState state, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 handle the argument identically and differ only in whether the
                // DirPickerScreenKt or the FilePickerScreenKt helper runs.
                return DirPickerScreenKt$DirPickerScreen$4$2.runWithState((Function0) argument, state);
            case 1:
                return FilePickerScreenKt$FilePickerScreen$4$2.runWithState((Function0) argument, state);
            default:
                // Any kind other than 0 or 1, including negatives, treats the argument as a
                // category.
                return FilePickerScreenKt$FilePickerScreen$6.onCategorySelected((FilePickerScreenKt$FilePickerScreen$FilterCategory) argument, state);
        }
    }
}
