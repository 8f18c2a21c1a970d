/*
 * Holds the fully qualified SearchViewModel class name as a string key, plus a typed field that is
 * always null.
 */
package work.toolbox.module.filemanager.ui.search;

public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchViewModel keepFieldType = null;

  public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.search.SearchViewModel";
}
