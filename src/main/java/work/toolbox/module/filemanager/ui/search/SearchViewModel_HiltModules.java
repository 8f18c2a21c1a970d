/*
 * Groups two nested holders tied to SearchViewModel, and their private constructors stop outside
 * code from creating them. KeyModule.provide always returns true, and BindsModule declares an
 * abstract binds from SearchViewModel to ViewModel.
 */
package work.toolbox.module.filemanager.ui.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }
}
