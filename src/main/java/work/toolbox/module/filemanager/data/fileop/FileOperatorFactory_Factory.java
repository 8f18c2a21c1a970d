package work.toolbox.module.filemanager.data.fileop;

import dagger.internal.d_2;

import kotlin.reflect.x_2;

/**
 * Builds a FileOperatorFactory from three providers. Each operator is fetched from its provider on
 * every get(), so scoping depends on those providers.
 */
public final class FileOperatorFactory_Factory implements d_2 {
    private final d_2 nativeOpProvider;
    private final d_2 rootOpProvider;
    private final d_2 safOpProvider;

    public FileOperatorFactory_Factory(d_2 nativeOpProvider, d_2 rootOpProvider, d_2 safOpProvider) {
        this.nativeOpProvider = nativeOpProvider;
        this.rootOpProvider = rootOpProvider;
        this.safOpProvider = safOpProvider;
    }

    /**
     * This overload wraps each Y4.a_2 with x_2.g before storing it. The d_2 overload below stores
     * its providers unchanged.
     */
    public static FileOperatorFactory_Factory create(Y4.a_2 nativeOpProvider, Y4.a_2 rootOpProvider, Y4.a_2 safOpProvider) {
        return new FileOperatorFactory_Factory(x_2.g(nativeOpProvider), x_2.g(rootOpProvider), x_2.g(safOpProvider));
    }

    public static FileOperatorFactory newInstance(NativeFileOperator nativeFileOperator, RootFileOperator rootFileOperator, SafFileOperator safFileOperator) {
        return new FileOperatorFactory(nativeFileOperator, rootFileOperator, safFileOperator);
    }

    public static FileOperatorFactory_Factory create(d_2 nativeOpProvider, d_2 rootOpProvider, d_2 safOpProvider) {
        return new FileOperatorFactory_Factory(nativeOpProvider, rootOpProvider, safOpProvider);
    }

    @Override
    public FileOperatorFactory get() {
        // The providers are queried in the order native, root, SAF. Each cast must match what that
        // provider supplies, or this throws ClassCastException.
        return newInstance((NativeFileOperator) this.nativeOpProvider.get(), (RootFileOperator) this.rootOpProvider.get(), (SafFileOperator) this.safOpProvider.get());
    }
}
