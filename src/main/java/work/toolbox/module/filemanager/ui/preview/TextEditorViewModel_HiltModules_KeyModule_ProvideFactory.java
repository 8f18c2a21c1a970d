/*
 * A factory for the key module's Boolean. create returns one shared instance held lazily in
 * InstanceHolder, and get boxes the result of KeyModule.provide, which always yields true.
 */
package work.toolbox.module.filemanager.ui.preview;

public final class TextEditorViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
    public static TextEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TextEditorViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf(true) returns the cached Boolean.TRUE object.
        return Boolean.valueOf(provide());
    }

    public static final class InstanceHolder {
        static final TextEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TextEditorViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
