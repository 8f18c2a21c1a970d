/*
 * Timer task whose mode picks both the target type and the action. Mode 0 lowers a RulerSlider's
 * touch slop by 1 on each run and cancels the slider's timer once the slop is at or below zero.
 * Mode 1 passes ActionRunnable code 6 to a TimeScreenActivity's UI thread. Mode 2 posts
 * DispatchTask code 25 for a PopNotification to the main looper. Any other mode posts code 28 for
 * a PopTip.
 */
package ruler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.kongzue.dialogx.dialogs.PopNotification;
import com.kongzue.dialogx.dialogs.PopTip;

import java.util.TimerTask;

import app.recognition.ActionRunnable;
import app.task.DispatchTask;
import tools.time_screen.TimeScreenActivity;

public final class DelayedActionTask
extends TimerTask {


	public DelayedActionTask(Object target,int mode) {
		super();
		this.mode = mode;
		this.target = target;
	}

	public final Object target;
	public final int mode;


	@Override
	public void run() {
		switch(this.mode) {
			case 0: {
				RulerSlider target = (RulerSlider)this.target;
				// Starting from a slop of 3, the runs leave 2, 1 and 0, and the third run cancels.
				// A slop already at or below 1 cancels on the first run.
				float remaining = target.getTouchSlop() - 1.0F;
				target.setTouchSlop(remaining);
				if (remaining <= 0.0F)
					target.getTimer().cancel();
				break;
			}
			case 1: {
				// The task runs on the timer's own thread, so the action is handed to the
				// activity's UI thread.
				Activity target = (TimeScreenActivity)this.target;
				target.runOnUiThread(new ActionRunnable(target, 6));
				break;
			}
			case 2: {
				final PopNotification notification = (PopNotification)this.target;

				// DialogX runs it on the main thread.
				new Handler(Looper.getMainLooper()).post(new DispatchTask(notification, 25));
				break;
			}
			default: {
				// Any mode above 2 expects a PopTip; any other target type makes this cast throw.
				final PopTip tip = (PopTip)this.target;
				new Handler(Looper.getMainLooper()).post(new DispatchTask(tip, 28));
			}
		}
	}
}
