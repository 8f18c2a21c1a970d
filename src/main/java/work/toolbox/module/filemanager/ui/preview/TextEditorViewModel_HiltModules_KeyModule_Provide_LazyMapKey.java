/*
 * Stores TextEditorViewModel's full class name as a string key, next to a null field typed as that
 * class.
 */
package work.toolbox.module.filemanager.ui.preview;

public final class TextEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static TextEditorViewModel keepFieldType = null;
    public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.preview.TextEditorViewModel";
}
