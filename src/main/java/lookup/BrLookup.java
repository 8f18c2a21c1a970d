package lookup;

import android.util.SparseArray;

/** Binding variable ids to names for the SDK module's mapper: only the "_all" id. */
public abstract class BrLookup {
    public static final SparseArray keys = new SparseArray(1);

    static {
        keys.put(0, "_all");
    }
}
