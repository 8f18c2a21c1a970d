/*
 * Draw loop for the whiteboard surface. While running is set, it holds the view's monitor and
 * locks the surface canvas. It clamps the static scroll offset and draws the visible page and the
 * next one (background, bottom line, images and page label), then saved strokes and the stroke in
 * progress. Finally it posts the canvas. The holder, view and the three paints must be assigned
 * before start, since the constructor sets nothing.
 */
package ui.whiteboard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import tools.whiteboard_pro.domain.DrawPath;
import tools.whiteboard_pro.domain.PageImage;
import tools.whiteboard_pro.view.WbSurfaceView;

/**
 * SurfaceView画布渲染线程，此线程专门用于绘制
 */
public final class WhiteboardRenderThread extends Thread {
    /**
     * Volatile so a stop requested from another thread is seen by the loop.
     */
    public volatile boolean running;
    public SurfaceHolder holder;
    public WbSurfaceView view;
    public Paint pageBackgroundPaint;
    public Paint linePaint;
    public Paint textPaint;


    /**
     * Static, so every instance shares one offset; each frame clamps it to the range from minus
     * the last page's bottom up to 0.
     */
    public static float scrollOffset = 0;

    /**
     * Applied to linePaint once when run starts; later changes are not picked up.
     */
    public int penColor;

    public WhiteboardRenderThread() {
    }

    /**
     * Skips a page with no entry. It decodes the background file named by key on every call, then
     * draws it scaled first and translated second; with scale 2 and origin (10, 20), point (5, 5)
     * lands at (20, 30). The page bitmap is drawn unscaled at the top-left of bounds.
     */
    public final void drawPage(Canvas canvas, int page) {
        PageImage pageImage = (PageImage) view.getmPics().get(page);
        if (pageImage != null) {
            Bitmap bg = BitmapFactory.decodeFile(pageImage.key);
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(pageImage.scaleX, pageImage.scaleY);
            scaleMatrix.postTranslate(pageImage.origin.x, pageImage.origin.y);
            canvas.drawBitmap(bg, scaleMatrix, null);
            canvas.drawBitmap(pageImage.bitmap, pageImage.bounds.left, pageImage.bounds.top, null);
        }
    }

    @Override
    public final void run() {
        // Thread.run without a Runnable does nothing, so all work is below.
        super.run();
        linePaint.setStrokeWidth(5f);
        linePaint.setColor(penColor);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(35f);
        textPaint.setStrokeWidth(2f);
        while (running) {
            // Code that synchronizes on the view waits until the whole frame is drawn.
            synchronized (view) {
                Canvas canvas = holder.lockCanvas();
                try {
                    /* 处理滑动 */
                    if (scrollOffset > 0) {
                        // A positive offset would scroll past the top, so it is reset to 0.
                        scrollOffset = 0;
                    }
                    int lastBottom = ((Rect) view.getRects().get(view.getPageSize() - 1)).bottom;
                    // For example, a last page bottom of 3000 limits the offset to -3000.
                    if (scrollOffset < 0 - lastBottom) {
                        scrollOffset = 0 - lastBottom;
                    }
                    canvas.translate(0, scrollOffset);

                    // For example, offset -2500 with a canvas height of 1000 gives page 2, capped
                    // at the last index.
                    int currPage = Math.min((int) Math.abs(scrollOffset) / view.getCanvasHeight(), view.getPageSize() - 1);

                    /* 画页面背景 */
                    Rect pageRect = (Rect) view.getRects().get(currPage);
                    // The background colour is read from the view on every frame.
                    pageBackgroundPaint.setColor(view.getBgColor());
                    canvas.drawRect(pageRect, pageBackgroundPaint);

                    /* 画页面底部线 */
                    canvas.drawLine(pageRect.left, pageRect.bottom, pageRect.right, pageRect.bottom, linePaint);

                    /* 渲染图片 */
                    drawPage(canvas, currPage);

                    /* 画页码 */
                    String pageContent = "-" + (currPage + 1) + "/" + view.getPageSize() + "-";
                    float offset = textPaint.measureText(pageContent);
                    // Right-aligns the label 50 px in from the page's right edge, with its
                    // baseline 50 px below the top.
                    canvas.drawText(pageContent, pageRect.right - offset - 50, pageRect.top + 50, textPaint);


                    // The following page is drawn as well, so a partly scrolled view shows both.
                    Rect nextPageRect = (Rect) view.getRects().get(currPage + 1);
                    if (nextPageRect != null) {
                        /* 画下一页背景 */
                        canvas.drawRect(nextPageRect, pageBackgroundPaint);

                        /* 画下一页底部线 */
                        canvas.drawLine(nextPageRect.left, nextPageRect.bottom, nextPageRect.right, nextPageRect.bottom, linePaint);

                        /* 渲染下一页图片 */
                        drawPage(canvas, currPage + 1);

                        /* 画下一页码 */
                        String content = "-" + (currPage + 2) + "/" + view.getPageSize() + "-";
                        float length = textPaint.measureText(content);
                        canvas.drawText(content, nextPageRect.right - length - 50, nextPageRect.top + 50, textPaint);
                    }


                    /* 画已经完成的笔记 */
                    for (int i = 0; i < view.getmWbPath().size(); i++) {
                        DrawPath drawPath = (DrawPath) view.getmWbPath().get(i);
                        canvas.drawPath(drawPath.path, drawPath.paint);
                    }

                    /* 画当前的笔记 */
                    DrawPath wbPath = view.getCurrMoveWbPath();
                    // The stroke in progress is drawn only when it and its path and paint all
                    // exist.
                    if (wbPath != null && wbPath.path != null && wbPath.paint != null) {
                        canvas.drawPath(wbPath.path, wbPath.paint);
                    }
                    // A 1 ms pause per frame while still holding the view's monitor; an interrupt
                    // is caught by the handler below.
                    sleep(1);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        // Posting in finally releases the canvas even when drawing threw.
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
