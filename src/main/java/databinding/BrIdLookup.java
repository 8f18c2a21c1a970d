package databinding;

import android.util.SparseArray;

/** Binding variable ids to names for the clock wallpaper module's mapper: only the "_all" id. */
public abstract class BrIdLookup {
    public static final SparseArray NAMES = new SparseArray(1);

    static {
        NAMES.put(0, "_all");
    }
}
