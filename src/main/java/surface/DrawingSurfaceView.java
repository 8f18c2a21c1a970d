package surface;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A SurfaceView that redraws itself about 60 times a second on its own thread while its surface
 * exists. Subclasses set holder and paint and draw each frame in drawFrame.
 */
public abstract class DrawingSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    public SurfaceHolder holder;
    public Paint paint;
    private volatile boolean drawing;
    private Thread drawThread;

    public DrawingSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void drawFrame(Canvas canvas, Paint paint);

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        drawing = true;
        drawThread = new Thread(this, "fingertip-draw");
        drawThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        drawing = false;
        if (drawThread != null) {
            try {
                drawThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            drawThread = null;
        }
    }

    @Override
    public void run() {
        while (drawing) {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    drawFrame(canvas, paint);
                } finally {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
