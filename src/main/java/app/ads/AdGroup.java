/*
 * Holds three per-ad arrays that are always empty, so any two instances compare equal and share
 * one hash code. Equality and hashing go by array contents, not identity.
 */
package app.ads;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroup {
    public final int[] states = new int[0];
    public final Uri[] uris = new Uri[0];
    public final long[] durationsUs = new long[0];

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) return true;
        if (obj == null || AdGroup.class != obj.getClass()) return false;
        AdGroup adGroup = (AdGroup) obj;

        if (Arrays.equals(uris, adGroup.uris) && Arrays.equals(states, adGroup.states)) {
            result = Arrays.equals(durationsUs, adGroup.durationsUs);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // With all three arrays empty, each Arrays.hashCode is 1, so the steps give -30, then
        // -929, then -28798.
        int prime = 31;

        int result = Arrays.hashCode(uris);
        result = -31 + result;
        result = prime * result + Arrays.hashCode(states);
        return prime * result + Arrays.hashCode(durationsUs);
    }
}
