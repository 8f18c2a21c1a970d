/*
 * Static sparse array that maps key 0 to the string "_all", filled at class load.
 */
package app.background;

import android.util.SparseArray;

public abstract class SparseKeys {
    public static final SparseArray keys = new SparseArray(1);
    static {
      keys.put(0, "_all");
    }
}
