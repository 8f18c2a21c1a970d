/*
 * Holds the fully qualified SettingsViewModel class name as a string key, plus a typed field that
 * is always null.
 */
package work.toolbox.module.filemanager.ui.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType = null;

  public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.settings.SettingsViewModel";
}
