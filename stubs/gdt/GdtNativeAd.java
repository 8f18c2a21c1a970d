// Stands in for the GroMore GDT adapter's native ad (not served): no ad is ever shown, so a click
// has nothing to open.
package gdt;

import android.util.SparseArray;
import java.util.function.Function;

public class GdtNativeAd {
    public Function<SparseArray<Object>, Object> adListener;

    public void handleClick() {
    }
}
