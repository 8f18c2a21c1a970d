package listeners;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/**
 * Positive button of the picture hanging permission dialog (kind 0): asks for the camera
 * permission with request code 721, which the screen's onRequestPermissionsResult handles.
 */
public final class PermissionPositiveListener implements DialogInterface.OnClickListener {
	public final Activity activity;
	public final int kind;

	public PermissionPositiveListener(Activity activity, int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, 721);
	}
}
