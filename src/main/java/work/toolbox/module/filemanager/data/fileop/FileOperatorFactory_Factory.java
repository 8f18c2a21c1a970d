/*
 * Builds a FileOperatorFactory from three injected operators: native, root and SAF. Each get()
 * call asks every provider for a value, in that order, casts each to its operator type and passes
 * them to the constructor. This class therefore caches nothing, and the providers alone decide
 * whether operators are shared. Two create overloads accept either javax.inject or Dagger
 * providers and end in the same constructor.
 */
package work.toolbox.module.filemanager.data.fileop;



public final class FileOperatorFactory_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider nativeOpProvider;
    private final dagger.internal.Provider rootOpProvider;
    private final dagger.internal.Provider safOpProvider;

    public FileOperatorFactory_Factory(dagger.internal.Provider nativeOpProvider, dagger.internal.Provider rootOpProvider, dagger.internal.Provider safOpProvider) {
        this.nativeOpProvider = nativeOpProvider;
        this.rootOpProvider = rootOpProvider;
        this.safOpProvider = safOpProvider;
    }

    /**
     * This overload wraps each javax.inject.Provider with Providers.asDaggerProvider before storing it. The dagger.internal.Provider overload below stores
     * its providers unchanged.
     */
    public static FileOperatorFactory_Factory create(javax.inject.Provider nativeOpProvider, javax.inject.Provider rootOpProvider, javax.inject.Provider safOpProvider) {
        return new FileOperatorFactory_Factory(dagger.internal.Providers.asDaggerProvider(nativeOpProvider), dagger.internal.Providers.asDaggerProvider(rootOpProvider), dagger.internal.Providers.asDaggerProvider(safOpProvider));
    }

    /**
     * Usable without providers; callers supply the three operators directly.
     */
    public static FileOperatorFactory newInstance(NativeFileOperator nativeFileOperator, RootFileOperator rootFileOperator, SafFileOperator safFileOperator) {
        return new FileOperatorFactory(nativeFileOperator, rootFileOperator, safFileOperator);
    }

    public static FileOperatorFactory_Factory create(dagger.internal.Provider nativeOpProvider, dagger.internal.Provider rootOpProvider, dagger.internal.Provider safOpProvider) {
        return new FileOperatorFactory_Factory(nativeOpProvider, rootOpProvider, safOpProvider);
    }

    @Override
    public FileOperatorFactory get() {
        // A provider that returns the wrong type fails here with ClassCastException before any
        // FileOperatorFactory is built.
        return newInstance((NativeFileOperator) this.nativeOpProvider.get(), (RootFileOperator) this.rootOpProvider.get(), (SafFileOperator) this.safOpProvider.get());
    }
}
