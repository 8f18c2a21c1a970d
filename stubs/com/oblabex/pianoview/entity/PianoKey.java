// Stands in for the piano view library's key (com.oblabex.pianoview, not served): one key of the
// keyboard, black or white, with the area it is drawn in and whether it is held down.
package com.oblabex.pianoview.entity;

import android.graphics.RectF;

public final class PianoKey {
    /** Position on the keyboard, 0 (lowest) to 87. */
    public final int index;
    public final boolean black;
    public final RectF area = new RectF();
    public boolean pressed;

    public PianoKey(int index, boolean black) {
        this.index = index;
        this.black = black;
    }
}
