// Stands in for the GroMore mediation SDK's base ad bridge (not served): holds the mediation
// callback that ad events are reported to, as SparseArray event records.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;
import java.util.function.Function;

public abstract class MediationBaseAdBridge implements BaseFunction {
    public Function<SparseArray<Object>, Object> mGMAd;
}
