/*
 * Fills a static id-to-name table once, when the class first loads; callers only read keyNames.
 */
package app.binding2;

import android.util.SparseArray;

// Maps data binding variable ids to their names.
public abstract class BindingKeys {
    /**
     * Capacity 10 matches the ten ids 0 through 9; get on any other id returns null.
     */
    public static final SparseArray<String> keyNames = new SparseArray<>(10);

    static {
        keyNames.put(1, "InfoActivity");
        keyNames.put(2, "InfoBean");
        keyNames.put(3, "Item");
        keyNames.put(0, "_all");
        keyNames.put(4, "description");
        keyNames.put(5, "isChecked");
        keyNames.put(6, "item");
        keyNames.put(7, "length");
        keyNames.put(8, "name");
        keyNames.put(9, "weight");
    }
}
