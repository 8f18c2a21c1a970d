/*
 * Runs a continuous draw loop on a SurfaceView. When the surface is created, a background thread
 * starts. Each pass locks the canvas, lets the subclass paint through drawFrame, posts the canvas,
 * calls update and sleeps 2 ms. The running flag, set by the surface callbacks, is the only thing
 * that ends the loop. The shared paint starts anti-aliased and blue.
 */
package app.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import tools.ruller.baseview.BaseActivity;

public abstract class RenderSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    public final SurfaceHolder holder;
    public volatile boolean running;
    public final Paint paint;
    public Canvas lockedCanvas;
    public RenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holder = getHolder();
        holder.addCallback(this);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        running = true;
        // A new thread starts on every surface creation, and each one leaves its loop only after
        // surfaceDestroyed clears running.
        new Thread(this).start();
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        running = false;
    }

    @Override
    public final void run() {
        while (running) {
            try {
                lockedCanvas = holder.lockCanvas();
                if (lockedCanvas != null) {
                    drawFrame(lockedCanvas, paint);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (lockedCanvas != null) {
                    // This sits in finally, so a canvas that was obtained is posted and unlocked
                    // even when drawFrame throws.
                    holder.unlockCanvasAndPost(lockedCanvas);
                }
            }
            update();
            try {
                Thread.sleep(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    public abstract void drawFrame(Canvas canvas, Paint paint);
    public BaseActivity getActivity(){
        // This assumes the view's context is a BaseActivity; any other context makes the cast
        // throw.
        return (BaseActivity) getContext();
    }
    public abstract void update();
}
