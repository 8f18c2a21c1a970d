/*
 * Static table that maps one generated layout key string to its layout resource id, filled once
 * when the class loads.
 */
package app.background;

import java.util.HashMap;

import work.tools.module.flashlight.R;

public abstract class LayoutIdMap {
    public static final HashMap layoutIds = new HashMap(1);
    static {
      layoutIds.put("layout/activity_flashlight_main_0", R.layout.activity_flashlight_main);
    }
}
