/*
 * Handles long presses in three ways chosen by mode. Mode 0 offers to save a pressed image in a
 * BrowserActivity's web view. Mode 1 declines the press. Any other mode starts a drag in a
 * draggable list module. thisObj holds the object each case casts to.
 */
package app.browser;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.NoTargetDialogClickListener;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

// 网页上下文菜单
public final class BrowserLongClickListener implements View.OnLongClickListener {
public final int mode;
public final Object thisObj;

public BrowserLongClickListener(Object thisObj, int mode) {
this.mode = mode;
this.thisObj = thisObj;
}

@Override
public boolean onLongClick(View v) {
switch (mode) {
case 0:
final BrowserActivity activity = (BrowserActivity) thisObj;
// The hit test describes what lies under the last touch on the web view, which is the long-pressed
// spot.
final WebView.HitTestResult hitTestResult = activity.agentWeb.getWebCreator().getWebView().getHitTestResult();
// Both a plain image and an image inside a link count; other targets get no dialog, but the press
// is still consumed.
if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
builder.setTitle(R.string.prompt);
builder.setMessage(R.string.browser_save_image_local);
// The hit result is passed to the confirm handler, so it acts only if the user agrees.
builder.setPositiveButton(R.string.am7_txt_confirm, new DialogClickListener(0, activity, hitTestResult));
builder.setNegativeButton(R.string.am7_txt_cancel, new NoTargetDialogClickListener(1));
builder.create().show();
}
return true;
case 1:
// Returning false leaves the press unconsumed, so the view runs its own long-press handling.
return false;
default:
// The draggable module's toggle-view long press: it starts dragging the pressed row when
// dragging is on, and always consumes the press.
final BaseDraggableModule module = (BaseDraggableModule) thisObj;
if (module.isDragEnabled()) {
module.getItemTouchHelper().startDrag((RecyclerView.ViewHolder) v.getTag(com.chad.library.R.id.BaseQuickAdapter_viewholder_support));
}
return true;
}
}
}
