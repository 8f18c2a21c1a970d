/*
 * Groups two nested module holders for RecycleBinViewModel. All three constructors are private, so
 * none of these classes can be instantiated from outside.
 */
package work.toolbox.module.filemanager.ui.recycle;

import androidx.lifecycle.ViewModel;

public final class RecycleBinViewModel_HiltModules {
  private RecycleBinViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecycleBinViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the constant true and takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
