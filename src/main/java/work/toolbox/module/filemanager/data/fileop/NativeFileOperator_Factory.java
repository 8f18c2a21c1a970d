/*
 * Produces a new NativeFileOperator on each get() call; the factory takes no inputs, so create()
 * always returns the single instance held by InstanceHolder, built when that class is first
 * loaded.
 */
package work.toolbox.module.filemanager.data.fileop;


public final class NativeFileOperator_Factory implements dagger.internal.Provider {
    public static NativeFileOperator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NativeFileOperator newInstance() {
        return new NativeFileOperator();
    }

    @Override
    public NativeFileOperator get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final NativeFileOperator_Factory INSTANCE = new NativeFileOperator_Factory();

        private InstanceHolder() {
        }
    }
}
