/*
 * Holds the same key string as the BindsModule key class, the fully qualified RecycleBinViewModel
 * name, plus a static field of that type.
 */
package work.toolbox.module.filemanager.ui.recycle;

public final class RecycleBinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RecycleBinViewModel keepFieldType;

  public static String lazyClassKeyName =
      "work.toolbox.module.filemanager.ui.recycle.RecycleBinViewModel";
}
