/*
 * Drawable painting a fill colour over a grey-and-white checkerboard that shows only while the
 * fill is not fully opaque. The static tile bitmap is rebuilt by a constructor only when null or
 * recycled, so all instances share it; draw repeats it across the bounds, then covers them with
 * the fill.
 */
package work.ralroto.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.SizeUtils;

public final class CheckerboardDrawable extends Drawable {

    public static Bitmap tileBitmap;
    public final Paint gridPaint;
    public final Paint fillPaint;

    public CheckerboardDrawable(int initialPaintColor) {
        // Each square is 8 dp; at density 2 that is 16 px, so the tile holds 4 by 4 squares in 64
        // by 64 px.
        final int gridSize = SizeUtils.dp2px(8.0F);
        /*网格画笔*/
        gridPaint = new Paint();
        gridPaint.setColor(0xFFCCCCCC);
        if (tileBitmap == null || tileBitmap.isRecycled()) {
            /*网格bitmap*/
            tileBitmap = Bitmap.createBitmap(gridSize * 4, gridSize * 4, Bitmap.Config.RGB_565);
            /*画布*/
            Canvas c = new Canvas(tileBitmap);
            c.drawColor(0xFFFFFFFF);
            for (int x = 0; x < c.getWidth(); x += gridSize) {
                // Even columns start at 0 and odd ones a square lower, stepping two squares: with
                // 16 px squares, x=0 gets y 0 and 32, x=16 gets y 16 and 48; the width bound works
                // because the tile is square.
                for (int y = x % (2 * gridSize) == 0 ? 0 : gridSize; y < c.getWidth(); y += 2 * gridSize) {
                    c.drawRect(x, y, x + gridSize, y + gridSize, gridPaint);
                }
            }
        }
        /*填充色画笔*/
        fillPaint = new Paint();
        fillPaint.setColor(initialPaintColor);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // A fully opaque fill would hide the board, so tiling is skipped then.
        if (fillPaint.getAlpha() < 0xFF) {
            for (int x = b.left; x < b.right; x += tileBitmap.getWidth()) {
                for (int y = b.top; y < b.bottom; y += tileBitmap.getHeight()) {
                    canvas.drawBitmap(tileBitmap, x, y, gridPaint);
                }
            }
        }
        canvas.drawRect(b.left, b.top, b.right, b.bottom, fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        /*网格的透明度，调色板的透明值不作改变*/
        gridPaint.setColor(Color.argb(alpha, Color.red(gridPaint.getColor()),
                Color.green(gridPaint.getColor()),
                Color.blue(gridPaint.getColor())));
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
