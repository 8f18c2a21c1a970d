/*
 * Groups two nested module shells for BrowserViewModel: KeyModule answers a constant true from
 * provide(), and BindsModule declares an abstract binds that takes a BrowserViewModel and returns
 * a ViewModel.
 */
package work.toolbox.module.filemanager.ui.browser;

import androidx.lifecycle.ViewModel;

public final class BrowserViewModel_HiltModules {
    /**
     * The private constructor keeps this grouping class from being instantiated outside itself.
     */
    private BrowserViewModel_HiltModules() {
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

        public abstract ViewModel binds(BrowserViewModel vm);
    }
}
