/*
 * Keeps TextEditorViewModel's full class name as a string key, with a null field of that type.
 */
package work.toolbox.module.filemanager.ui.preview;

public final class TextEditorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static TextEditorViewModel keepFieldType = null;
    public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.preview.TextEditorViewModel";
}
