/*
 * Records the fully qualified BrowserViewModel class name as a string key, with keepFieldType
 * holding a reference of that type.
 */
package work.toolbox.module.filemanager.ui.browser;

public final class BrowserViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.browser.BrowserViewModel";
    static BrowserViewModel keepFieldType;
}
