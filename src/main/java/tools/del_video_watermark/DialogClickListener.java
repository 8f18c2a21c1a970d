/*
 * Dialog button handler: mode 0 forwards the click to NormalLineCoroutine's give-up action, and
 * any other mode only dismisses the dialog.
 */
package tools.del_video_watermark;

import android.content.DialogInterface;

final public class DialogClickListener implements DialogInterface.OnClickListener {

  public final int mode;

  public DialogClickListener(int mode) {
    this.mode = mode;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    switch (mode) {
      case 0:
        NormalLineCoroutine.onGiveUpClicked(dialogInterface, i);
        break;
      default: {
        int defaultIndex = ShortVideoActivity.DEFAULT_INDEX;
        dialogInterface.dismiss();
      }
    }
  }
}
