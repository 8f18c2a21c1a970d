/*
 * Handles the download dialog's confirm button. It closes the dialog, queues the URL with the
 * system DownloadManager into the public Downloads folder, and shows a toast that says whether the
 * request was queued. The dialog and the download details come in through the constructor from the
 * dialog's show listener.
 */
package app.browser;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.toast.ToastHelper;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity;

public final class DownloadConfirmListener implements View.OnClickListener {
public final BrowserActivity activity;
public final AlertDialog dialog;
public final String url;
public final String contentDisposition;
public final String mimetype;

public DownloadConfirmListener(BrowserActivity activity, AlertDialog dialog, String url, String contentDisposition, String mimetype) {
this.activity = activity;
this.dialog = dialog;
this.url = url;
this.contentDisposition = contentDisposition;
this.mimetype = mimetype;
}

@Override
public void onClick(View v) {
final AppCompatDialog dialog1 = dialog;
final String url1 = url;
final String contentDisposition1 = contentDisposition;
final String mimetype1 = mimetype;
final Context activity = this.activity;
try {
dialog1.dismiss();
// The "added" toast comes only once the download manager has taken the request. Failures such as
// a bad URI, a missing service or no storage access are printed and shown as not saved.
try {
DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url1));
// The media scanner may index the finished file, and the notification stays visible after
// completion.
request.allowScanningByMediaScanner();
request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
request.setAllowedOverMetered(true);
request.setVisibleInDownloadsUi(true);
request.setAllowedOverRoaming(true);
// The name comes from the Content-Disposition header if it gives one, else from the URL, with the
// MIME type used for the extension; a URL ending in /files/report.pdf with no header gives
// report.pdf.
String name = URLUtil.guessFileName(url1, contentDisposition1, mimetype1);
{
request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
}
final DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
manager.enqueue(request);
ToastHelper.infoText(activity, Toast.LENGTH_SHORT, activity.getString(R.string.browser_added_to_downloads)).show();
} catch (Exception e) {
e.printStackTrace();
ToastHelper.errorText(activity, Toast.LENGTH_SHORT, activity.getString(R.string.save_fail)).show();
}
} catch (Exception e) {
dialog1.dismiss();
}
}
}
