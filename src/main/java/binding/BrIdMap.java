package binding;

import android.util.SparseArray;

/**
 * Binding variable names of the work.ralroto.common layouts by id; they declare none but "_all".
 */
public final class BrIdMap {
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
        sKeys.put(0, "_all");
    }
}
