/*
 * Groups two Hilt module shapes for VaultViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide returns a constant true.
 */
package work.toolbox.module.filemanager.ui.encrypt;

import androidx.lifecycle.ViewModel;

public final class VaultViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private VaultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VaultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
