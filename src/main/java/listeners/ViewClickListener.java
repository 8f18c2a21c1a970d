package listeners;

import android.view.View;

import tools.picture_hanging.PictureHangingActivity;

/**
 * Clicks of the picture hanging screen: 0 is the back button (closes the screen), 1 is the guide
 * view (without the camera permission it asks for it again).
 */
public final class ViewClickListener implements View.OnClickListener {
	public final PictureHangingActivity activity;
	public final int kind;

	public ViewClickListener(PictureHangingActivity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		if (this.kind == 0) {
			this.activity.finish();
		} else if (!this.activity.hasCameraPermission()) {
			this.activity.showPermissionDialog();
		}
	}
}
