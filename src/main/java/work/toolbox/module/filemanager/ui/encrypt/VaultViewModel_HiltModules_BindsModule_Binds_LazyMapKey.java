/*
 * Keeps the VaultViewModel class name as a string key, next to a static field of that type.
 */
package work.toolbox.module.filemanager.ui.encrypt;

public final class VaultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static VaultViewModel keepFieldType;

  public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.encrypt.VaultViewModel";
}
