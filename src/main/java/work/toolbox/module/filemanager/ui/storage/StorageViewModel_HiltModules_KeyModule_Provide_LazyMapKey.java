/*
 * Holds StorageViewModel's fully qualified class name as the lazy class key for KeyModule's
 * provided value.
 */
package work.toolbox.module.filemanager.ui.storage;

public final class StorageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.storage.StorageViewModel";

  static StorageViewModel keepFieldType;
}
