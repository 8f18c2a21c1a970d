package work.toolbox.module.filemanager.ui.preview;

public final class TextEditorBinaryAction implements j5.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException when the first argument is null.
        int i = ((Integer) obj).intValue();
        return TextEditorScreenKt.lineKey(i, (String) obj2);
    }
}
