/*
 * Exposes the fully qualified RecycleBinViewModel class name as a string, next to a static field
 * of that same class type.
 */
package work.toolbox.module.filemanager.ui.recycle;

public final class RecycleBinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RecycleBinViewModel keepFieldType;

  public static String lazyClassKeyName =
      "work.toolbox.module.filemanager.ui.recycle.RecycleBinViewModel";
}
