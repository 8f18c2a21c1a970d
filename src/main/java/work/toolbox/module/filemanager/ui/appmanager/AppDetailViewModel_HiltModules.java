/*
 * Holds AppDetailViewModel's ViewModel binding and a key provider; private constructors keep all
 * three classes from being instantiated.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import androidx.lifecycle.ViewModel;

public final class AppDetailViewModel_HiltModules {
  private AppDetailViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AppDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed true, the only value this key binding yields.
     */
    public static boolean provide() {
      return true;
    }
  }
}
