// Stands in for the audio extractor module's webviewNative entry screen (com.fastaudioextractor, not part
// of this build): the web page form of the same job, so it opens the mainNative stand-in, which picks
// the video and copies out its audio track.
package com.fastaudioextractor.moudles.webviewNative;

import android.content.Context;

public final class ToolJumpActivity {
    private ToolJumpActivity() {
    }

    public static void start(Context context) {
        com.fastaudioextractor.moudles.mainNative.ToolJumpActivity.start(context);
    }
}
