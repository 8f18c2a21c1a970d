/*
 * Creates a SafFileOperator around a Context taken from an injected provider. get() asks the
 * provider again on every call, so each operator receives whatever Context the provider yields at
 * that moment.
 */
package work.toolbox.module.filemanager.data.fileop;

import android.content.Context;



public final class SafFileOperator_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider contextProvider;

    public SafFileOperator_Factory(dagger.internal.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SafFileOperator_Factory create(javax.inject.Provider contextProvider) {
        return new SafFileOperator_Factory(dagger.internal.Providers.asDaggerProvider(contextProvider));
    }

    public static SafFileOperator newInstance(Context context) {
        return new SafFileOperator(context);
    }

    public static SafFileOperator_Factory create(dagger.internal.Provider contextProvider) {
        return new SafFileOperator_Factory(contextProvider);
    }

    @Override
    public SafFileOperator get() {
        // A provider that yields a non-Context object throws ClassCastException here.
        return newInstance((Context) this.contextProvider.get());
    }
}
