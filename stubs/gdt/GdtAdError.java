// Stands in for the GroMore GDT adapter's error wrapper (not served): carries the SDK error to the
// mediation callback.
package gdt;

import com.qq.e.comm.util.AdError;

public class GdtAdError {
    public final AdError error;

    public GdtAdError(AdError error) {
        this.error = error;
    }
}
