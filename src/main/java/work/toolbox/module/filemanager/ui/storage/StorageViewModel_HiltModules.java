/*
 * Holds the Hilt modules for StorageViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule's provide always returns true.
 */
package work.toolbox.module.filemanager.ui.storage;

import androidx.lifecycle.ViewModel;

public final class StorageViewModel_HiltModules {
  private StorageViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StorageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
