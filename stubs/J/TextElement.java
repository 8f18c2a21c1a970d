// Stands in for the GroMore GDT adapter's interstitial loader (not served): loads nothing; holds
// the SDK ad, its ad object and the mediation load callback.
package J;

import android.util.SparseArray;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import java.util.function.Function;

public class TextElement {
    public Function<SparseArray<Object>, Object> loadBridge;
    public UnifiedInterstitialAD ad;
    public InterstitialAdHolder adHolder;
}
