// Stands in for the audio extractor module's mainNative entry screen (com.fastaudioextractor, not part of
// this build): opening it only tells the user the extractor is not available.
package com.fastaudioextractor.moudles.mainNative;

import android.content.Context;
import android.widget.Toast;

public final class ToolJumpActivity {
    private ToolJumpActivity() {
    }

    public static void start(Context context) {
        Toast.makeText(context, "该功能暂不可用", Toast.LENGTH_SHORT).show();
    }
}
