/*
 * Holds the fully qualified ExtractViewModel class name as a public static string, plus a static
 * field of that type.
 */
package work.toolbox.module.filemanager.ui.compress;

public final class ExtractViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ExtractViewModel keepFieldType;

  public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.compress.ExtractViewModel";
}
