// Stands in for the GroMore GDT adapter's native ad wrapper (not served): loads nothing; its
// events go to the mediation callback held by the bridge.
package K;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class NativeAdWrapper extends MediationBaseAdBridge {
}
