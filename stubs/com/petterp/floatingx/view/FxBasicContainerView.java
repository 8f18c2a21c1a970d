// Stands in for the FloatingX library's base container view (com.petterp.floatingx, not served).
package com.petterp.floatingx.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame a floating window's content sits in. */
public class FxBasicContainerView extends FrameLayout {
    public FxBasicContainerView(Context context) {
        super(context);
    }

    /** Runs before the window is cancelled: stops any animation still running on the view. */
    public void preCancelAction() {
        clearAnimation();
        animate().cancel();
    }
}
