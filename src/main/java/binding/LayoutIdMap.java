package binding;

import java.util.HashMap;

import work.ralroto.common.R;

/**
 * Root tags of the work.ralroto.common binding layouts, each to its layout id.
 */
public final class LayoutIdMap {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(2);

    static {
        sKeys.put("layout/am7_dialog_color_pick_0", R.layout.am7_dialog_color_pick);
        sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
    }
}
