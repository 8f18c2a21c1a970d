package io.reactivex.rxjava3.android;

/**
 * Lets the app's merged main-thread task run a MainThreadDisposable's disposal step, which the
 * library keeps protected (dispose() posts exactly this to the main thread).
 */
public final class MainThreadDisposables {
    private MainThreadDisposables() {}

    public static void onDispose(MainThreadDisposable disposable) {
        disposable.onDispose();
    }
}
