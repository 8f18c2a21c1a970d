// Stands in for the GroMore mediation SDK's bridge wrapper (not served): holds the inner bridge.
package com.bytedance.msdk.adapter.gdt.base.proto;

public class BridgeWrapper implements BaseFunction {
    public final BaseFunction bridge;

    public BridgeWrapper(BaseFunction bridge) {
        this.bridge = bridge;
    }
}
