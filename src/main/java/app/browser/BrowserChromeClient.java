/*
 * Adapts the AgentWeb chrome client for two uses, picked by which constructor runs. Mode 0 serves
 * a BrowserActivity host: page titles go to its toolbar, and file inputs open a system picker.
 * Mode 1 only logs JS prompts and otherwise keeps the default handling. host is set and read only
 * in mode 0.
 */
package app.browser;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralroto.toolboxlib.ui.browser.BrowserActivity;

public final class BrowserChromeClient extends com.just.agentweb.WebChromeClient {
/**
 * Set to 0 by the activity constructor and 1 by the int one; mode 1 always takes the default
 * branches below.
 */
public final int mode;

/**
 * Mode is always 1 here, whatever msgCode is; msgCode is not kept.
 */
public BrowserChromeClient(int msgCode) {
super();
mode = 1;
}

public BrowserChromeClient(BrowserActivity activity) {
super();
mode = 0;
host = activity;
}

/**
 * Stored as KeyEvent.Callback but cast back to BrowserActivity in mode 0, so it must be one there;
 * it stays null in mode 1.
 */
public KeyEvent.Callback host;

@Override
public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
switch (mode) {
case 0:
return super.onJsPrompt(view, url, message, defaultValue, result);
default:
Log.i("l", "onJsPrompt:" + url + "  message:" + message + "  d:" + defaultValue + "  ");
return super.onJsPrompt(view, url, message, defaultValue, result);
}
}

@Override
public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
switch (mode) {
case 0:
final BrowserActivity activity = (BrowserActivity) host;
// The callback is stored on the activity before the picker starts; returning true below tells
// WebView this callback is held and will be answered later.
activity.fileUploadCallback = filePathCallback;
Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
contentSelectionIntent.setType("*/*");
activity.startActivityForResult(Intent.createChooser(contentSelectionIntent, "上传文件"), 0);
return true;
default:
return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
}
}

@Override
public void onReceivedTitle(WebView view, String title) {
switch (mode) {
case 0:
super.onReceivedTitle(view, title);
final BrowserActivity activity = (BrowserActivity) host;
// A title passed in the launch intent's extra wins; the page title fills the toolbar only when
// none was given.
if (activity.getIntent().getStringExtra("标题") == null) {
activity.binding.toolbar.setTitle(title);
}
return;
default:
// In mode 1 the title only goes to the default handling.
super.onReceivedTitle(view, title);
}
}

@Override
public void onProgressChanged(WebView view, int newProgress) {
switch (mode) {
case 0:
super.onProgressChanged(view, newProgress);
return;
default:
super.onProgressChanged(view, newProgress);
}
}
}
