// Stands in for the GroMore GDT adapter's banner loader (not served): loads nothing; a failed load
// is reported to the mediation load callback.
package J;

import android.util.SparseArray;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import gdt.GdtAdError;
import java.util.function.Function;

public class BannerAdLoader {
    public Function<SparseArray<Object>, Object> loadBridge;
    public UnifiedBannerView bannerView;
    public BannerAdHolder adHolder;

    /** Reports the error under 50006 with event 60001 (load failed), when a load callback is set. */
    public static void notifyLoadFailed(BannerAdLoader loader, AdError error) {
        if (loader.loadBridge != null) {
            SparseArray<Object> result = new SparseArray<>();
            result.put(-99999987, 60001);
            result.put(-99999985, null);
            result.put(50006, new GdtAdError(error));
            loader.loadBridge.apply(result);
        }
    }
}
