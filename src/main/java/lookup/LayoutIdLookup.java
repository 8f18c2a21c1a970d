package lookup;

import java.util.HashMap;

import work.ralroto.sdk.R;

/** Root tag to layout id of the SDK module's data-binding layouts (work.ralroto.sdk's mapper). */
public abstract class LayoutIdLookup {
    public static final HashMap keys = new HashMap(3);

    static {
        keys.put("layout/am7sdk_activity_sdktest_0", R.layout.am7sdk_activity_sdktest);
        keys.put("layout/dialog_compliance_0", R.layout.dialog_compliance);
        keys.put("layout-land/dialog_compliance_0", R.layout.dialog_compliance);
    }
}
