// Stands in for the GroMore GDT adapter's full-screen video loader (not served): loads nothing, so
// its callback only ever hears events reported through the bridge.
package fullvideo;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class GdtFullVideoLoader extends MediationBaseAdBridge {
}
