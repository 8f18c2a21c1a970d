// Stands in for the FloatingX library's screen helpers (com.petterp.floatingx, not served).
package com.petterp.floatingx.util;

import android.app.Activity;
import android.content.res.Resources;

public final class _FxScreenExt {
    private _FxScreenExt() {
    }

    /** The navigation bar's height in pixels, 0 when the system names none. */
    public static int a(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }
}
