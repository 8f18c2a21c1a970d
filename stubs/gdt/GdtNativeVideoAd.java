// Stands in for the GroMore GDT adapter's native video ad (not served): no video is ever shown, so
// a click has nothing to open.
package gdt;

import android.util.SparseArray;
import java.util.function.Function;

public class GdtNativeVideoAd extends GdtNativeAd {
    public Function<SparseArray<Object>, Object> videoListener;

    public void handleVideoClick() {
    }
}
