/*
 * Holds an image placed on a whiteboard page, with its fitted scale and a corner icon. The view
 * sets origin and the canvas size first, then calls updateIcon. updateIcon picks a zoom icon and a
 * uniform scale for mode 0 or 1. It also places the icon's hit rectangle at the top-right of the
 * scaled image. A tap inside bounds makes the view switch the mode.
 */
package tools.whiteboard_pro.domain;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import cn.ralroto.toolboxlib.R;

import geometry.Point2F;

/**
 * Represents an image inserted into a whiteboard page.
 */
public final class PageImage {

    public final String key;
    public final int imageWidth;
    public final int imageHeight;
    public Point2F origin;

    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    public int mode;
    public Rect bounds;
    public Bitmap bitmap;

    public int canvasWidth;
    public int canvasHeight;

    public PageImage(String key, int imageWidth, int imageHeight) {
        this.key = key;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    /**
     * Updates the operation icon and the proper scale.
     */
    public void updateIcon(int operation, Context context) {
        // origin, canvasWidth and canvasHeight must be set before this runs. Any operation other
        // than 0 or 1 only stores mode.
        mode = operation;
        if (operation == 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.zoom_in);
            float factor;
            if (imageWidth > imageHeight) {
                // Mode 0 fits the image into 95% of the canvas, then halves it. Canvas 1000x800
                // with image 2000x1000 gives 1000*0.95/2000/2 = 0.2375, and the height of 237.5
                // fits.
                factor = canvasWidth * 95.0F / 100.0F / (float) imageWidth / 2;
                if (factor * imageHeight > canvasHeight) {
                    factor = ((canvasHeight * 95) / 100) / (float) imageHeight / 2;
                }
            } else {
                factor = (((canvasHeight * 95) / 100)) / (float) imageHeight / 2;
            }
            scaleX = factor;
            scaleY = factor;
            // The icon's right edge meets the scaled image's right edge and its top meets the
            // image's top. Origin x 10, scaled width 475 and an icon 48 wide give left 437.
            bounds = new Rect(
                    (int) (origin.x + imageWidth * scaleX - bitmap.getWidth()),
                    (int) origin.y,
                    (int) (origin.x + imageWidth * scaleX - bitmap.getWidth()) + bitmap.getWidth(),
                    (int) origin.y + bitmap.getHeight());
        } else if (operation == 1) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.zoom_out);
            float factor;
            if (imageWidth > imageHeight) {
                factor = canvasWidth * 96.0F / 100.0F / (float) imageWidth;
                if (factor * imageHeight > canvasHeight) {
                    factor = ((canvasHeight * 96) / 100) / (float) imageHeight;
                }
            } else {
                // Mode 1 fits at 96% without halving. For tall or square images it also checks the
                // width, which mode 0 does not.
                factor = (((canvasHeight * 96)) / 100) / (float) imageHeight;
                if (factor * imageWidth > canvasWidth) {
                    factor = canvasWidth * 96.0F / 100.0F / (float) imageWidth;
                }
            }
            scaleX = factor;
            scaleY = factor;
            bounds = new Rect(
                    (int) (origin.x + imageWidth * scaleX - bitmap.getWidth()),
                    (int) origin.y,
                    (int) (origin.x + imageWidth * scaleX - bitmap.getWidth()) + bitmap.getWidth(),
                    (int) origin.y + bitmap.getHeight());
        }
    }
}
