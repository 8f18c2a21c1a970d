package app.task;

import app.ads.gdt.InterstitialAdWrapper;

import app.http.FormRequest;

import app.media.tasks.TaskHolder;

import app.progress.ProgressController;
import app.progress.ProgressHolder;

import app.dialog3.TaskRunnable;

import app.dispatch3.ActionHandler;

import app.dispatch5.TypedHolder;

import app.orientation.OrientationHolder;

import entity.AlbumItem;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import setting.AlbumSettings;
import selection.SelectionResult;

import app.puzzle.SaveResultHandler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.contrarywind.view.WheelView;
import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.huantansheng.easyphotos.ui.PuzzleActivity;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.GuideDialog;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.google.android.exoplayer2.upstream.Loader;
import com.luck.picture.lib.widget.SlideSelectTouchListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runnable that performs one of several UI actions on its target, chosen by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * kind picks the branch in run() and fixes what target must be; a target of another type fails
     * with ClassCastException. Kinds outside 0 to 28 fall through to the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WheelView wheelView = (WheelView) this.target;
                wheelView.getOnItemSelectedListener().onItemSelected(wheelView.getCurrentItem());
                return;
            case 1:
                SlideSelectTouchListener slideSelectTouchListener = (SlideSelectTouchListener) this.target;
                // Auto-scroll step while slide-selecting: the listener's own scroll runnable,
                // private in the served library, scrolls by at most 16 pixels, extends the
                // selection to the stored touch position and re-posts itself for the next frame
                // until the scroller is finished.
                try {
                    java.lang.reflect.Field field = SlideSelectTouchListener.class.getDeclaredField("mScrollRunnable");
                    field.setAccessible(true);
                    ((Runnable) field.get(slideSelectTouchListener)).run();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 2:
                TypedHolder holder = (TypedHolder) this.target;
                // The album scan is done: the picker (EasyPhotos, not served; a stand-in here)
                // builds its album and photo lists, or says there is nothing to show.
                ((EasyPhotosActivity) holder.target).onAlbumWorkedDo();
                return;
            case 3:
                // Target is the kind-4 task, whose target is the kind-5 task holding the activity
                DispatchTask uiStep = (DispatchTask) this.target;
                WeakReference weakReference = PuzzleActivity.L;
                ((PuzzleActivity) ((DispatchTask) uiStep.target).target).p();
                return;
            case 4:
                ((PuzzleActivity) ((DispatchTask) this.target).target).r.post(new DispatchTask(this, 3));
                return;
            case 5:
                // Step one of a three-task chain: 5 decodes the photos, 4 switches to the UI
                // thread, 3 calls p(). Bitmaps are appended to o in the order of n.
                PuzzleActivity puzzleActivity = (PuzzleActivity) this.target;
                for (int i = 0; i < puzzleActivity.v; i++) {
                    Bitmap bitmap = PuzzleActivity.m(puzzleActivity, ((Photo) puzzleActivity.n.get(i)).path, ((Photo) puzzleActivity.n.get(i)).uri);
                    puzzleActivity.o.add(bitmap);
                }
                // runOnUiThread moves to the UI thread from whatever thread ran this loop. The
                // kind-4 task wraps this one so later steps can reach the activity.
                puzzleActivity.runOnUiThread(new DispatchTask(this, 4));
                return;
            case 6:
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                // The int cast drops any fractional part or high bits of the CPM.
                interstitialAdWrapper.interstitialAd.sendWinNotification((int) interstitialAdWrapper.getCpm());
                return;
            case 7:
                SaveResultHandler saveHandler = (SaveResultHandler) this.target;
                PuzzleActivity puzzleActivity2 = (PuzzleActivity) saveHandler.handler.target;
                puzzleActivity2.setResult(Activity.RESULT_OK);
                puzzleActivity2.finish();
                return;
            case 8:
                PuzzleActivity puzzleActivity3 = (PuzzleActivity) ((ActionHandler) this.target).target;
                puzzleActivity3.setResult(Activity.RESULT_OK);
                puzzleActivity3.finish();
                return;
            case 9:
                ((OrientationHolder) this.target).orientationListener.enable();
                return;
            case 10:
                TaskHolder taskHolder = (TaskHolder) this.target;
                Object primary = taskHolder.p1;
                ((FormRequest) taskHolder.p2).getClass();
                return;
            case 11:
                ProgressController controller = ((ProgressHolder) this.target).controller;
                // pending is cleared first, so it is already false while execute runs.
                controller.pending = false;
                controller.execute();
                return;
            case 12:
                ((Loader.ReleaseCallback) this.target).onLoaderReleased();
                return;
            case 13:
                CustomDialog.DialogImpl guideImpl = ((GuideDialog) this.target).getDialogImpl();
                // Does nothing if the dialog has no view holder yet.
                if (guideImpl != null) {
                    guideImpl.refreshView();
                    return;
                }
                return;
            case 14:
                CustomDialog customDialog = (CustomDialog) this.target;
                CustomDialog.DialogImpl customImpl = customDialog.getDialogImpl();
                if (customImpl != null) {
                    customImpl.doDismiss(null);
                    return;
                }
                return;
            case 15:
                CustomDialog hiddenCustom = (CustomDialog) ((DispatchTask) this.target).target;
                // The root is hidden before the dialog is dismissed. A missing root does not stop
                // the dismissal.
                if (hiddenCustom.getDialogImpl() != null && hiddenCustom.getDialogImpl().boxRoot != null) {
                    hiddenCustom.getDialogImpl().boxRoot.setVisibility(View.GONE);
                }
                hiddenCustom.dismiss();
                return;
            case 16:
                // The dialog's exit: its exit animation runs, then it is removed.
                CustomDialog exitingCustom = (CustomDialog) this.target;
                exitingCustom.getDialogImpl().doDismiss(null);
                return;
            case 17:
                FullScreenDialog fullScreenDialog = (FullScreenDialog) this.target;
                FullScreenDialog.DialogImpl fullScreenImpl = fullScreenDialog.getDialogImpl();
                if (fullScreenImpl != null) {
                    fullScreenImpl.doDismiss(null);
                    return;
                }
                return;
            case 18:
                FullScreenDialog hiddenFullScreen = (FullScreenDialog) this.target;
                if (hiddenFullScreen.getDialogImpl() != null && hiddenFullScreen.getDialogImpl().boxRoot != null) {
                    hiddenFullScreen.getDialogImpl().boxRoot.setVisibility(View.GONE);
                }
                hiddenFullScreen.dismiss();
                return;
            case 19:
                InputDialog inputDialog = (InputDialog) this.target;
                MessageDialog.DialogImpl dialogHolder = inputDialog.getDialogImpl();
                if (dialogHolder != null) {
                    dialogHolder.refreshView();
                }
                return;
            case 20:
                MessageDialog messageDialog = (MessageDialog) this.target;
                MessageDialog.DialogImpl messageImpl = messageDialog.getDialogImpl();
                if (messageImpl != null) {
                    messageImpl.doDismiss(null);
                }
                return;
            case 21:
                MessageDialog.DialogImpl dialogFocusHolder = ((MessageDialog) this.target).getDialogImpl();
                View inputView = dialogFocusHolder.txtInput;
                if (inputView != null) {
                    inputView.requestFocus();
                    dialogFocusHolder.txtInput.setFocusableInTouchMode(true);
                    // Shows the keyboard for the input field.
                    ((InputMethodManager) inputView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
                    EditText editText = dialogFocusHolder.txtInput;
                    // Put the cursor after the existing text
                    editText.setSelection(editText.getText().length());
                    return;
                }
                return;
            case 22:
                MessageDialog hiddenMessage = (MessageDialog) this.target;
                if (hiddenMessage.getDialogImpl() != null && hiddenMessage.getDialogImpl().boxRoot != null) {
                    hiddenMessage.getDialogImpl().boxRoot.setVisibility(View.GONE);
                }
                hiddenMessage.dismiss();
                return;
            case 23:
                // The menu is removed; a presenter it registered on the view tree goes with it.
                PopMenu popMenu = (PopMenu) ((DispatchTask) this.target).target;
                popMenu.dismiss();
                return;
            case 24:
                // The menu's exit: its exit animation runs, then it is removed.
                PopMenu exitingMenu = (PopMenu) this.target;
                exitingMenu.getDialogImpl().doDismiss(null);
                return;
            case 25:
                PopNotification.DialogImpl notificationImpl = ((PopNotification) this.target).getDialogImpl();
                if (notificationImpl != null) {
                    notificationImpl.doDismiss(null);
                    return;
                }
                return;
            case 26:
                // The notification is gone from view: it is removed.
                PopNotification notification = (PopNotification) ((DispatchTask) this.target).target;
                notification.dismiss();
                return;
            case 27:
                // The notification's exit: its exit animation runs, then it is removed.
                PopNotification exitingNotification = (PopNotification) this.target;
                exitingNotification.getDialogImpl().doDismiss(null);
                return;
            case 28:
                PopTip.DialogImpl tipHolder = ((PopTip) this.target).getDialogImpl();
                if (tipHolder != null) {
                    tipHolder.doDismiss(null);
                    return;
                }
                return;
            default:
                // The tip is gone from view: it is removed.
                ((PopTip) ((TaskRunnable) this.target).getTarget()).dismiss();
                return;
        }
    }

    /**
     * This constructor always makes a kind-10 task; the two long arguments are ignored.
     */
    public DispatchTask(TaskHolder taskHolder, long written, long contentLength) {
        this.kind = 10;
        this.target = taskHolder;
    }
}
