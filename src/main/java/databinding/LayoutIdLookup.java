package databinding;

import java.util.HashMap;

/** Root tag to layout id for the clock wallpaper module's mapper: the module binds no layouts. */
public abstract class LayoutIdLookup {
    public static final HashMap IDS = new HashMap(0);
}
