/*
 * Keeps the EncryptViewModel class name as a string key, next to a static field of that type.
 */
package work.toolbox.module.filemanager.ui.encrypt;

public final class EncryptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EncryptViewModel keepFieldType;

  public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.encrypt.EncryptViewModel";
}
