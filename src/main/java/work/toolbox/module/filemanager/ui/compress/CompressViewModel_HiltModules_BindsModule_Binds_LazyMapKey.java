/*
 * Holds the fully qualified CompressViewModel class name as a public static string, plus a static
 * field of that type.
 */
package work.toolbox.module.filemanager.ui.compress;

public final class CompressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CompressViewModel keepFieldType;

  public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.compress.CompressViewModel";
}
