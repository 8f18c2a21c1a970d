package retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

/**
 * Lets the app's merged call adapters use retrofit's own CompletableFuture adapter factory, which
 * the library keeps package-private: the future completes from the call's callback, and cancelling
 * it cancels the call.
 */
public final class FutureCallAdapters {
    private FutureCallAdapters() {}

    /** The future completes with the response body, or fails with HttpException. */
    @SuppressWarnings("unchecked")
    public static <R> CompletableFuture<R> body(Type responseType, Call<R> call) {
        Type futureType = new Utils.ParameterizedTypeImpl(null, CompletableFuture.class, responseType);
        return ((CallAdapter<R, CompletableFuture<R>>) new CompletableFutureCallAdapterFactory()
                .get(futureType, new Annotation[0], null)).adapt(call);
    }

    /** The future completes with the whole Response, whatever its status. */
    @SuppressWarnings("unchecked")
    public static <R> CompletableFuture<Response<R>> response(Type responseType, Call<R> call) {
        Type responseWrapper = new Utils.ParameterizedTypeImpl(null, Response.class, responseType);
        Type futureType = new Utils.ParameterizedTypeImpl(null, CompletableFuture.class, responseWrapper);
        return ((CallAdapter<R, CompletableFuture<Response<R>>>) new CompletableFutureCallAdapterFactory()
                .get(futureType, new Annotation[0], null)).adapt(call);
    }
}
