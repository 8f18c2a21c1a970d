package tools.del_video_watermark.fragment;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import app.util.AppUtils;

import work.ralroto.common.base.fragment.BaseFragment;

final public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

  public final int mode;

  public final BaseFragment fragment;

  public ScanCompletedListener(BaseFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onScanCompleted(String path, Uri uri) {
    // Mode 0 expects a ShortVideoNormalFragment and makes the cast throw on another fragment; other
    // modes broadcast through the application context, so a detached fragment does not matter.
    switch (mode) {
      case 0:
        BitmapSaverKt.notifyMediaScanner((ShortVideoNormalFragment) fragment, path, uri);
        break;
      default: {
        // The scanned uri is broadcast again, then the loading dialog is closed.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        app.helper.AppUtils.appContext.sendBroadcast(intent);
        AppUtils.dismissLoadingDialog();
      }
    }
  }
}
