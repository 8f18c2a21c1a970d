/*
 * Groups two Hilt module shapes for CompressViewModel: BindsModule declares a binding of it as a
 * ViewModel, and KeyModule.provide() always returns true.
 */
package work.toolbox.module.filemanager.ui.compress;

import androidx.lifecycle.ViewModel;

public final class CompressViewModel_HiltModules {
  private CompressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompressViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
