package app.ads.gdt;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.function.Function;

/**
 * One loaded GDT self-rendered ad: the SDK's data, its listener and whether it is showing. Its
 * video events reach callback as event arrays.
 */
public class NativeAdData {
    public boolean active;
    public Object listener;
    public NativeUnifiedADData adData;
    public Function<SparseArray<Object>, Object> callback;

    /** Reports a click on the ad (event 60004). */
    public void notifyClicked() {
        if (callback == null) {
            return;
        }
        SparseArray<Object> array = new SparseArray<>();
        array.put(-99999987, 60004);
        array.put(-99999985, Void.class);
        callback.apply(array);
    }
}
