/*
 * Click handler that copies one URL from a parsed watermark-removal response to the clipboard as
 * plain text, then shows a success toast in the clicked view's context. Mode 0 copies the cover
 * URL, and any other mode copies the video URL.
 */
package tools.del_video_watermark.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2;

import com.blankj.utilcode.util.Utils;

import app.toast.ToastHelper;

final public class CopyUrlClickListener implements View.OnClickListener {
  public final int mode;
  public final VideoDelWaterMarkRespV2 resp;

  public CopyUrlClickListener(VideoDelWaterMarkRespV2 resp, int mode) {
    this.mode = mode;
    this.resp = resp;
  }

  @Override
  public void onClick(View view) {
    switch (mode) {
      case 0: {
        String url = resp.getCover_url();
        // The application's package name serves as the clip label, and the application context
        // supplies the clipboard service.
        String label = Utils.getApp().getPackageName();
        ClipboardManager clipboardManager = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(label, url);
        clipboardManager.setPrimaryClip(clipData);
        Context context = view.getContext();
        int text = R.string.copy_success;
        ToastHelper.successRes(text, context).show();
      }
      break;
      default: {
        // Same steps as mode 0, differing only in which field is copied.
        String url = resp.getVideo_url();
        String label = Utils.getApp().getPackageName();
        ClipboardManager clipboardManager = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(label, url);
        clipboardManager.setPrimaryClip(clipData);
        Context context = view.getContext();
        int text = R.string.copy_success;
        ToastHelper.successRes(text, context).show();
      }
      break;
    }
  }
}
