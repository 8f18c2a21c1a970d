package retrofit2;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

/**
 * Lets the app's merged call adapters use retrofit's own CompletableFuture adapters, which the
 * library keeps package-private: the future completes from the call's callback, and cancelling it
 * cancels the call.
 */
public final class FutureCallAdapters {
    private FutureCallAdapters() {}

    /** The future completes with the response body, or fails with HttpException. */
    public static <R> CompletableFuture<R> body(Type responseType, Call<R> call) {
        return new CompletableFutureCallAdapterFactory.BodyCallAdapter<R>(responseType).adapt(call);
    }

    /** The future completes with the whole Response, whatever its status. */
    public static <R> CompletableFuture<Response<R>> response(Type responseType, Call<R> call) {
        return new CompletableFutureCallAdapterFactory.ResponseCallAdapter<R>(responseType).adapt(call);
    }
}
