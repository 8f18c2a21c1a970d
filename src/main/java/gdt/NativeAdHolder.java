package gdt;

import android.util.SparseArray;

import java.util.function.Function;

import util.MiscUtils;

/** A GDT native express ad as the mediation layer sees it: its events go to bridge as SparseArray records. */
public class NativeAdHolder {
    public Function<SparseArray<Object>, Object> bridge;

    /** Reports the click (event 60008) when a bridge is set. */
    public void onClicked() {
        if (bridge != null) {
            SparseArray<Object> array = new SparseArray<>();
            MiscUtils.fillEvent(60008, array, -99999987, -99999985, Void.class);
            bridge.apply(array);
        }
    }
}
