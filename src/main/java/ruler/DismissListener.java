/*
 * Dialog click listener that dismisses the dialog only in modes 2 and 3; modes 0, 1 and every
 * other value do nothing.
 */
package ruler;

import android.content.DialogInterface;

public final class DismissListener
implements DialogInterface.OnClickListener {


	public DismissListener(int arg) {
		super();
		this.mode = arg;
	}

	public final int mode;


	private void usedDefault(DialogInterface dialog, int which) {}

	private void usedSecond(DialogInterface dialog, int which) {}

	private void usedThird(DialogInterface dialog, int which) {}


	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (this.mode) {
			case 0:
				break;
			case 1:
				break;
			case 2:
				// Mode 2 calls dismiss without a null check, while mode 3 skips a null dialog.
				dialog.dismiss();
				break;
			case 3:{
				if (dialog != null) {
					dialog.dismiss();
				}
			}
			return;
			default:
				return;
		}
	}

}
