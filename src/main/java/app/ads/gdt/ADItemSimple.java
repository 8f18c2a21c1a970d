package app.ads.gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/**
 * A GDT self-rendered ad load: results go to callback as event arrays (-99999987 holds the event
 * code, 50005/50015 the ads, 50006 the error).
 */
public class ADItemSimple {
    public Function<SparseArray<Object>, Object> callback;

    /** Reports a failed load (event 60001) with the error wrapped under 50006. */
    public static void notifyError(ADItemSimple item, AdError error) {
        if (item.callback == null) {
            return;
        }
        SparseArray<Object> array = new SparseArray<>();
        array.put(-99999987, 60001);
        array.put(-99999985, null);
        array.put(50006, new AdErrorInfo(error));
        item.callback.apply(array);
    }
}
