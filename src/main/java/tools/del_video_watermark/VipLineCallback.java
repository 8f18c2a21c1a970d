/*
 * Continuation run once the VIP check passes: mode 0 starts the activity's VIP line, and any other
 * mode starts its VIP main-page parse.
 */
package tools.del_video_watermark;

import work.ralroto.common.tools.GoOnCallBack;

final public class VipLineCallback implements GoOnCallBack {
  public final int mode;

  public final ShortVideoActivity activity;

  public VipLineCallback(ShortVideoActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void goOn() {
    switch (mode) {
      case 0: {
        ShortVideoActivity activity = this.activity;
        activity.vipLine();
      }
        break;
      default: {
        ShortVideoActivity activity = this.activity;
        activity.vipMainPage();
      }
        break;
    }
  }
}
