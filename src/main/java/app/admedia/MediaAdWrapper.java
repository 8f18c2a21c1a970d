package app.admedia;

import android.util.SparseArray;

import java.util.function.Function;

/** An interstitial video ad handed to the mediation layer; its video events go to eventCallback. */
public class MediaAdWrapper {

    public Function<SparseArray<Object>, Object> eventCallback;
}
