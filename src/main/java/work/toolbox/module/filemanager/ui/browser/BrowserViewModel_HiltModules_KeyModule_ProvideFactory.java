/*
 * Dagger provider for KeyModule's constant. create() hands out one shared instance through the
 * holder class, and get() boxes the true returned by provide().
 */
package work.toolbox.module.filemanager.ui.browser;


public final class BrowserViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Provider {
    public static final class InstanceHolder {
        /**
         * Holder idiom: the JVM initializes INSTANCE on first access to InstanceHolder, under its
         * class-initialization lock, so exactly one instance is built and only when it is first
         * needed.
         */
        static final BrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowserViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static BrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BrowserViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
