/*
 * Holds StorageViewModel's fully qualified class name as the binding's lazy class key.
 */
package work.toolbox.module.filemanager.ui.storage;

public final class StorageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.storage.StorageViewModel";

  static StorageViewModel keepFieldType;
}
