package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/** A GDT video ad as the mediation layer sees it: its video events go to bridge as SparseArray records. */
public class VideoAdHolder {
    public Function<SparseArray<Object>, Object> bridge;
}
