/** The whiteboard's stored settings ("demoLib" preferences): how many pages the canvas offers. */
package util;

import android.content.SharedPreferences;

public final class LocaleWrapper {
    /** Set once by the whiteboard screen before its surface is built. */
    public static SharedPreferences preferences;

    private LocaleWrapper() {
    }

    /** Pages unlocked for the canvas, at most 20; 5 until more are obtained. */
    public static int freePages() {
        return Math.min(20, preferences.getInt("free_pages", 5));
    }

    /** The number of pages the surface lays out. */
    public static int getPageCount() {
        return freePages();
    }
}
