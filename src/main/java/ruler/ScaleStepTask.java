/*
 * Timer task that moves a ZoomAnimator's five shift fields by fractions of RulerConfig.baseLength
 * on each run. Mode 0 counts remaining down and adds baseLength divided by 1920, 960, 640, 480 and
 * 384. At zero it clears animating and cancels the host's timer. Other modes count remaining up,
 * subtract the same amounts, and cancel at 150.
 */
package ruler;

import java.util.TimerTask;

import config.RulerConfig;

public final class ScaleStepTask
extends TimerTask {

	public ScaleStepTask(ZoomAnimator host,int mode) {
		super();
		this.mode = mode;
		this.host = host;
	}


	public final ZoomAnimator host;
	public final int mode;


	@Override
	public void run() {
		switch(mode) {
			case 0: {
				ZoomAnimator target = (ZoomAnimator)this.host;
				float v = target.remaining - 1.0F;
				target.remaining = v;
				float density = RulerConfig.INSTANCE.baseLength;
				// The divisors keep the five steps in the ratio 1:2:3:4:5; baseLength 1920 adds 1,
				// 2, 3, 4 and 5 per run.
				target.shiftV += density / 1920.0F;
				target.shiftW += density / 960.0F;
				target.shiftX += density / 640.0F;
				target.shiftY += density / 480.0F;
				target.shiftZ += density / 384.0F;
				if (v <= 0.0F) {
					target.animating = false;
					// target.timer is read when the task runs, so this cancels whichever timer the
					// host holds at that moment.
					target.timer.cancel();
				}
				break;
			}
			default: {
				ZoomAnimator target = (ZoomAnimator)this.host;
				float v = target.remaining + 1.0F;
				target.remaining = v;
				float density = RulerConfig.INSTANCE.baseLength;
				target.shiftV -= density / 1920.0F;
				target.shiftW -= density / 960.0F;
				target.shiftX -= density / 640.0F;
				target.shiftY -= density / 480.0F;
				target.shiftZ -= density / 384.0F;
				// This branch cancels without changing animating, which startAnimation set to true
				// for this direction.
				if (v >= 150.0F)
					target.timer.cancel();
				break;
			}
		}
	}

}
