/*
 * Shared mutable state for a ruler zoom animation. AnimationStepTask steps the offsets, and
 * ScaleStepTask steps the shift fields and the remaining counter. The object also holds bitmaps
 * and one Timer. startAnimation replaces any running timer and schedules a ScaleStepTask every 2
 * ms: mode 0 when reverse is true, mode 1 otherwise. scaleBitmap scales a bitmap to a size-by-size
 * square.
 */
package ruler;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Timer;

import tools.ruller.surfaceview.MainSurfaceView;

public final class ZoomAnimator {
	
	// Animator state
    public boolean animating = false;
    public Timer timer;
    
    public float startX;
    public float startY;
    public float targetSize;
    public float currentSize;

	public int size;
    public float offsetBase;
    public float offsetLeft;
    public float offsetRight;
    public float offsetTop;
    public float offsetBottom;
    public float offsetStart;
    public float offsetEnd;
    public float offsetTick;
    public float targetOffset;
    public float shiftV;
	public float shiftW;
	public float shiftX;
	public float shiftY;
	public float shiftZ;

    /**
     * AnimationStepTask's step counter; that task stops only when it equals exactly 10.
     */
    public int frameCount;

	/**
	 * ScaleStepTask's counter: it falls toward 0 in mode 0 and rises toward 150 in mode 1.
	 */
	public float remaining;

	public Bitmap bitmapA;
    public Bitmap bitmapB;
    public Bitmap bitmapC;
    public Bitmap bitmapD;
    public Bitmap bitmapE;
    public Bitmap bitmapF;

	public Context context;

	public MainSurfaceView surfaceView;

	// 缩放辅助方法
    public Bitmap scaleBitmap(Bitmap original) {
		// filter false turns off bilinear filtering; size must be positive, or createScaledBitmap
		// throws.
		return Bitmap.createScaledBitmap(original, size, size, false);
	}
	
	// 动画启动
	public void startAnimation(boolean reverse) {
		if (timer != null) {
			// Cancelling first keeps two step tasks from updating the same fields at the same
			// time.
			timer.cancel();
		}

		timer = new Timer();
		if (reverse) {
			// The reverse run leaves animating unchanged until ScaleStepTask mode 0 sets it to
			// false when remaining reaches zero.
			timer.schedule(new ScaleStepTask(this,0), 0L, 2L);
		} else {
			// Set before scheduling, so the flag is already true at the first tick.
			animating = true;
			timer.schedule(new ScaleStepTask(this,1), 0L, 2L);
		}
	}


}
