package work.toolbox.module.filemanager.ui.preview;

import kotlin.jvm.functions.Function2;

// The large file viewer's row key: the line's index, so repeated lines keep unique keys.
public final class TextEditorBinaryAction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException when the first argument is null.
        int i = ((Integer) obj).intValue();
        return Integer.valueOf(i);
    }
}
