package work.toolbox.module.filemanager.ui.encrypt;

import androidx.lifecycle.ViewModel;

/**
 * Groups two Hilt module shapes for EncryptViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule's provide returns a constant true.
 */
public final class EncryptViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private EncryptViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EncryptViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
