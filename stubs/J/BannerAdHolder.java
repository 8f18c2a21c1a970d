// Stands in for the GroMore GDT adapter's banner ad object (not served): the loaded banner view and
// the mediation callback its events go to.
package J;

import android.util.SparseArray;
import com.qq.e.ads.banner2.UnifiedBannerView;
import java.util.function.Function;

public class BannerAdHolder {
    public Function<SparseArray<Object>, Object> eventBridge;
    public UnifiedBannerView bannerView;
}
