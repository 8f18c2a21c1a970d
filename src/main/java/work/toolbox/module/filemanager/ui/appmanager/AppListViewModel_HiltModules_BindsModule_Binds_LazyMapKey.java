/*
 * Stores AppListViewModel's fully qualified name as a string beside a static field of that type.
 */
package work.toolbox.module.filemanager.ui.appmanager;

public final class AppListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AppListViewModel keepFieldType;

  public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.appmanager.AppListViewModel";
}
