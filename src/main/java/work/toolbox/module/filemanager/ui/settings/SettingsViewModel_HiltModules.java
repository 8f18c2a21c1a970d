/*
 * Groups two nested holders tied to SettingsViewModel, and their private constructors stop outside
 * code from creating them. KeyModule.provide always returns true, and BindsModule declares an
 * abstract binds from SettingsViewModel to ViewModel.
 */
package work.toolbox.module.filemanager.ui.settings;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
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

    public abstract ViewModel binds(SettingsViewModel vm);
  }
}
