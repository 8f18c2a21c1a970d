/** The piano keyboard view of the electronic organ (activity_piano). */
package com.oblabex.pianoview.view;

import android.content.Context;
import android.util.AttributeSet;

public class PianoView extends android.view.View {
    /** The view's message handler (redraw and sound messages); null until the keyboard sets one up. */
    public android.os.Handler v;

    public PianoView(Context context) {
        super(context);
    }

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
