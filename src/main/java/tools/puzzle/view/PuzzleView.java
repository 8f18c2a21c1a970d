/** The puzzle's collage canvas (activity_puzzle). */
package tools.puzzle.view;

import android.content.Context;
import android.util.AttributeSet;

public class PuzzleView extends android.view.View {
    public PuzzleView(Context context) {
        super(context);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
