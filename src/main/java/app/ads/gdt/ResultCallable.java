/*
 * Returns the wrapper's getResult value each time it is called, so the result is read at call time
 * rather than at construction.
 */
package app.ads.gdt;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {

    public final DrawAdWrapper wrapper;

    public ResultCallable(DrawAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.wrapper.getResult();
    }
}
