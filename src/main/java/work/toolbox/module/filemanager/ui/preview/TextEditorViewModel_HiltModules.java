/*
 * Groups two nested modules for TextEditorViewModel: one whose provide always returns true, and an
 * abstract one that binds the view model as a ViewModel.
 */
package work.toolbox.module.filemanager.ui.preview;

import androidx.lifecycle.ViewModel;

public final class TextEditorViewModel_HiltModules {

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private TextEditorViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(TextEditorViewModel textEditorViewModel);
    }
}
