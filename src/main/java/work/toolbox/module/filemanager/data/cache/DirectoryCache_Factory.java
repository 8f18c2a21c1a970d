/*
 * Hands out a brand-new DirectoryCache from every get() call; the factory needs no inputs, so
 * create() returns one shared instance, built when InstanceHolder is first loaded.
 */
package work.toolbox.module.filemanager.data.cache;


public final class DirectoryCache_Factory implements dagger.internal.Provider {
    public static DirectoryCache_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DirectoryCache newInstance() {
        return new DirectoryCache();
    }

    @Override
    public DirectoryCache get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final DirectoryCache_Factory INSTANCE = new DirectoryCache_Factory();

        private InstanceHolder() {
        }
    }
}
