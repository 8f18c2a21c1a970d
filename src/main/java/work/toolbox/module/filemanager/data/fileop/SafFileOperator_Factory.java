package work.toolbox.module.filemanager.data.fileop;

import android.content.Context;

import dagger.internal.d_2;

import kotlin.reflect.x_2;

/**
 * Builds a SafFileOperator from the context provider. A new operator is made on every get(), and
 * the provider is queried each time.
 */
public final class SafFileOperator_Factory implements d_2 {
    private final d_2 contextProvider;

    public SafFileOperator_Factory(d_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SafFileOperator_Factory create(Y4.a_2 contextProvider) {
        return new SafFileOperator_Factory(x_2.g(contextProvider));
    }

    public static SafFileOperator newInstance(Context context) {
        return new SafFileOperator(context);
    }

    public static SafFileOperator_Factory create(d_2 contextProvider) {
        return new SafFileOperator_Factory(contextProvider);
    }

    @Override
    public SafFileOperator get() {
        // The provider must yield an android.content.Context, or the cast throws.
        return newInstance((Context) this.contextProvider.get());
    }
}
