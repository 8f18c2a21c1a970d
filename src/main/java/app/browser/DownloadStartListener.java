/*
 * Answers a WebView download request with a dialog that shows the URL and lets the user download
 * the file or copy its link.
 */
package app.browser;

import android.view.Window;
import android.view.WindowManager;
import android.webkit.DownloadListener;

import androidx.appcompat.app.AlertDialog;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

// 文件下载
public final class DownloadStartListener implements DownloadListener {
public final BrowserActivity thisObj;

public DownloadStartListener(BrowserActivity thisObj) {
this.thisObj = thisObj;
}

@Override
public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
final BrowserActivity activity = thisObj;
final AlertDialog dialog;
dialog =
new MaterialAlertDialogBuilder(activity)
.setPositiveButton(R.string.browser_download_file, null)
.setNegativeButton(R.string.copy_link, null)
.create();
dialog.setTitle(R.string.am7_download);
dialog.setMessage(url);
dialog.setOnShowListener(new DownloadDialogShowListener(activity, dialog, url, contentDisposition, mimetype));
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
dialog.show();
// The window is adjusted only after show, once the dialog has built its window attributes.
final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
// Width is 90% of the screen, with the integer division done first: 1080 px gives 108 * 9 = 972.
params.width = activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
dialog.getWindow().setAttributes(params);
dialog.getWindow().setWindowAnimations(work.ralroto.common.R.style.MyDialogScale);
}
}
