/*
 * Supplies TextEditorViewModel instances: create returns one shared factory, and get builds a new
 * view model on every call through newInstance.
 */
package work.toolbox.module.filemanager.ui.preview;

public final class TextEditorViewModel_Factory implements dagger.internal.Factory<TextEditorViewModel> {
    public static TextEditorViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TextEditorViewModel newInstance() {
        return new TextEditorViewModel();
    }

    @Override
    public TextEditorViewModel get() {
        return newInstance();
    }

    /**
     * Java initialises this holder, and with it the shared factory, on first access.
     */
    public static final class InstanceHolder {
        static final TextEditorViewModel_Factory INSTANCE = new TextEditorViewModel_Factory();

        private InstanceHolder() {
        }
    }
}
