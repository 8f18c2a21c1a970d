/*
 * Holds the same SettingsViewModel class-name key as the BindsModule counterpart, plus a typed
 * field that is always null.
 */
package work.toolbox.module.filemanager.ui.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingsViewModel keepFieldType = null;

  public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.settings.SettingsViewModel";
}
