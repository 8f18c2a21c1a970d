/** The whiteboard studio's stage (the canvas a scene is drawn on). */
package tools.whiteboard_pro.v2.view;

import android.content.Context;
import android.util.AttributeSet;

public class WhiteboardStageView extends android.view.View {
    public WhiteboardStageView(Context context) {
        super(context);
    }

    public WhiteboardStageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
