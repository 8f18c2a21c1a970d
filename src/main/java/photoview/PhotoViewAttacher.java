package photoview;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Zoom state of a photo view: the base matrix fitting the image, the user's supplementary scale
 * matrix, the maximum scale and the listener told about each scale step.
 */
public class PhotoViewAttacher {

    /** Told about each scale step before it is applied. */
    public interface OnScaleChangedListener {
        void onScaleChange(float scaleFactor, float focusX, float focusY);
    }

    public ImageView imageView;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    public float maxScale = 3.0f;
    public OnScaleChangedListener scaleChangeListener;

    /** The current scale of the supplementary matrix (1 = fitted). */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    /** Shows the image with the base matrix followed by the supplementary one. */
    public void checkAndDisplayMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        if (imageView != null) {
            imageView.setImageMatrix(drawMatrix);
        }
    }
}
