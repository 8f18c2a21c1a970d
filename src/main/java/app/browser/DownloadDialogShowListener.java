/*
 * Wires the download dialog's two buttons once it is shown, because an AlertDialog's buttons exist
 * only from then. Listeners set straight on the buttons replace the dialog's own click handling,
 * so the dialog stays open until a listener dismisses it. Confirm starts the download, and the
 * other button gets the URL.
 */
package app.browser;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import cn.ralroto.toolboxlib.ui.browser.BrowserActivity;

public final class DownloadDialogShowListener implements DialogInterface.OnShowListener {
public final BrowserActivity activity;
public final AlertDialog dialog;
public final String url;
public final String contentDisposition;
public final String mimetype;

public DownloadDialogShowListener(BrowserActivity activity, AlertDialog dialog, String url, String contentDisposition, String mimetype) {
this.activity = activity;
this.dialog = dialog;
this.url = url;
this.contentDisposition = contentDisposition;
this.mimetype = mimetype;
}

@Override
public void onShow(DialogInterface dialog) {
this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DownloadConfirmListener(activity, this.dialog, url, contentDisposition, mimetype));
this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ClickDispatcher(0, activity, this.dialog, url));
}
}
