package app.task;

import app.ads.gdt.InterstitialAdWrapper;

import app.http.FormRequest;

import app.media.tasks.TaskHolder;

import app.progress.ProgressController;
import app.progress.ProgressHolder;

import app.loader.LoaderReleaseListener;

import app.dialog3.DialogFocusHolder;
import app.dialog3.DialogHolder;
import app.dialog3.DialogHolder2;
import app.dialog3.ActionHolder;
import app.dialog3.RowsListContent;
import app.dialog3.StateFlagLambda;
import app.dialog3.TaskRunnable;
import app.dialog3.ToolMenuPresenter;
import app.dialog3.TipHolder;

import app.dispatch3.ActionHandler;

import app.dispatch5.TypedHolder;

import app.orientation.OrientationHolder;

import app.photos.AlbumItem;
import app.photos.Photo;
import app.photos.PhotoSettings;
import app.photos.SelectionResult;

import app.puzzle.SaveResultHandler;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.huantansheng.easyphotos.ui.adapter.AlbumItemsAdapter;
import com.huantansheng.easyphotos.ui.adapter.PhotosAdapter;
import com.huantansheng.easyphotos.ui.widget.PressedTextView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.FullScreenDialog;
import com.kongzue.dialogx.dialogs.GuideDialog;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.dialogs.PopNotification;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.dialogs.d_2;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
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
                wheelView.e.a(wheelView.getCurrentItem());
                return;
            case 1:
                SlideSelectTouchListener slideSelectTouchListener = (SlideSelectTouchListener) this.target;
                // Auto-scroll step while slide-selecting. It stops once the scroller is null or
                // finished, and otherwise re-posts n for the next animation frame.
                OverScroller overScroller = slideSelectTouchListener.m;
                if (overScroller != null && overScroller.computeScrollOffset()) {
                    // The step is clamped to at most 16 pixels either way. For example, f = 40
                    // scrolls 16, f = -5 scrolls -5, and f = 0 scrolls 0.
                    int i = slideSelectTouchListener.f;
                    if (i > 0) {
                        i = Math.min(i, 16);
                    } else {
                        i = Math.max(i, -16);
                    }
                    slideSelectTouchListener.l.scrollBy(0, i);
                    // Float.MIN_VALUE in g or h means no touch position is stored, so selection is
                    // only extended when both are set.
                    float f = slideSelectTouchListener.g;
                    if (f != Float.MIN_VALUE) {
                        float f2 = slideSelectTouchListener.h;
                        if (f2 != Float.MIN_VALUE) {
                            slideSelectTouchListener.a(slideSelectTouchListener.l, f, f2);
                        }
                    }
                    ViewCompat.postOnAnimation(slideSelectTouchListener.l, slideSelectTouchListener.n);
                    return;
                }
                return;
            case 2:
                TypedHolder next = (TypedHolder) this.target;
                ((EasyPhotosActivity) next.target).L.dismiss();
                EasyPhotosActivity easyPhotosActivity = (EasyPhotosActivity) next.target;
                // With no albums, video-only mode toasts and finishes. Otherwise it toasts, then
                // opens the camera if enabled or finishes.
                if (((ArrayList) easyPhotosActivity.o.a.b).isEmpty()) {
                    if (PhotoSettings.onlyVideo()) {
                        Toast.makeText(easyPhotosActivity.getApplicationContext(), R.string.no_videos_easy_photos, 1).show();
                        easyPhotosActivity.finish();
                    } else {
                        Toast.makeText(easyPhotosActivity.getApplicationContext(), R.string.no_photos_easy_photos, 1).show();
                        if (PhotoSettings.cameraEnabled) {
                            easyPhotosActivity.q();
                        } else {
                            easyPhotosActivity.finish();
                        }
                    }
                } else {
                    com.huantansheng.easyphotos.Builder.a_2.d(easyPhotosActivity);
                    int i3 = PhotoSettings.maxCount;
                    easyPhotosActivity.E = (ImageView) easyPhotosActivity.findViewById(R.id.fab_camera);
                    if (PhotoSettings.cameraEnabled && PhotoSettings.isCameraFab()) {
                        easyPhotosActivity.E.setVisibility(0);
                    }
                    if (!PhotoSettings.puzzleEnabled) {
                        easyPhotosActivity.findViewById(R.id.tv_puzzle).setVisibility(8);
                    }
                    easyPhotosActivity.G = (LinearLayout) easyPhotosActivity.findViewById(R.id.m_second_level_menu);
                    int columns = easyPhotosActivity.getResources().getInteger(R.integer.photos_columns_easy_photos);
                    easyPhotosActivity.x = (PressedTextView) easyPhotosActivity.findViewById(R.id.tv_album_items);
                    // Safe only because the empty case is handled above, so index 0 exists.
                    easyPhotosActivity.x.setText(((AlbumItem) ((ArrayList) easyPhotosActivity.o.a.b).get(0)).name);
                    easyPhotosActivity.y = (PressedTextView) easyPhotosActivity.findViewById(R.id.tv_done);
                    easyPhotosActivity.s = (RecyclerView) easyPhotosActivity.findViewById(R.id.rv_photos);
                    ((SimpleItemAnimator) easyPhotosActivity.s.getItemAnimator()).setSupportsChangeAnimations(false);
                    easyPhotosActivity.p.clear();
                    easyPhotosActivity.p.addAll(easyPhotosActivity.o.a(0));
                    // Without a floating camera button the camera takes the first grid cell
                    if (PhotoSettings.cameraEnabled && !PhotoSettings.isCameraFab()) {
                        easyPhotosActivity.p.add(0, null);
                    }
                    PhotosAdapter photosAdapter = new PhotosAdapter();
                    photosAdapter.j = false;
                    photosAdapter.d = easyPhotosActivity.p;
                    photosAdapter.f = easyPhotosActivity;
                    photosAdapter.e = LayoutInflater.from(easyPhotosActivity);
                    // The adapter starts in the full state when the selection already holds
                    // maxCount items.
                    photosAdapter.g = SelectionResult.photos.size() == PhotoSettings.maxCount;
                    // maxCount of 1 puts the adapter in single-pick mode.
                    photosAdapter.h = PhotoSettings.maxCount == 1;
                    easyPhotosActivity.t = photosAdapter;
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(easyPhotosActivity, columns);
                    easyPhotosActivity.s.setLayoutManager(gridLayoutManager);
                    easyPhotosActivity.s.setAdapter(easyPhotosActivity.t);
                    easyPhotosActivity.A = (TextView) easyPhotosActivity.findViewById(R.id.tv_original);
                    easyPhotosActivity.A.setVisibility(8);
                    easyPhotosActivity.z = (PressedTextView) easyPhotosActivity.findViewById(R.id.tv_preview);
                    easyPhotosActivity.u = (RecyclerView) easyPhotosActivity.findViewById(R.id.rv_album_items);
                    // q and p are cleared before refilling, so running this again does not
                    // duplicate items.
                    easyPhotosActivity.q.clear();
                    easyPhotosActivity.q.addAll((ArrayList) easyPhotosActivity.o.a.b);
                    easyPhotosActivity.v = new AlbumItemsAdapter(easyPhotosActivity, easyPhotosActivity.q, easyPhotosActivity);
                    easyPhotosActivity.u.setLayoutManager(new LinearLayoutManager(easyPhotosActivity));
                    easyPhotosActivity.u.setAdapter(easyPhotosActivity.v);
                    easyPhotosActivity.t();
                    for (int i4 : new int[]{R.id.iv_album_items, R.id.tv_clear, R.id.iv_second_menu, R.id.tv_puzzle}) {
                        easyPhotosActivity.findViewById(i4).setOnClickListener(easyPhotosActivity);
                    }
                    // w is not assigned in this branch, so it must be set before this task runs.
                    // Each view here gets the activity as click listener, and a null one throws.
                    for (View view : new View[]{easyPhotosActivity.x, easyPhotosActivity.w, easyPhotosActivity.y, easyPhotosActivity.A, easyPhotosActivity.z, easyPhotosActivity.E}) {
                        view.setOnClickListener(easyPhotosActivity);
                    }
                }
                return;
            case 3:
                // Target is the kind-4 task, whose target is the kind-5 task holding the activity
                DispatchTask next2 = (DispatchTask) this.target;
                WeakReference weakReference = PuzzleActivity.L;
                ((PuzzleActivity) ((DispatchTask) next2.target).target).p();
                return;
            case 4:
                ((PuzzleActivity) ((DispatchTask) this.target).target).r.post(new DispatchTask((Object) this, 3));
                return;
            case 5:
                // Step one of a three-task chain: 5 decodes the photos, 4 switches to the UI
                // thread, 3 calls p(). Bitmaps are appended to o in the order of n.
                PuzzleActivity puzzleActivity = (PuzzleActivity) this.target;
                for (int i5 = 0; i5 < puzzleActivity.v; i5 = androidx.compose.foundation.lazy.grid.a_2.d(0, puzzleActivity.z, i5, 1)) {
                    Bitmap m = PuzzleActivity.m(puzzleActivity, ((Photo) puzzleActivity.n.get(i5)).path, ((Photo) puzzleActivity.n.get(i5)).uri);
                    puzzleActivity.o.add(m);
                }
                // runOnUiThread moves to the UI thread from whatever thread ran this loop. The
                // kind-4 task wraps this one so later steps can reach the activity.
                puzzleActivity.runOnUiThread(new DispatchTask((Object) this, 4));
                return;
            case 6:
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                // The int cast drops any fractional part or high bits of the CPM.
                interstitialAdWrapper.interstitialAd.sendWinNotification((int) interstitialAdWrapper.getCpm());
                return;
            case 7:
                SaveResultHandler next3 = (SaveResultHandler) this.target;
                PuzzleActivity puzzleActivity2 = (PuzzleActivity) next3.handler.target;
                // -1 is Activity.RESULT_OK.
                puzzleActivity2.setResult(-1);
                puzzleActivity2.finish();
                return;
            case 8:
                PuzzleActivity puzzleActivity3 = (PuzzleActivity) ((ActionHandler) this.target).target;
                puzzleActivity3.setResult(-1);
                puzzleActivity3.finish();
                return;
            case 9:
                ((OrientationHolder) this.target).orientationListener.enable();
                return;
            case 10:
                TaskHolder next4 = (TaskHolder) this.target;
                Object primary = next4.primary;
                ((FormRequest) next4.secondary).getClass();
                return;
            case 11:
                ProgressController controller = ((ProgressHolder) this.target).controller;
                // pending is cleared first, so it is already false while execute runs.
                controller.pending = false;
                controller.execute();
                return;
            case 12:
                ((LoaderReleaseListener) this.target).onLoaderReleased();
                return;
            case 13:
                d_2 tableSelectAction = ((GuideDialog) this.target).w;
                // Does nothing if the dialog has no w yet.
                if (tableSelectAction != null) {
                    tableSelectAction.c();
                    return;
                }
                return;
            case 14:
                CustomDialog customDialog = (CustomDialog) this.target;
                d_2 tableSelectAction2 = customDialog.w;
                if (tableSelectAction2 != null) {
                    tableSelectAction2.a(null);
                    return;
                }
                return;
            case 15:
                d_2 tableSelectAction3 = (d_2) ((DispatchTask) this.target).target;
                DialogXBaseRelativeLayout dialogXBaseRelativeLayout = tableSelectAction3.a;
                // The root is hidden before the dialog is dismissed. A missing root does not stop
                // the dismissal.
                if (dialogXBaseRelativeLayout != null) {
                    dialogXBaseRelativeLayout.setVisibility(8);
                }
                tableSelectAction3.d.getClass();
                BaseDialog.g(tableSelectAction3.d.m());
                return;
            case 16:
                d_2 tableSelectAction4 = (d_2) this.target;
                // D is created once and reused on later dismissals.
                CustomDialog customDialog2 = tableSelectAction4.d;
                if (customDialog2.D == null) {
                    customDialog2.D = new RowsListContent(tableSelectAction4, 1);
                }
                customDialog2.D.B(customDialog2);
                // After the delay from b(null), the kind-15 task hides the root and dismisses. It
                // wraps this task to reach the d_2.
                BaseDialog.E(tableSelectAction4.b(null), new DispatchTask((Object) this, 15));
                return;
            case 17:
                FullScreenDialog fullScreenDialog = (FullScreenDialog) this.target;
                StateFlagLambda stateFlagLambda = fullScreenDialog.A;
                if (stateFlagLambda != null) {
                    stateFlagLambda.dismiss(null);
                    return;
                }
                return;
            case 18:
                StateFlagLambda stateFlagLambda2 = (StateFlagLambda) this.target;
                DialogXBaseRelativeLayout dialogXBaseRelativeLayout2 = stateFlagLambda2.rootLayout;
                if (dialogXBaseRelativeLayout2 != null) {
                    dialogXBaseRelativeLayout2.setVisibility(8);
                }
                BaseDialog.g(stateFlagLambda2.dialog.m());
                return;
            case 19:
                InputDialog inputDialog = (InputDialog) this.target;
                DialogHolder dialogHolder = inputDialog.A;
                if (dialogHolder != null) {
                    dialogHolder.refresh();
                }
                return;
            case 20:
                MessageDialog messageDialog = (MessageDialog) this.target;
                DialogHolder dialogHolder2 = messageDialog.A;
                if (dialogHolder2 != null) {
                    dialogHolder2.dismiss(dialogHolder2.sourceView);
                }
                return;
            case 21:
                DialogFocusHolder dialogFocusHolder = (DialogFocusHolder) this.target;
                View view2 = dialogFocusHolder.holder.inputField;
                if (view2 != null) {
                    view2.requestFocus();
                    dialogFocusHolder.holder.inputField.setFocusableInTouchMode(true);
                    DialogHolder dialogHolder3 = dialogFocusHolder.holder;
                    dialogHolder3.dialog.t(dialogHolder3.inputField, true);
                    EditText editText = dialogFocusHolder.holder.inputField;
                    // Put the cursor after the existing text
                    editText.setSelection(editText.getText().length());
                    dialogFocusHolder.holder.dialog.getClass();
                    return;
                }
                return;
            case 22:
                DialogHolder dialogHolder4 = (DialogHolder) this.target;
                DialogXBaseRelativeLayout dialogXBaseRelativeLayout3 = dialogHolder4.rootLayout;
                if (dialogXBaseRelativeLayout3 != null) {
                    dialogXBaseRelativeLayout3.setVisibility(8);
                }
                BaseDialog.g(dialogHolder4.dialog.m());
                return;
            case 23:
                DialogHolder2 dialogHolder2_2 = (DialogHolder2) ((DispatchTask) this.target).target;
                PopMenu popMenu = (PopMenu) dialogHolder2_2.menu;
                // The presenter is removed at most once. It goes through the stored observer if
                // there is one, otherwise through the current observer of the L() view. Nothing is
                // removed when neither exists.
                ToolMenuPresenter toolMenuPresenter = popMenu.I;
                if (toolMenuPresenter != null) {
                    ViewTreeObserver viewTreeObserver = popMenu.H;
                    if (viewTreeObserver != null) {
                        PopMenu.O(viewTreeObserver, toolMenuPresenter);
                    } else if (popMenu.L() != null) {
                        PopMenu.O(((PopMenu) dialogHolder2_2.menu).L().getViewTreeObserver(), ((PopMenu) dialogHolder2_2.menu).I);
                    }
                    PopMenu popMenu2 = (PopMenu) dialogHolder2_2.menu;
                    // Both fields are cleared so a repeated run does not remove the presenter
                    // again.
                    popMenu2.I = null;
                    popMenu2.H = null;
                }
                // Dismissal runs whether or not a presenter was registered.
                BaseDialog.g(((PopMenu) dialogHolder2_2.menu).m());
                return;
            case 24:
                DialogHolder2 dialogHolder2_3 = (DialogHolder2) this.target;
                PopMenu popMenu3 = (PopMenu) dialogHolder2_3.menu;
                if (popMenu3.D == null) {
                    // D is created once per menu and reused.
                    popMenu3.D = new RowsListContent(dialogHolder2_3, 4);
                }
                popMenu3.D.B(popMenu3.v);
                // The kind-23 task runs after the exit delay and wraps this task to reach the
                // holder.
                BaseDialog.E(dialogHolder2_3.exitDelay(null), new DispatchTask((Object) this, 23));
                return;
            case 25:
                ActionHolder actionHolder = ((PopNotification) this.target).w;
                if (actionHolder != null) {
                    actionHolder.dismiss(null);
                    return;
                }
                return;
            case 26:
                ((ActionHolder) ((DispatchTask) this.target).target).notification.J = true;
                ArrayList<PopNotification> list = PopNotification.K;
                // A null K does nothing. An empty K passes the check and dismisses nothing.
                if (list != null) {
                    // Only dismiss once every notification is marked
                    Iterator<PopNotification> it = list.iterator();
                    while (it.hasNext()) {
                        if (!it.next().J) {
                            return;
                        }
                    }
                    // A copy is iterated so the loop is unaffected if K changes while
                    // notifications are dismissed.
                    Iterator it2 = new CopyOnWriteArrayList(PopNotification.K).iterator();
                    while (it2.hasNext()) {
                        PopNotification popNotification = (PopNotification) it2.next();
                        BaseDialog.g(popNotification.m());
                    }
                    return;
                }
                return;
            case 27:
                ActionHolder actionHolder2 = (ActionHolder) this.target;
                PopNotification popNotification2 = actionHolder2.notification;
                if (popNotification2.C == null) {
                    // C is created once per notification and reused.
                    popNotification2.C = new RowsListContent(actionHolder2, 5);
                }
                popNotification2.C.B(popNotification2.v);
                // The kind-26 task runs after the exit delay and wraps this task to reach the
                // notification.
                BaseDialog.E(actionHolder2.exitDelay(null), new DispatchTask((Object) this, 26));
                return;
            case 28:
                TipHolder tipHolder = ((PopTip) this.target).w;
                if (tipHolder != null) {
                    tipHolder.dismiss(null);
                    return;
                }
                return;
            default:
                ((PopTip) ((TipHolder) ((TaskRunnable) this.target).target).tip).F = true;
                if (PopTip.G != null) {
                    // Only dismiss once every tip is marked
                    CopyOnWriteArrayList<PopTip> copyOnWriteArrayList = new CopyOnWriteArrayList<>(PopTip.G);
                    Iterator<PopTip> it3 = copyOnWriteArrayList.iterator();
                    while (it3.hasNext()) {
                        if (!it3.next().F) {
                            return;
                        }
                    }
                    Iterator<PopTip> it4 = copyOnWriteArrayList.iterator();
                    while (it4.hasNext()) {
                        PopTip next5 = it4.next();
                        BaseDialog.g(next5.m());
                    }
                    return;
                }
                return;
        }
    }

    /**
     * This constructor always makes a kind-10 task; the two long arguments are ignored.
     */
    public DispatchTask(TaskHolder taskHolder, long j, long j2) {
        this.kind = 10;
        this.target = taskHolder;
    }
}
