package listeners;

import android.content.DialogInterface;

/**
 * Negative button of the picture hanging permission dialog (kind 0): closes the dialog.
 */
public final class PermissionNegativeListener implements DialogInterface.OnClickListener {
	public final int kind;

	public PermissionNegativeListener(int kind) {
		this.kind = kind;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
