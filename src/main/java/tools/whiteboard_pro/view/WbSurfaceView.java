package tools.whiteboard_pro.view;

import listener.BitmapOperaterListener;
import listener.DrawListener;
import listener.ScrollListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.gson.Gson;

import geometry.Point2F;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ui.whiteboard.WhiteboardRenderThread;

import tools.whiteboard_pro.IWBoardActivity;

import util.LocaleWrapper;

import work.ralroto.common.R;

/**
 * Draws a vertical stack of pages, each one surface height tall, and turns touches into strokes or
 * scrolling. surfaceChanged lays out one Rect per page, and surfaceCreated starts a
 * WhiteboardRenderThread that gets the scroll position through its static scrollOffset. Both must
 * run before scrolling or adding images. One finger builds a smoothed Path in page-stack
 * coordinates (view y minus offset) and commits it to wbPaths on release. touchMode 1 or a second
 * finger drags the view, clamped between the first and last page tops. Tapping an image's icon
 * toggles that image's zoom mode.
 */
public class WbSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Finished strokes in drawing order; each release of a drawing gesture appends one, even for a
     * single tap.
     */
    public final ArrayList wbPaths = new ArrayList();
    /**
     * Page count read once from LocaleWrapper; it fixes how many rects exist and the lowest scroll
     * offset.
     */
    private final int pageSize;
    /**
     * Committed scroll position: 0 shows the first page, and scrolling down makes it negative.
     * Drags change only the render thread's copy until release.
     */
    private float offset;
    private int paintColor;
    /**
     * 2 draws and 3 erases, and both add curve segments. Any other value still stores a stroke,
     * but one with no segments.
     */
    private int paintMode = 2;
    private BitmapOperaterListener bitmapOperater;
    /**
     * Page index to image; put replaces, so a page holds at most one image.
     */
    public final HashMap pageImages = new HashMap();
    /**
     * Pages that are not empty.
     */
    private final HashMap pagesLoaded;
    private int displayWidth;
    private int displayHeight;
    private DrawListener drawListener;
    /**
     * Current scroll state.
     */
    private int gestureState;

    /**
     * Current touch state.
     */
    private int touchMode;
    public final ArrayList pendingPoints = new ArrayList();
    /**
     * Position of each page displayed on the canvas.
     */
    private final HashMap rects;
    /**
     * Whether a two-finger scroll has started in the current gesture.
     */
    private boolean moved;
    /**
     * Latest finger y of a scroll; dragY minus startY is the distance added to offset.
     */
    private float dragY;
    private float startY;
    /**
     * Record the page index for down and up so that no change is performed if
     * they happen on different pages.
     */
    private int pressedPage;
    /**
     * Both stay -1 when no icon is hit and are reset to -1 after each release.
     */
    private int releasedPage;
    private WhiteboardRenderThread thread;
    private int bgColor;
    private ScrollListener scrollListener;
    private Paint currentPaint;
    /**
     * Sampled points of the current stroke in page-stack coordinates, down point first.
     */
    private final ArrayList points;
    public tools.whiteboard_pro.domain.DrawPath currentWbPath;
    private Path currentPath;
    private int strokeWidth;
    /**
     * Last accepted point, in page-stack coordinates; it is the control point of the next curve.
     */
    private float prevX;
    private float prevY;
    private int eraserWidth;

    public WbSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgColor = 15460311;
        eraserWidth = 10;
        points = new ArrayList();
        strokeWidth = 5;
        pagesLoaded = new HashMap();
        rects = new HashMap();
        moved = false;
        pressedPage = -1;
        releasedPage = -1;
        pageSize = LocaleWrapper.getPageCount();

        this.getHolder().addCallback(this);
        // Replaces the 10 set above with 10 dp in pixels, truncated; density 2.625 gives 26.
        this.eraserWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
    }

    /**
     * Puts the image on the page now in view and scrolls that page to the top. scrollToPage reads
     * rects and thread, so the surface must be created and laid out.
     */
    public final void addPageImage(tools.whiteboard_pro.domain.PageImage pic) {
        int currPage = this.getCurrPage();
        // Top sits 2% of a page below the page's top, in integer math: height 1000 on page 2 gives
        // 20 + 2000 = 2020.
        float top = (float) (this.getCanvasHeight() * 2 / 100 + currPage * this.getCanvasHeight());
        Point2F origin = new Point2F();
        origin.x = (float) (this.getCanvasWidth()) * 1.0F / 100.0F;
        origin.y = top;
        pic.origin = origin;
        // updateIcon scales against these sizes, so they are copied before it runs.
        pic.canvasHeight = this.getCanvasHeight();
        pic.canvasWidth = this.getCanvasWidth();
        pic.updateIcon(0, this.getContext());
        this.pageImages.put(currPage, pic);
        this.pagesLoaded.put(currPage, true);
        this.scrollToPage(currPage);
    }

    public int getBgColor() {
        return this.bgColor;
    }

    public int getCanvasHeight() {
        return this.displayHeight;
    }

    public int getCanvasWidth() {
        return this.displayWidth;
    }

    public tools.whiteboard_pro.domain.DrawPath getCurrMoveWbPath() {
        return this.currentWbPath;
    }

    public int getCurrPage() {
        // Truncated |offset| / height: offset -2500 at height 1000 gives page 2. Before layout the
        // height is 0, and page 0 is returned instead of dividing.
        return getCanvasHeight() <= 0 ? 0 : (int) Math.abs(offset) / getCanvasHeight();
    }

    public int getCurrentPageIndex() {
        return this.getCurrPage();
    }

    public int getDrawStroking() {
        return this.strokeWidth;
    }

    public float getOffset() {
        return this.offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    /** Each page is one canvas height tall. */
    public int getPageHeight() {
        return this.displayHeight;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPaintColorKey() {
        return this.paintColorKey;
    }

    public Map<Integer, Rect> getRects() {
        return this.rects;
    }

    public WhiteboardRenderThread getThread() {
        return this.thread;
    }

    public Map<Integer, tools.whiteboard_pro.domain.PageImage> getmPics() {
        return this.pageImages;
    }

    public List<tools.whiteboard_pro.domain.DrawPath> getmWbPath() {
        return this.wbPaths;
    }

    /**
     * Always returns true, so the view keeps the whole gesture. Drawing and hit tests subtract
     * offset, which is zero or negative, to reach page-stack coordinates.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        tools.whiteboard_pro.domain.DrawPath wbPath;
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.gestureState = this.touchMode;    // 设置单指还是双指
                int touchX = (int) x;
                // Icon bounds are in page-stack coordinates: offset -1500 and y 300 give 1800, on
                // page 1 at height 1000.
                int touchY = (int) (y - this.getOffset());
                Iterator pressIterator = this.pageImages.entrySet().iterator();

                // If several icons contain the point, the last in HashMap order wins.
                while (pressIterator.hasNext()) {
                    Map.Entry pressEntry = (Map.Entry) pressIterator.next();
                    Integer pressKey = (Integer) pressEntry.getKey();
                    tools.whiteboard_pro.domain.PageImage pressImage = (tools.whiteboard_pro.domain.PageImage) pressEntry.getValue();
                    if (pressImage.bounds.contains(touchX, touchY)) {
                        this.pressedPage = pressKey;
                    }
                }

                // Scroll start: the committed offset goes to the render thread and the drag is
                // measured from this y.
                if (this.gestureState == 1) {
                    WhiteboardRenderThread renderThread = this.thread;
                    renderThread.getClass();
                    WhiteboardRenderThread.scrollOffset = this.offset;
                    this.dragY = y;
                    this.startY = y;
                } else {
                    y -= this.getOffset();
                    this.setPageNotNull(y);    // 加载新页面
                    this.points.clear();
                    // A new Paint per stroke, so later color or width changes leave stored strokes
                    // as they were.
                    this.currentPaint = new Paint();
                    this.currentPaint.setAntiAlias(true);
                    this.currentPaint.setDither(true);
                    this.currentPaint.setColor(this.paintColor);
                    this.currentPaint.setStyle(Paint.Style.STROKE);      // 设置画笔的样式选择：Paint.Style.STROKE 描边; Paint.Style.FILL 填充; Paint.Style.FILL_AND_STROKE 描边且填充
                    this.currentPaint.setStrokeJoin(Paint.Join.ROUND);
                    this.currentPaint.setStrokeCap(Paint.Cap.ROUND);
                    this.currentPaint.setStrokeWidth((float) this.strokeWidth);
                    if (this.paintMode == 3) {      // 如果是橡皮擦
                        // CLEAR makes covered pixels transparent; the eraser width replaces the
                        // pen width.
                        this.currentPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        this.currentPaint.setStrokeWidth((float) this.eraserWidth);
                        this.currentPaint.setColor(0);
                    }
                    // Left empty; its paint and path are filled on the first accepted move, so
                    // getCurrMoveWbPath shows null fields until then.
                    this.currentWbPath = new tools.whiteboard_pro.domain.DrawPath();
                    this.currentPath = new Path();
                    this.currentPath.reset();
                    this.currentPath.moveTo(x, y);
                    this.points.add(new Point2F(x, y));
                    DrawListener listener = this.drawListener;
                    if (this.paintMode == 2) {
                        ((IWBoardActivity) listener).getClass();
                    } else if (this.paintMode == 3) {
                        ((IWBoardActivity) listener).getClass();
                    }

                    this.prevX = x;
                    this.prevY = y;
                }

                return true;
            case MotionEvent.ACTION_UP:
                // Cleared so the next two-finger gesture records a new drag start.
                this.moved = false;
                touchX = (int) x;
                touchY = (int) (y - this.getOffset());
                Iterator releaseIterator = this.pageImages.entrySet().iterator();

                while (releaseIterator.hasNext()) {
                    Map.Entry releaseEntry = (Map.Entry) releaseIterator.next();
                    Integer releaseKey = (Integer) releaseEntry.getKey();
                    tools.whiteboard_pro.domain.PageImage releaseImage = (tools.whiteboard_pro.domain.PageImage) releaseEntry.getValue();
                    if (releaseImage.bounds.contains(touchX, touchY)) {
                        this.releasedPage = releaseKey;
                    }
                }

                // Toggles only when down and up hit the same image's icon and a listener is set.
                // updateIcon then switches between the halved fit (0) and the full fit (1) and
                // moves the icon.
                if ((this.pressedPage == this.releasedPage) & (this.pressedPage != -1) & (this.releasedPage != -1) && this.bitmapOperater != null) {
                    tools.whiteboard_pro.domain.PageImage image = (tools.whiteboard_pro.domain.PageImage) this.pageImages.get(this.releasedPage);
                    image.updateIcon(image.mode == 0 ? 1 : 0, this.getContext());
                    this.pageImages.put(this.releasedPage, image);
                    this.bitmapOperater.getClass();
                }

                this.pressedPage = -1;
                this.releasedPage = -1;
                // gestureState can become 1 mid-gesture; then the stroke begun on down is never
                // stored.
                if (this.gestureState == 1) {
                    // Clamp to [minOffset, 0]. With 5 pages of height 1000, minOffset is -4000;
                    // offset -1000 dragged from y 500 to 200 gives -1300, kept.
                    int minOffset = 0 - ((Rect) this.getRects().get(this.pageSize - 1)).top;
                    float newOffset = this.dragY - this.startY + this.offset;
                    if (newOffset > 0.0F) {
                        this.offset = 0.0F;
                        this.notifyScrollListener();
                    } else if (newOffset < (float) minOffset) {
                        this.offset = (float) minOffset;
                        this.notifyScrollListener();
                    } else {
                        this.offset = newOffset;
                        this.notifyScrollListener();
                    }
                } else {
                    this.pendingPoints.clear();
                    // Marks the page under the last point as well, so a stroke ending on another
                    // page marks both.
                    this.setPageNotNull(this.prevY);
                    if (this.paintMode == 2 || this.paintMode == 3) {
                        // Curves end at midpoints, so this line reaches the last accepted point.
                        this.currentPath.lineTo(this.prevX, this.prevY);
                    }

                    wbPath = new tools.whiteboard_pro.domain.DrawPath();
                    wbPath.path = this.currentPath;
                    wbPath.paint = this.currentPaint;
                    // Stored even when no move was accepted, holding just the down point.
                    this.wbPaths.add(wbPath);
                    DrawListener listener = this.drawListener;
                    if (listener != null) {
                        if (this.paintMode == 2) {
                            ((IWBoardActivity) listener).refreshToolbar();
                        } else if (this.paintMode == 3) {
                            ((IWBoardActivity) listener).refreshToolbar();
                        }
                    }

                    // The points are serialized only for the log.
                    String json = (new Gson()).toJson((Object) this.points);
                    Log.i("wbtrace", "points.size:" + this.points.size());
                    Log.i("wbtrace", "json:" + json);
                }

                return true;
            case MotionEvent.ACTION_MOVE:
                int pointerCount = event.getPointerCount();
                // An ongoing scroll only previews through updateOffset; offset is committed on
                // release.
                if (this.gestureState == 1) {
                    this.updateOffset(y);
                    return true;
                }

                // A second finger turns a drawing gesture into a scroll; moved records the drag
                // start once.
                if (pointerCount > 1) {
                    this.gestureState = 1;
                    if (!this.moved) {
                        WhiteboardRenderThread renderThread = this.thread;
                        renderThread.getClass();
                        WhiteboardRenderThread.scrollOffset = this.offset;
                        this.dragY = y;
                        this.startY = y;
                        this.moved = true;
                    }

                    this.updateOffset(y);
                    return true;
                } else {
                    y -= this.getOffset();
                    float deltaX = Math.abs(x - this.prevX);
                    float deltaY = Math.abs(y - this.prevY);
                    // Moves under 2 px on both axes are dropped and prev kept, so slow drags add a
                    // point once they pass 2 px in total.
                    if (deltaX >= 2.0F || deltaY >= 2.0F) {
                        if (this.paintMode == 2 || this.paintMode == 3) {
                            Path path = this.currentPath;
                            float lastX = this.prevX;
                            float lastY = this.prevY;
                            // Quadratic smoothing: the previous point is the control and the
                            // midpoint is the end. Prev (100,100) and new (110,120) curve to
                            // (105,110).
                            path.quadTo(lastX, lastY, (x + lastX) / 2.0F, (y + lastY) / 2.0F);
                        }

                        this.points.add(new Point2F(x, y));
                        // Exposes the stroke in progress through getCurrMoveWbPath.
                        wbPath = this.currentWbPath;
                        wbPath.paint = this.currentPaint;
                        wbPath.path = this.currentPath;
                        this.prevX = x;
                        this.prevY = y;
                        return true;
                    }

                    return true;
                }
            default:
                return true;
        }
    }

    /**
     * Notify the scroll listener that the offset has changed.
     */
    public final void notifyScrollListener() {
        ScrollListener listener = this.scrollListener;
        if (listener != null) {
            ((IWBoardActivity) listener).refreshToolbar();
        }
    }

    /**
     * Aligns the page top with the view top: page 3 at height 1000 gives -3000. Needs rects from
     * surfaceChanged and thread from surfaceCreated.
     */
    public final void scrollToPage(int pageIndex) {
        offset = 0 - ((Rect) rects.get(pageIndex)).top;
        thread.getClass();
        WhiteboardRenderThread.scrollOffset = offset;
        notifyScrollListener();
    }

    /**
     * Set the background color for the whiteboard.
     */
    public void setBgColor(int color) {
        bgColor = color;
    }

    public void setBitmapOperaterClick(BitmapOperaterListener listener) {
        this.bitmapOperater = listener;
    }

    /**
     * Set the pen stroke width.
     */
    public void setDrawStroking(int width) {
        this.strokeWidth = width;
    }

    public void setMode(int mode) {
        this.touchMode = mode;
    }

    public void setPageNotNull(float y) {
        // y is in page-stack coordinates: 2500 at height 1000 marks page 2. Needs a nonzero
        // displayHeight from surfaceChanged.
        int page = (int) Math.abs(y) / displayHeight;
        Log.i("wbtrace", "setPageNotNull currPage:" + page);
        pagesLoaded.put(page, true);
    }

    /**
     * Keys 1 to 3 pick red, blue and black. Any other value is used directly as the ARGB color and
     * is also kept as the key.
     */
    public void setPaintColorKey(int key) {
        this.paintColorKey = key;
        if (key == 1) {
            this.paintColor = Color.RED;
        } else if (key == 2) {
            this.paintColor = Color.BLUE;
        } else if (key == 3) {
            this.paintColor = Color.BLACK;
        } else {
            this.paintColor = key;
        }
    }

    public void setPaintMode(int mode) {
        this.paintMode = mode;
    }

    public void setmDrawListener(DrawListener listener) {
        drawListener = listener;
    }

    public void setmScrollListeners(ScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Sets both the committed and the render offset, with no clamp and no listener call.
     */
    public void setyDistance(float yDistance) {
        offset = yDistance;
        thread.getClass();
        WhiteboardRenderThread.scrollOffset = yDistance;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Log.i("wbtrace_log", "SurfaceHolderview 宽<<" + width + " 高<<" + height);

        displayWidth = width;
        displayHeight = height;

        // Initialize the position of each page on the canvas.
        if (rects.isEmpty() || ((Rect) rects.get(0)).bottom != height || ((Rect) rects.get(0)).right != width) {
            // Rebuilt whenever the surface size changes. Height
            // 1000 gives page 2 the span 2000 to 3000.
            for (int i = 0; i < pageSize; i++) {
                int startY = i * height;
                int endY = height * (i + 1);
                // put overwrites by page index, so a resize updates every rect in place.
                Rect rect = new Rect(0, startY, width, endY);
                Log.i("wbtrace_log", "第" + i + "个点(" + 0 + "," + startY + ") (" + width + "," + endY + ")");
                rects.put(i, rect);
            }
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Each new surface resets the pen to black, key 3.
        this.setPaintColorKey(3);
        surfaceHolder = this.getHolder();
        // A new thread per surface; surfaceDestroyed set running to false on the previous one.
        thread = new WhiteboardRenderThread();
        thread.pageBackgroundPaint = new Paint();
        thread.linePaint = new Paint();
        thread.textPaint = new Paint();
        thread.holder = surfaceHolder;
        thread.view = this;
        thread.penColor = this.getResources().getColor(R.color.line);
        this.getThread().running = true;
        if (!this.getThread().isAlive()) {
            this.getThread().start();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        WhiteboardRenderThread renderThread = this.getThread();
        renderThread.getClass();
        // scrollOffset is static, so this puts the shared render position back at the top while
        // this view's offset keeps its value.
        WhiteboardRenderThread.scrollOffset = 0.0F;
        this.getThread().running = false;
    }

    /**
     * Live drag preview: the render thread gets offset plus the drag distance, clamped to [-(last
     * page top), 0], while offset itself changes only on release. 5 pages of height 1000 clamp at
     * -4000.
     */
    public final void updateOffset(float yPosition) {
        this.dragY = yPosition;
        int offset = 0 - ((Rect) this.getRects().get(this.pageSize - 1)).top;     // page_size - 1像素点 - 屏幕滑动像素点
        float yDistance = this.dragY - this.startY + this.offset;
        if (yDistance > 0.0F) {
            thread.getClass();
            WhiteboardRenderThread.scrollOffset = 0.0F;
        } else if (yDistance < (float) offset) {
            thread.getClass();
            WhiteboardRenderThread.scrollOffset = (float) offset;
        } else {
            thread.getClass();
            WhiteboardRenderThread.scrollOffset = yDistance;
        }
    }

    private int paintColorKey = 3;
}
