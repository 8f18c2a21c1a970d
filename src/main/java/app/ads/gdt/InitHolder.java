package app.ads.gdt;

import android.util.SparseArray;

import java.util.function.Function;

/** The GDT adapter's start-up state: the config whose callback hears the SDK's dialog clicks. */
public class InitHolder {
    public InitConfig initConfig;

    /** What the mediation layer passed at start-up; initCallback takes event arrays. */
    public static class InitConfig {
        public Function<SparseArray<Object>, Object> initCallback;
    }
}
