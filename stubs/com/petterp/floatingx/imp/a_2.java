// Stands in for the FloatingX library's holder of the current top activity (com.petterp.floatingx,
// not served; the code names the holder by its shrunk name a_2). It keeps a weak reference only.
package com.petterp.floatingx.imp;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class a_2 {
    public static WeakReference<Activity> a;

    private a_2() {
    }
}
