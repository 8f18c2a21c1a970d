/** The drawing board's canvas (activity_draw). */
package tools.white_board.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

import app.drawing.PaintPath;

/**
 * Paths are drawn into {@link #bufferBitmap}; each finished path is kept in {@link #drawnPaths}
 * so undo can move it to {@link #undonePaths} and {@link #redraw()} can repaint the rest. The
 * eraser draws with CLEAR, so it removes ink and leaves the background.
 */
public class PaletteView extends android.view.View {
    public enum Mode {
        DRAW, ERASER
    }

    public ArrayList<PaintPath> drawnPaths;
    public ArrayList<PaintPath> undonePaths;
    public boolean hasDrawn;
    public Bitmap bufferBitmap;

    private Canvas bufferCanvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Mode mode = Mode.DRAW;
    private int penColor = Color.BLACK;
    private float penSize;
    private float eraserSize;
    private Path path;
    private float lastX;
    private float lastY;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        penSize = 6 * density;
        eraserSize = 30 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The drawing cache is what the board saves as an image.
        setDrawingCacheEnabled(true);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setPenColor(int color) {
        this.penColor = color;
    }

    /** The pen width in dp. */
    public void setPenRawSize(int size) {
        this.penSize = size * getResources().getDisplayMetrics().density;
    }

    public void setEraserSize(int size) {
        this.eraserSize = size * getResources().getDisplayMetrics().density;
    }

    private Paint currentPaint() {
        Paint p = new Paint(paint);
        if (mode == Mode.ERASER) {
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            p.setStrokeWidth(eraserSize);
        } else {
            p.setColor(penColor);
            p.setStrokeWidth(penSize);
        }
        return p;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            bufferBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bufferCanvas = new Canvas(bufferBitmap);
            redraw();
        }
    }

    /** Repaints the buffer from the kept paths. */
    public void redraw() {
        if (bufferBitmap == null) {
            return;
        }
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        if (drawnPaths != null) {
            for (PaintPath p : drawnPaths) {
                bufferCanvas.drawPath(p.path, p.paint);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bufferBitmap != null) {
            canvas.drawBitmap(bufferBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bufferCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path = new Path();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (path != null) {
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                    bufferCanvas.drawPath(path, currentPaint());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (path != null) {
                    path.lineTo(x, y);
                    PaintPath done = new PaintPath();
                    done.path = path;
                    done.paint = currentPaint();
                    bufferCanvas.drawPath(done.path, done.paint);
                    if (drawnPaths == null) {
                        drawnPaths = new ArrayList<>(20);
                    }
                    drawnPaths.add(done);
                    // Erasing on an empty board draws nothing worth keeping.
                    if (mode == Mode.DRAW) {
                        hasDrawn = true;
                    }
                    // A new stroke makes the undone ones unreachable.
                    if (undonePaths != null) {
                        undonePaths.clear();
                    }
                    path = null;
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
