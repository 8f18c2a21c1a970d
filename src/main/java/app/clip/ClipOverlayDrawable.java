/*
 * Draws the overlay drawable into an off-screen ARGB_8888 bitmap the size of the canvas, then
 * copies that bitmap onto the canvas through a horizontal band of height clipHeight centered on
 * this drawable's bounds. The overlay and paint fields must be set before draw or setAlpha runs,
 * since both use them directly, and alpha changes are applied through paint.
 */
package app.clip;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

// 垂直位置裁切
public final class ClipOverlayDrawable extends Drawable {

    public Drawable overlay;   // 需要绘制的图层
    /**
     * Height in pixels of the visible band; for bounds 0..400 tall and clipHeight 100, rows 150 to
     * 250 are shown.
     */
    public float clipHeight;
    public Paint paint;        // 绘制位图所用的画笔

    @Override
    public final void draw(Canvas canvas) {
        // 配置类，位图存储像素等信息
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // 创建一个位图
        Bitmap bitmap = Bitmap.createBitmap(
                canvas.getWidth(),
                canvas.getHeight(),
                config
        );

        // 更新 Bounds 信息
        overlay.setBounds(
                0,
                0,
                canvas.getWidth(),
                canvas.getHeight()
        );
        // Drawing into a separate Canvas keeps the overlay unclipped; the band is applied only
        // when the bitmap is copied below.
        overlay.draw(new Canvas(bitmap));  // 先画到位图上

        // 以中心为基准，裁切出高为 clipHeight 的区域
        Rect bounds = getBounds();
        float top = bounds.centerY() - clipHeight / 2;
        float bottom = clipHeight / 2 + bounds.centerY();
        // The int casts truncate toward zero, so half-pixel edges are dropped: centerY 75 with
        // clipHeight 25 gives top 62.5 → 62 and bottom 87.5 → 87.
        Rect clipRect = new Rect(bounds.left, (int) top, bounds.right, (int) bottom);
        // save and restore keep the clip from affecting later drawing on the same canvas.
        canvas.save();
        canvas.clipRect(clipRect);
        // The bitmap is placed at the canvas origin, matching the overlay bounds set above.
        canvas.drawBitmap(bitmap, 0, 0, paint); // 在裁切区域内绘制位图
        canvas.restore();
    }

    // 透明效果
    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    // 设置透明度
    @Override
    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    // 不支持颜色过滤
    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
