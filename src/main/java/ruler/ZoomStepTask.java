/*
 * Timer task that moves a calibration line offset on a CalibrationSurfaceView forward by 2 on each
 * run. Modes 0, 1 and 2 pick the first, second or third line. After ten steps, counted in the
 * view's shared stepCount, the offset snaps to restingOffset. Any other mode instead raises a
 * RulerSlider's touch slop by 1 on each run until it reaches the slider's inner radius. Every
 * branch stops by cancelling the Timer passed to the constructor.
 */
package ruler;

import java.util.Timer;
import java.util.TimerTask;

import tools.ruller.surfaceview.CalibrationSurfaceView;

public final class ZoomStepTask
extends TimerTask {

	public ZoomStepTask(Object owner, Timer timer, int mode) {
		super();
		this.mode = mode;
		this.target = owner;
		this.timer = timer;
	}
	
	public final Object target;
	public final Timer timer;
	public final int mode;


	@Override
	public void run() {
		switch(mode) {
			case 0: {
				CalibrationSurfaceView target = (CalibrationSurfaceView)this.target;
				target.firstLineOffset += 2.0F;
				++target.stepCount;
				// The check is an exact match on 10, so stepCount must be below 10 when a run
				// starts, or the task never stops on its own.
				if (target.stepCount == 10) {
					target.firstLineOffset = target.restingOffset;
					this.timer.cancel();
				}
				break;
			}
			case 1: {
				CalibrationSurfaceView target = (CalibrationSurfaceView)this.target;
				target.secondLineOffset += 2.0F;
				++target.stepCount;
				if (target.stepCount == 10) {
					target.secondLineOffset = target.restingOffset;
					this.timer.cancel();
				}
				break;
			}
			case 2: {
				CalibrationSurfaceView target = (CalibrationSurfaceView)this.target;
				target.thirdLineOffset += 2.0F;
				++target.stepCount;
				if (target.stepCount == 10) {
					target.thirdLineOffset = target.restingOffset;
					this.timer.cancel();
				}
				break;
			}
			default: {
				RulerSlider target = (RulerSlider)this.target;
				// A slop of 0 with an inner radius of 3 gives 1, 2 and 3, and cancels on the third
				// run; DelayedActionTask mode 0 counts the slop back down.
				float v = target.getTouchSlop() + 1.0F;
				target.setTouchSlop(v);
				if (v >= target.getInnerRadius())
					this.timer.cancel();
				break;
			}
		}
	}

}
