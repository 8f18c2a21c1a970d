/*
 * Wraps the holder's queryInfo call in a Callable so it can run on an executor and hand back its
 * result.
 */
package app.ads.gdt;

import java.util.concurrent.Callable;

public final class InfoCallable implements Callable {

    public final BannerAdHolder holder;

    public InfoCallable(BannerAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object call() {
        return this.holder.queryInfo();
    }
}
