/*
 * Produces a new RootFileOperator on each get() call; the factory takes no inputs, so create()
 * always returns the single instance held by InstanceHolder, built when that class is first
 * loaded.
 */
package work.toolbox.module.filemanager.data.fileop;


public final class RootFileOperator_Factory implements dagger.internal.Provider {
    public static RootFileOperator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RootFileOperator newInstance() {
        return new RootFileOperator();
    }

    @Override
    public RootFileOperator get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final RootFileOperator_Factory INSTANCE = new RootFileOperator_Factory();

        private InstanceHolder() {
        }
    }
}
