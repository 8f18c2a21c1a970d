/*
 * Shows an error toast saying the image could not be saved each time it runs, the same for every
 * mode.
 */
package app.browser;

import android.widget.Toast;

import app.toast.ToastHelper;

import cn.ralroto.toolboxlib.ui.browser.BrowserActivity;

public final class ImageSaveFailedTask implements Runnable {
public final int mode;
public final BrowserActivity activity;

public ImageSaveFailedTask(BrowserActivity activity, int msgCode) {
mode = msgCode;
this.activity = activity;
}

/**
 * The toast needs a thread with a looper, so run this on the main thread.
 */
@Override
public void run() {
switch (mode) {
case 0:
ToastHelper.errorText(activity, Toast.LENGTH_SHORT, "图片保存失败").show();
return;
case 1:
ToastHelper.errorText(activity, Toast.LENGTH_SHORT, "图片保存失败").show();
return;
default:
ToastHelper.errorText(activity, Toast.LENGTH_SHORT, "图片保存失败").show();
}
}
}
