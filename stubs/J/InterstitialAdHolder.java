// Stands in for the GroMore GDT adapter's interstitial ad object (not served): the SDK ad and the
// mediation callback its events go to.
package J;

import android.util.SparseArray;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import java.util.function.Function;

public class InterstitialAdHolder {
    public Function<SparseArray<Object>, Object> eventBridge;
    public UnifiedInterstitialAD ad;
}
