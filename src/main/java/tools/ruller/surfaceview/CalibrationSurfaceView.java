/** The ruler calibration surface (activity_calibration). */
package tools.ruller.surfaceview;

import android.content.Context;
import android.util.AttributeSet;

public class CalibrationSurfaceView extends android.view.SurfaceView {
    public CalibrationSurfaceView(Context context) {
        super(context);
    }

    public CalibrationSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
