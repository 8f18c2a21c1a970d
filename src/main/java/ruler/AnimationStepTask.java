/*
 * Timer task that moves one of a ZoomAnimator's offsets forward by 2 on each run. The mode picks
 * the field: 0 top, 1 left, 2 start, 3 tick, and anything else base. All modes share the host's
 * frameCount. On the tenth step the offset snaps to targetOffset, this task's timer is cancelled,
 * and the host starts its scale animation using its current animating flag.
 */
package ruler;

import java.util.Timer;
import java.util.TimerTask;

public final class AnimationStepTask
extends TimerTask {

	public AnimationStepTask(ZoomAnimator host, Timer timer, int mode) {
		super();
		this.mode = mode;
		this.host = host;
		this.timer = timer;
	}
	
	

	public final ZoomAnimator host;
	public final Timer timer;
	public final int mode;


	@Override
	public void run() {
		switch(this.mode) {
			case 0: {
				host.offsetTop += 2.0F;
				++host.frameCount;
				// Worked case: frameCount 0 and offsetTop 100 reach 120 after ten runs, then snap
				// to targetOffset. If frameCount starts at 10 or above, the equality never matches
				// and the task keeps running.
				if (host.frameCount == 10) {
					host.offsetTop = host.targetOffset;
					this.timer.cancel();
					// startAnimation cancels the host's own timer and schedules ScaleStepTask mode
					// 0 when animating is true, or mode 1 when it is false.
					host.startAnimation(host.animating);
				}
				break;
			}
			case 1: {
				host.offsetLeft += 2.0F;
				++host.frameCount;
				if (host.frameCount == 10) {
					host.offsetLeft = host.targetOffset;
					this.timer.cancel();
					host.startAnimation(host.animating);
				}
				break;
			}
			case 2: {
				host.offsetStart += 2.0F;
				++host.frameCount;
				if (host.frameCount == 10) {
					host.offsetStart = host.targetOffset;
					this.timer.cancel();
					host.startAnimation(host.animating);
				}
				break;
			}
			case 3: {
				host.offsetTick += 2.0F;
				++host.frameCount;
				if (host.frameCount == 10) {
					host.offsetTick = host.targetOffset;
					this.timer.cancel();
					host.startAnimation(host.animating);
				}
				break;
			}
			default: {
				// Reached for a negative mode or any mode above 3.
				float v = host.offsetBase + 2.0F;
				host.offsetBase = v;
				++host.frameCount;
				if (host.frameCount == 10) {
					host.offsetBase = host.targetOffset;
					this.timer.cancel();
					host.startAnimation(host.animating);
				}
				break;
			}
		}
	}

}
