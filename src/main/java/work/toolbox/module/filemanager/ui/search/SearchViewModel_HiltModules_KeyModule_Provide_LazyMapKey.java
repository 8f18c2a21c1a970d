/*
 * Holds the same SearchViewModel class-name key as the BindsModule counterpart, plus a typed field
 * that is always null.
 */
package work.toolbox.module.filemanager.ui.search;

public final class SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchViewModel keepFieldType = null;

  public static String lazyClassKeyName = "work.toolbox.module.filemanager.ui.search.SearchViewModel";
}
