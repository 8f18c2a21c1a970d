/*
 * Packs many unrelated deferred actions into one Runnable chosen by an integer code: ad loss
 * notifications for seven wrapper types, audio focus changes for a video view, finishing a refresh
 * layout, showing a toast, cancelling a download or notification, draining a task queue, and
 * updating preview video holders. Target holds the object acted on and arg its integer input. The
 * run method casts target to the type the code expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.ads.gdt;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import app.media.tasks.AudioFocusHelper;
import app.media.tasks.PlayerBase;
import scroll.ScrollOffsetHelper;

import com.blankj.utilcode.R$id;
import com.blankj.utilcode.R$layout;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;

import xyz.doikki.videoplayer.player.VideoView;

public final class MultiTask implements Runnable {
    /**
     * Object the action works on; its type depends on action, for example a CharSequence for code
     * 9 and a LinkedBlockingQueue for code 12.
     */
    public final Object target;
    /**
     * arg is the chosen action's integer input, such as a notification id, list position or toast
     * duration; codes not listed in run fall to the default branch.
     */
    public final int arg, action;

    /**
     * Builds a toast task (code 9) that shows text for the given duration.
     */
    public MultiTask(CharSequence text, int duration) {
        action = 9;
        com.blankj.utilcode.util.u toaster = com.blankj.utilcode.util.u.b;
        this.target = text;
        this.arg = duration;
    }

    /**
     * Builds a queue-draining task (code 12) that runs at most position tasks taken from queue.
     */
    public MultiTask(int position, LinkedBlockingQueue queue) {
        action = 12;
        this.arg = position;
        this.target = queue;
    }

    /**
     * Generic form: the third argument is the action code, so callers must pair it with a target
     * of the matching type.
     */
    public MultiTask(Object action, int arg, int type) {
        this.action = type;
        this.target = action;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (action) {
            // Codes 0 to 6 each send a loss notification to the ad object of a different wrapper
            // type, passing 0 first, arg second and null third.
            case 0:
                ((BannerAdHolder) target).bannerView.sendLossNotification(0, arg, null);
                break;
            case 1:
                ((NativeAdWrapper) target).adData.sendLossNotification(0, arg, null);
                break;
            case 2:
                ((FeedAdWrapper) target).gdtAd.sendLossNotification(0, arg, null);
                break;
            case 3:
                ((DrawAdWrapper) target).gdtAd.sendLossNotification(0, arg, null);
                break;
            case 4:
                ((RewardAdWrapper) target).gdtAd.sendLossNotification(0, arg, null);
                break;
            case 5:
                ((InterstitialAdWrapper) target).gdtAd.sendLossNotification(0, arg, null);
                break;
            case 6:
                ((ExpressAdWrapper) target).gdtAd.sendLossNotification(0, arg, null);
                break;
            case 7:
                AudioFocusHelper helper = (AudioFocusHelper) target;
                VideoView videoView = (VideoView) helper.listener.get();
                // When the listener yields no video view, the focus change is ignored.
                if (videoView != null) {
                    switch (arg) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                            // Playback restarts only if an earlier focus request was denied or a
                            // loss paused it; both flags are cleared so a later gain does not
                            // restart it again.
                            if (helper.focusDenied || helper.resumeOnFocus) {
                                videoView.start();
                                helper.focusDenied = false;
                                helper.resumeOnFocus = false;
                            }
                            // Full volume is restored after any ducking, unless i on the view is
                            // true.
                            if (!videoView.i) {
                                PlayerBase mediaPlayer = videoView.a;
                                if (mediaPlayer != null)
                                    mediaPlayer.setVolume(1.0f, 1.0f);
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        case AudioManager.AUDIOFOCUS_LOSS:
                            // Only a view that was playing is marked for resume, so a later gain
                            // does not start a video that was already stopped.
                            if (videoView.isPlaying()) {
                                helper.resumeOnFocus = true;
                                videoView.pause();
                            }
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK://短暂性丢失焦点并作降音处理
                            // Ducking lowers volume to a tenth instead of pausing, under the same
                            // i check as the gain branch.
                            if (videoView.isPlaying() && !videoView.i) {
                                PlayerBase mediaPlayer = videoView.a;
                                if (mediaPlayer != null)
                                    mediaPlayer.setVolume(0.1f, 0.1f);
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 8:
                refresh.RefreshLayoutState state = (refresh.RefreshLayoutState) target;
                SmartRefreshLayout refreshLayout = state.refreshLayout;
                ScrollOffsetHelper offsetHelper = null;
                // Only when N is set and arg is negative is a helper obtained from w0 for the
                // current b_3, and a zero-to-zero animator update is pushed to it.
                if (refreshLayout.N && arg < 0) {
                    offsetHelper = refreshLayout.w0.e(refreshLayout.b_3);
                    if (offsetHelper != null)
                        offsetHelper.onAnimationUpdate(ValueAnimator.ofInt(0, 0));
                }
                anim.RefreshEndListener endListener = new anim.RefreshEndListener(this, 7);
                Animator animator = null;
                // A positive b_3 animates back to 0; a returned helper or b_3 of exactly 0 resets
                // at once; otherwise, with holdFooter and H set, b_3 below -l0 animates to -l0,
                // e.g. b_3 = -150 with l0 = 100 animates to -100 while -80 calls r(None); all
                // other cases animate to 0.
                if (refreshLayout.b_3 > 0) {
                    animator = refreshLayout.z0.d(0);
                } else if (offsetHelper != null || refreshLayout.b_3 == 0) {
                    // Any pending K0 animator is cut short with zero duration, cancelled and
                    // cleared, so it does not run after the immediate reset.
                    if (refreshLayout.K0 != null) {
                        refreshLayout.K0.setDuration(0L);
                        refreshLayout.K0.cancel();
                        refreshLayout.K0 = null;
                    }
                    refreshLayout.z0.m(0, false);
                    refreshLayout.z0.t(RefreshState.None);
                } else if (state.holdFooter && refreshLayout.H) {
                    if (refreshLayout.b_3 < (-refreshLayout.l0)) {
                        animator = refreshLayout.z0.d(-refreshLayout.l0);
                    } else {
                        refreshLayout.r(RefreshState.None);
                    }
                } else {
                    animator = refreshLayout.z0.d(0);
                }
                // When no animator was created the end listener is invoked directly with null, so
                // the finishing step still happens on the immediate paths.
                if (animator != null)
                    animator.addListener(endListener);
                else
                    endListener.onAnimationEnd(null);
                break;
            case 9:
                com.blankj.utilcode.util.x_2.f(new tasks.ToastTask(3));
                com.blankj.utilcode.util.u defaultMaker = com.blankj.utilcode.util.u.b;
                com.blankj.utilcode.util.q_2 toast;
                // With notifications enabled and no overlay permission a t on the default maker is
                // used; otherwise s_2 gets a window type chosen by SDK level and overlay
                // permission, or the default maker on SDK 25 and up without overlay permission.
                if (NotificationManagerCompat.from(com.blankj.utilcode.util.h_2.c()).areNotificationsEnabled()
                        && !Settings.canDrawOverlays(com.blankj.utilcode.util.h_2.c())) {
                    toast = new com.blankj.utilcode.util.t(defaultMaker);
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt < 25) {
                        toast = new com.blankj.utilcode.util.s_2(2005);
                    } else if (Settings.canDrawOverlays(com.blankj.utilcode.util.h_2.c())) {
                        if (sdkInt >= 26) {
                            toast = new com.blankj.utilcode.util.s_2(2038);
                        } else {
                            toast = new com.blankj.utilcode.util.s_2(2002);
                        }
                    } else {
                        toast = new com.blankj.utilcode.util.s_2(defaultMaker, 0);
                    }
                }
                // The chosen toast is kept in a static weak reference on u, replacing any earlier
                // one.
                com.blankj.utilcode.util.u.c = new WeakReference<>(toast);
                com.blankj.utilcode.util.u maker = toast.b;
                boolean isDark = "dark".equals(null);
                CharSequence text = (CharSequence) target;
                Drawable[] icons = maker.a;
                View toastView;
                // With the theme checks as written, the custom layout is inflated only when at
                // least one of the four icon slots holds a drawable; otherwise the toast's own
                // view is reused.
                if (!isDark && !"light".equals(null) && icons[0] == null && icons[1] == null && icons[2] == null
                        && icons[3] == null) {
                    toastView = null;
                } else {
                    toastView = ((LayoutInflater) com.blankj.utilcode.util.h_2.c()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R$layout.utils_toast_view, null);
                    TextView messageView = (TextView) toastView.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        ((GradientDrawable) toastView.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        messageView.setTextColor(-1);
                    }
                    messageView.setText(text);
                    // Icon slots 0 to 3 map to the left, top, right and bottom icon views; each
                    // filled slot becomes that view's background and is made visible.
                    if (icons[0] != null) {
                        View iconView = toastView.findViewById(R$id.utvLeftIconView);
                        ViewCompat.setBackground(iconView, icons[0]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[1] != null) {
                        View iconView = toastView.findViewById(R$id.utvTopIconView);
                        ViewCompat.setBackground(iconView, icons[1]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[2] != null) {
                        View iconView = toastView.findViewById(R$id.utvRightIconView);
                        ViewCompat.setBackground(iconView, icons[2]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (icons[3] != null) {
                        View iconView = toastView.findViewById(R$id.utvBottomIconView);
                        ViewCompat.setBackground(iconView, icons[3]);
                        iconView.setVisibility(View.VISIBLE);
                    }
                }
                if (toastView != null) {
                    toast.c = toastView;
                    toast.a.setView(toastView);
                    toast.c();
                } else {
                    View currentView = toast.a.getView();
                    toast.c = currentView;
                    // fall back to the default layout when the system toast has no message view
                    if (currentView == null || currentView.findViewById(android.R.id.message) == null) {
                        View inflatedView = toast.c = ((LayoutInflater) com.blankj.utilcode.util.h_2.c()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R$layout.utils_toast_view, null);
                        toast.a.setView(inflatedView);
                    }
                    ((TextView) toast.c.findViewById(android.R.id.message)).setText(text);
                    toast.c();
                }
                // The duration from arg is passed to d last, after the view and text are in place.
                toast.d(this.arg);
                break;
            case 10:
                ((com.download.library.k) target).b.cancel(this.arg);
                break;
            case 11:
                NotificationManager manager = (NotificationManager) ((Context) target).getSystemService(Context.NOTIFICATION_SERVICE);
                // getSystemService may return null, in which case nothing is cancelled.
                if (manager != null) {
                    manager.cancel(arg);
                }
                break;
            case 12:
                LinkedBlockingQueue queue = (LinkedBlockingQueue) target;
                // Runs up to arg tasks in queue order and stops once the queue is empty: arg 3
                // with two queued tasks runs both, then poll returns null; arg 0 or less runs
                // none.
                for (int i = 0; i < arg; i++) {
                    Runnable runnable = (Runnable) queue.poll();
                    if (runnable != null)
                        runnable.run();
                    else
                        break;
                }
                break;
            case 13:
                PictureSelectorPreviewFragment fragment = ((preview.PreviewFragmentHolder) target).a;
                // Only when g.L is set is the holder at position arg looked up; a video holder
                // whose j() returns false gets its k view made visible.
                if (fragment.g.L) {
                    BasePreviewHolder holder = fragment.q.b(this.arg);
                    if (holder instanceof PreviewVideoHolder) {
                        PreviewVideoHolder videoHolder = (PreviewVideoHolder) holder;
                        if (!videoHolder.j()) {
                            videoHolder.k.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            default:
                // Any other code treats target as the fragment itself and calls l() on the video
                // holder at position arg, doing nothing for other holder types or null.
                BasePreviewHolder holder = ((PictureSelectorPreviewFragment) target).q.b(this.arg);
                if (holder instanceof PreviewVideoHolder) {
                    ((PreviewVideoHolder) holder).l();
                }
                break;
        }
    }
}
