/*
 * Runs one of many unrelated UI, media, ad, download, future and messaging actions, chosen by an
 * integer kind fixed at construction and applied to a target and a payload whose types depend on
 * that kind. Instances never change after construction, so one can be created on one thread and
 * run later on whatever thread it is handed to. Kinds 0 to 16 each have their own branch; any
 * other value falls to the default branch, which shows a splash ad view. toString gives a custom
 * description only for kind 10.
 */
package app.ads.gdt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.renderscript.RSRuntimeException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.core.PrefixThreadFactory;
import app.dialog3.TaskRunnable;
import app.media.MultiCallback;
import app.media.tasks.TaskHolder;
import app.bitmaps.BitmapTask;
import ppmd.model.Listener;
import imaging.ImageUtils;
import codec.PermissionRequest;
import camerapreview.CameraHolder;
import camerapreview.FrameCallback;
import camerapreview.PreviewHost;
import dialoghost.DialogHolder;
import filecache.CacheHolder;
import futures.FailureAccessFuture;
import ksadapter.ActivityCallback;
import ksadapter.SplashAdWrapper;
import ksadapter.SplashViewListener;
import listeners.ItemCallback;
import messaging.Message;
import messaging.Receiver;
import messaging.RequestHolder;
import photomodels.PhotoItem;
import photopicker.PhotoPickerHolder;
import photosettings.PhotoConfig;

import com.download.library.DownloadException;
import com.download.library.DownloadTask;
import com.google.common.util.concurrent.FutureCallback;
import com.just.agentweb.AgentActionFragment;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.ay;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch taken by run and, for kind 10, by toString.
     */
    public final int kind;
    /**
     * The object acted on; its expected type differs by kind, e.g. a DrawAdWrapper for kind 0 or a
     * FutureCallback for kind 10.
     */
    public final Object target;
    /**
     * Second argument of the action, e.g. the Context for kind 0 or the Runnable to execute for
     * kind 1; kind 9 returns early when it is null.
     */
    public final Object payload;

    /**
     * Argument order here is target then payload; the four-argument overload takes them the other
     * way round.
     */
    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Nothing checks kind against the argument types, so a mismatched pairing surfaces as a
        // ClassCastException inside the chosen branch, except for kind 1's target, whose cast sits
        // inside a catch-all.
        switch (kind) {
            case 0: {
                DrawAdWrapper wrapper = (DrawAdWrapper) target;
                Context context = (Context) payload;
                wrapper.attach(context);
                // saveSampledResult receives the fully qualified name of DispatchRunnable, not of
                // the wrapper, together with the same context given to attach.
                String className = DispatchRunnable.class.getName();
                ThreadHelper.saveSampledResult(className, context);
                break;
            }
            case 1: {
                try {
                    PrefixThreadFactory factory = (PrefixThreadFactory) target;
                    // getClass acts only as a null check: a null factory throws
                    // NullPointerException, which the catch swallows, so the runnable below still
                    // runs.
                    factory.getClass();
                    // Lowers the current thread to background priority before the work; any
                    // failure here is ignored so it never stops the payload from running.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable ignored) {
                }
                // Runs synchronously on the current thread, after the priority change.
                Runnable runnable = (Runnable) payload;
                runnable.run();
                break;
            }
            case 2: {
                // The static flag is read when this runs, not when the runnable is built, so a
                // change made in between takes effect.
                boolean singleMode = PhotoConfig.singleMode;
                PhotoItem photo = (PhotoItem) payload;
                PhotoPickerHolder holder = (PhotoPickerHolder) target;
                // Multi-select with a non-empty item list adds the photo to the current selection;
                // single mode or an empty list returns the photo at once as the activity's result.
                if (!singleMode && !((ArrayList) holder.activity.selector.config.items).isEmpty()) {
                    holder.activity.addPhoto(photo);
                } else {
                    Intent intent = new Intent();
                    // The photo is marked unselected and appended, so the returned list is
                    // whatever was already selected plus this photo.
                    photo.selected = false;
                    holder.activity.selectedPhotos.add(photo);
                    ArrayList<PhotoItem> selectedPhotos = holder.activity.selectedPhotos;
                    intent.putParcelableArrayListExtra("keyOfEasyPhotosResult", selectedPhotos);
                    intent.putExtra("keyOfEasyPhotosResultSelectedOriginal", false);
                    // -1 is Activity.RESULT_OK; the intent carries the list and an original-size
                    // flag of false, and the activity then closes.
                    holder.activity.setResult(-1, intent);
                    holder.activity.finish();
                }
                break;
            }
            case 3: {
                ItemCallback itemCallback = (ItemCallback) payload;
                // The target is handed to the payload callback as is, with no type or null check.
                itemCallback.onItem(target);
                break;
            }
            case 4: {
                Activity activity = (Activity) payload;
                RewardAdWrapper wrapper = (RewardAdWrapper) target;
                if (wrapper.dialog == null || activity.isFinishing()) {
                    return;
                }
                wrapper.dialog.show(activity);
                break;
            }
            case 5: {
                File file = (File) payload;
                ((CacheHolder) target).cache.store(file);
                break;
            }
            case 6: {
                PreviewHost host = ((CameraHolder) target).host;
                Camera camera = host.camera;
                // Without a camera or an active preview there is no frame to deliver, so the
                // request is dropped and the payload callback is never called.
                if (camera == null || !host.previewing) {
                    return;
                }
                MultiCallback multiCallback = (MultiCallback) payload;
                FrameCallback frameCallback = host.callback;
                // The destination is set before registering, so the one frame the camera delivers
                // to frameCallback already has its target; a later request overwrites this field
                // on the shared callback.
                frameCallback.target = multiCallback;
                camera.setOneShotPreviewCallback(frameCallback);
                break;
            }
            case 7: {
                DialogHolder holder = (DialogHolder) target;
                ViewParent parent = holder.view.getParent();
                FrameLayout container = holder.dialog.getContainer();
                View dialogView = holder.view;
                // A view already inside the dialog's container counts as shown: BaseDialog.h
                // receives the tag's e() text plus a note that show() must not be repeated, and
                // nothing is added.
                if (parent == container) {
                    BaseDialog.h(((BaseDialog) dialogView.getTag()).e() + "已处于显示状态，请勿重复执行 show() 指令。");
                } else {
                    // A View may have only one parent, so it is detached first; addView would
                    // throw IllegalStateException for a child that still has one.
                    boolean hasParent = dialogView.getParent() != null;
                    if (hasParent) {
                        ((ViewGroup) dialogView.getParent()).removeView(dialogView);
                    }
                    FrameLayout layout = (FrameLayout) payload;
                    layout.addView(dialogView);
                }
                break;
            }
            case 8: {
                // Stays null unless a blur path runs to the end; the drawable below is built from
                // whatever this holds.
                Bitmap picture = null;
                BitmapTask task = (BitmapTask) ((TaskRunnable) target).target;
                TaskHolder config = task.config;
                Bitmap bitmap = task.bitmap;
                Listener callback = task.callback;
                Context context = (Context) payload;
                // Target size comes from the callback, not from the source bitmap; if either side
                // is 0 the blur is skipped, since Bitmap.createBitmap rejects zero sizes.
                int[] sizes = new int[2];
                int width = (sizes[0] = callback.width);
                int height = (sizes[1] = callback.height);
                boolean emptySize = false;
                for (int size : sizes) {
                    if (size == 0) {
                        emptySize = true;
                        break;
                    }
                }
                if (!emptySize) {
                    // Draws the source into a new ARGB_8888 bitmap of the target size at its
                    // top-left corner, so any part of the source beyond that size is cropped.
                    Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(blurred);
                    // scale evaluates to 1, so the canvas draws at full size.
                    float scale = (float) 1 / 1;
                    canvas.scale(scale, scale);
                    Paint paint = new Paint();
                    paint.setFlags(3);
                    paint.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP));
                    canvas.drawBitmap(bitmap, 0, 0, paint);
                    try {
                        // The RenderScript blur is tried first and, on success, the same bitmap
                        // becomes the picture; only an RSRuntimeException falls through to the
                        // software path.
                        ImageUtils.blur(context, blurred, callback.radius);
                        picture = blurred;
                    } catch (RSRuntimeException e) {
                        int radius = callback.radius;
                        // A radius below 1 gets no software fallback, so picture stays null.
                        if (radius >= 1) {
                            // Software stack blur when RenderScript fails
                            int w = blurred.getWidth();
                            int h = blurred.getHeight();
                            // Reads every pixel once into a flat row-major array; both passes
                            // below work on this array and write it back at the end.
                            int pixelCount = w * h;
                            int[] pixels = new int[pixelCount];
                            blurred.getPixels(pixels, 0, w, 0, 0, w, h);
                            int wm = w - 1;
                            int hm = h - 1;
                            // div is the window width: radius pixels on each side plus the centre,
                            // e.g. radius 2 gives 5.
                            int div = radius + radius + 1;
                            int[] reds = new int[pixelCount];
                            int[] greens = new int[pixelCount];
                            int[] blues = new int[pixelCount];
                            int[] vmin = new int[Math.max(w, h)];
                            // divSum becomes (radius+1) squared, the total of the triangular
                            // weights; radius 2 gives 3*3 = 9 = 1+2+3+2+1.
                            int divSum = (radius + radius + 2) >> 1;
                            divSum *= divSum;
                            // dv turns a weighted channel sum into its average by lookup;
                            // 256*divSum entries cover the largest possible sum 255*divSum, e.g.
                            // 2304 entries against a maximum of 2295 for radius 2.
                            int dvLength = divSum * 256;
                            int[] dv = new int[dvLength];
                            for (int i = 0; i < dvLength; i++) {
                                dv[i] = i / divSum;
                            }
                            // Circular buffer of the div RGB triples currently inside the window.
                            int[][] stack = new int[div][3];
                            int r1 = radius + 1;
                            int yi = 0;
                            int yw = 0;
                            // Horizontal pass: blurs each row into reds, greens and blues; the
                            // vertical pass reads those arrays, which makes the result a
                            // two-dimensional blur.
                            for (int y = 0; y < h; y++) {
                                int rsum = 0;
                                int gsum = 0;
                                int bsum = 0;
                                int routsum = 0;
                                int goutsum = 0;
                                int boutsum = 0;
                                int rinsum = 0;
                                int ginsum = 0;
                                int binsum = 0;
                                // Primes the window for x = 0; max(i, 0) repeats column 0 for
                                // positions left of the edge and min(wm, ...) clamps positions
                                // past the last column.
                                for (int i = -radius; i <= radius; i++) {
                                    int p = pixels[Math.min(wm, Math.max(i, 0)) + yi];
                                    int[] sir = stack[i + radius];
                                    sir[0] = (p & 0xff0000) >> 16;
                                    sir[1] = (p & 0xff00) >> 8;
                                    sir[2] = p & 0xff;
                                    // Weight falls linearly from radius+1 at the centre to 1 at
                                    // the ends; outsum collects the left half including the
                                    // centre, insum the right half.
                                    int rbs = r1 - Math.abs(i);
                                    rsum += sir[0] * rbs;
                                    gsum += sir[1] * rbs;
                                    bsum += sir[2] * rbs;
                                    if (i > 0) {
                                        rinsum += sir[0];
                                        ginsum += sir[1];
                                        binsum += sir[2];
                                    } else {
                                        routsum += sir[0];
                                        goutsum += sir[1];
                                        boutsum += sir[2];
                                    }
                                }
                                int stackPointer = radius;
                                for (int x = 0; x < w; x++) {
                                    // Stores this pixel's average, then slides the window one step
                                    // right by dropping the outgoing left half and adding the next
                                    // pixel on the right.
                                    reds[yi] = dv[rsum];
                                    greens[yi] = dv[gsum];
                                    blues[yi] = dv[bsum];
                                    rsum -= routsum;
                                    gsum -= goutsum;
                                    bsum -= boutsum;
                                    // The slot leaving the window is reused for the incoming
                                    // pixel, so the buffer stays at div entries.
                                    int[] sir = stack[(stackPointer - radius + div) % div];
                                    routsum -= sir[0];
                                    goutsum -= sir[1];
                                    boutsum -= sir[2];
                                    // vmin caches the clamped column of the incoming pixel; it
                                    // depends on x alone, so it is filled on the first row and
                                    // reused for every later row.
                                    if (y == 0) {
                                        vmin[x] = Math.min(x + radius + 1, wm);
                                    }
                                    int p = pixels[yw + vmin[x]];
                                    sir[0] = (p & 0xff0000) >> 16;
                                    sir[1] = (p & 0xff00) >> 8;
                                    sir[2] = p & 0xff;
                                    rinsum += sir[0];
                                    ginsum += sir[1];
                                    binsum += sir[2];
                                    rsum += rinsum;
                                    gsum += ginsum;
                                    bsum += binsum;
                                    // Moves the buffer's centre one step; the triple now at the
                                    // centre shifts from the right-half sums to the left-half
                                    // sums.
                                    stackPointer = (stackPointer + 1) % div;
                                    sir = stack[stackPointer];
                                    routsum += sir[0];
                                    goutsum += sir[1];
                                    boutsum += sir[2];
                                    rinsum -= sir[0];
                                    ginsum -= sir[1];
                                    binsum -= sir[2];
                                    yi++;
                                }
                                // yw marks the start of the current row, while yi walks every
                                // pixel in row-major order.
                                yw += w;
                            }
                            // Vertical pass: the same sliding window runs down each column,
                            // reading the horizontal results and writing into pixels.
                            for (int x = 0; x < w; x++) {
                                int rsum = 0;
                                int gsum = 0;
                                int bsum = 0;
                                int routsum = 0;
                                int goutsum = 0;
                                int boutsum = 0;
                                int rinsum = 0;
                                int ginsum = 0;
                                int binsum = 0;
                                // yp starts radius rows above the top; max(0, yp) repeats row 0
                                // for the part of the window above the image.
                                int yp = -radius * w;
                                for (int i = -radius; i <= radius; i++) {
                                    int index = Math.max(0, yp) + x;
                                    int[] sir = stack[i + radius];
                                    sir[0] = reds[index];
                                    sir[1] = greens[index];
                                    sir[2] = blues[index];
                                    int rbs = r1 - Math.abs(i);
                                    rsum += reds[index] * rbs;
                                    gsum += greens[index] * rbs;
                                    bsum += blues[index] * rbs;
                                    if (i > 0) {
                                        rinsum += sir[0];
                                        ginsum += sir[1];
                                        binsum += sir[2];
                                    } else {
                                        routsum += sir[0];
                                        goutsum += sir[1];
                                        boutsum += sir[2];
                                    }
                                    // yp stops advancing once i reaches hm, which keeps the index
                                    // inside the image when it has few rows.
                                    if (i < hm) {
                                        yp += w;
                                    }
                                }
                                int pixelIndex = x;
                                int stackPointer = radius;
                                for (int y = 0; y < h; y++) {
                                    // Keeps each pixel's original alpha byte and replaces only the
                                    // 24 RGB bits with the blurred averages.
                                    pixels[pixelIndex] = pixels[pixelIndex] & ~0xffffff | dv[rsum] << 16 | dv[gsum] << 8 | dv[bsum];
                                    rsum -= routsum;
                                    gsum -= goutsum;
                                    bsum -= boutsum;
                                    int[] sir = stack[(stackPointer - radius + div) % div];
                                    routsum -= sir[0];
                                    goutsum -= sir[1];
                                    boutsum -= sir[2];
                                    if (x == 0) {
                                        // Filled only on the first column: the start offset of the
                                        // incoming row, clamped to the last row; e.g. radius 2 at
                                        // y = 0 gives min(3, hm) * w.
                                        vmin[y] = Math.min(y + r1, hm) * w;
                                    }
                                    int p = vmin[y] + x;
                                    sir[0] = reds[p];
                                    sir[1] = greens[p];
                                    sir[2] = blues[p];
                                    rinsum += sir[0];
                                    ginsum += sir[1];
                                    binsum += sir[2];
                                    rsum += rinsum;
                                    gsum += ginsum;
                                    bsum += binsum;
                                    stackPointer = (stackPointer + 1) % div;
                                    sir = stack[stackPointer];
                                    routsum += sir[0];
                                    goutsum += sir[1];
                                    boutsum += sir[2];
                                    rinsum -= sir[0];
                                    ginsum -= sir[1];
                                    binsum -= sir[2];
                                    // Steps down one row within the same column.
                                    pixelIndex += w;
                                }
                            }
                            // Writes the result back into the same bitmap, which then becomes the
                            // picture.
                            blurred.setPixels(pixels, 0, w, 0, 0, w, h);
                            picture = blurred;
                        }
                    }
                }
                // The drawable takes its resources from the context held in the config, not from
                // the payload context used for the blur.
                Context holderContext = (Context) ((com.google.common.reflect.x_2) config.contextHolder).b_3;
                BitmapDrawable drawable = new BitmapDrawable(holderContext.getResources(), picture);
                ((ImageView) config.secondary).setImageDrawable(drawable);
                break;
            }
            case 9: {
                com.download.library.d_2 listener = (com.download.library.d_2) payload;
                // With no listener there is nothing to update, so the branch ends before touching
                // the task.
                if (listener == null) {
                    return;
                }
                new DownloadException(16390, (String) com.download.library.u.o.get(16390));
                DownloadTask task = (DownloadTask) target;
                task.getFileUri();
                // The task's URL is the key passed to remove on the field reached through the
                // listener.
                String url = task.getUrl();
                ((com.just.agentweb.q_2) listener).a.b.remove(url);
                break;
            }
            case 10: {
                // Exactly one of onFailure or onSuccess is called on the target callback for the
                // payload future.
                Future future = (com.google.common.util.concurrent.P_2) payload;
                boolean hasFailureAccess = future instanceof FailureAccessFuture;
                FutureCallback callback = (FutureCallback) target;
                // Fast path: when the future is a FailureAccessFuture and a g_2 whose stored value
                // a is a b, that object's field a is reported as the failure without reaching
                // K_2.g.
                if (hasFailureAccess) {
                    com.google.common.util.concurrent.o_2 abstractFuture = (com.google.common.util.concurrent.o_2) future;
                    Throwable failure = null;
                    if (abstractFuture instanceof com.google.common.util.concurrent.g_2) {
                        Object value = abstractFuture.a;
                        if (value instanceof com.google.common.util.concurrent.b) {
                            failure = ((com.google.common.util.concurrent.b) value).a;
                        }
                    }
                    // Any other stored value leaves failure null and falls through to the general
                    // path below.
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    boolean done = future.isDone();
                    // A RuntimeException from B_2.s or K_2.g is caught below and reported through
                    // onFailure instead of escaping run.
                    com.google.common.base.B_2.s("Future was expected to be done: %s", done, future);
                    result = com.google.common.util.concurrent.K_2.g(future);
                } catch (ExecutionException e) {
                    // An ExecutionException is unwrapped so the callback sees its cause rather
                    // than the wrapper.
                    Throwable cause = e.getCause();
                    callback.onFailure(cause);
                    return;
                } catch (RuntimeException | Error e) {
                    // Unchecked exceptions and errors are passed to the callback as they are and
                    // not rethrown, so run returns normally.
                    callback.onFailure(e);
                    return;
                }
                // Called outside the try, so an exception thrown by onSuccess propagates from run
                // instead of turning into a second, onFailure call.
                callback.onSuccess(result);
                break;
            }
            case 11: {
                com.just.agentweb.r_2 downloader = (com.just.agentweb.r_2) target;
                String url = (String) payload;
                // Nothing happens unless c.get() yields an activity that is not finishing; the
                // same reference is read again later for the permission request.
                if (downloader.c.get() != null && !((Activity) downloader.c.get()).isFinishing()) {
                    com.download.library.c_2.b(downloader.a);
                    Context context = com.download.library.c_2.c;
                    com.download.library.B_2 request = new com.download.library.B_2();
                    com.download.library.C_2 runtime = com.download.library.C_2.h;
                    DownloadTask prototype;
                    // The shared prototype is built by b() only while a is still null, and the
                    // check and clone both happen under the runtime's lock, so each request
                    // configures its own copy.
                    synchronized (runtime) {
                        if (runtime.a == null) {
                            runtime.b();
                        }
                        prototype = runtime.a.clone();
                    }
                    // The clone receives the shared context and this URL; autoOpenIgnoreMD5 is set
                    // after request.c().
                    request.a = prototype;
                    prototype.setContext(context);
                    request.a.setUrl(url);
                    request.c();
                    request.a.autoOpenIgnoreMD5();
                    // The request is stored under its URL before either path below runs, so both
                    // the permission callback and the direct c(url) call happen after it is in
                    // place.
                    downloader.b.put(url, request);
                    ArrayList permissions = downloader.a();
                    // A non-empty list from downloader.a() becomes a PermissionRequest whose
                    // callback is a kind-20 TaskHolder carrying the downloader and URL, handed to
                    // AgentActionFragment.d with the activity; an empty list calls c(url)
                    // directly.
                    if (!permissions.isEmpty()) {
                        PermissionRequest permissionRequest = PermissionRequest.of((String[]) permissions.toArray(new String[0]));
                        permissionRequest.callback = new TaskHolder(20, downloader, false, url);
                        AgentActionFragment.d((Activity) downloader.c.get(), permissionRequest);
                    } else {
                        downloader.c(url);
                    }
                }
                break;
            }
            case 12: {
                com.luck.picture.lib.thread.b threadTask = (com.luck.picture.lib.thread.b) target;
                Throwable error = (Throwable) payload;
                // The error is logged under the ThreadUtils tag before c() is called on the task,
                // so the log line appears even if c() throws.
                Log.e("ThreadUtils", "onFail: ", error);
                threadTask.c();
                break;
            }
            case 13: {
                ay monitor = ((com.tencent.bugly.proguard.Z) target).b;
                String tracePath = (String) payload;
                // All of the work is skipped unless monitor.a(true) returns true.
                if (monitor.a(true)) {
                    try {
                        al.c("read trace first dump for create time!");
                        TraceFileHelper.a_2 dumpInfo = TraceFileHelper.readFirstDumpInfo(tracePath, false);
                        long dumpTime;
                        // Both a missing dump record and a time of -1 fall back to the current
                        // clock, so -1 never reaches the monitor calls below.
                        if (dumpInfo != null) {
                            dumpTime = dumpInfo.c;
                        } else {
                            dumpTime = -1L;
                        }
                        if (dumpTime == -1L) {
                            al.d("trace dump fail could not get time!");
                            dumpTime = System.currentTimeMillis();
                        }
                        // monitor.a(dumpTime, tracePath) runs only when monitor.a(dumpTime)
                        // returns false.
                        if (!monitor.a(dumpTime)) {
                            monitor.a(dumpTime, tracePath);
                        }
                    } catch (Throwable th) {
                        // Any failure, including while reading the trace file, stays inside this
                        // branch: the stack trace is printed when al.a(th) returns false, and the
                        // class name goes to al.e either way.
                        boolean handled = al.a(th);
                        if (!handled) {
                            th.printStackTrace();
                        }
                        al.e("handle anr error %s", th.getClass().toString());
                    }
                }
                break;
            }
            case 14:
                RequestHolder requestHolder = (RequestHolder) target;
                ((Receiver) requestHolder.owner.receiver).receive((Message) payload);
                // Removal happens after delivery, so the id is still pending while receive runs
                // and stays if receive throws; boxing with Integer.valueOf selects remove(Object),
                // so a List would lose the element equal to the id rather than the one at that
                // index.
                requestHolder.pending.remove(Integer.valueOf(((Message) payload).id));
                break;
            case 15: {
                kotlinx.coroutines.l coroutineHandler = (kotlinx.coroutines.l) target;
                kotlinx.coroutines.Z coroutineValue = (kotlinx.coroutines.Z) payload;
                // Passes the payload value to C on the target; nothing else happens in this
                // branch.
                coroutineHandler.C(coroutineValue);
                break;
            }
            case 16: {
                ActivityCallback activityCallback = (ActivityCallback) target;
                Activity activity = (Activity) payload;
                // Forwards the activity to the callback unchanged.
                activityCallback.onActivity(activity);
                break;
            }
            // Any kind outside 0 to 16, negatives included, lands here and shows the splash ad's
            // view inside the payload container.
            default: {
                SplashAdWrapper wrapper = (SplashAdWrapper) target;
                KsSplashScreenAd splashAd = wrapper.splashAd;
                // No loaded ad, or no view from getView below, ends the branch without touching
                // the container, so its current content stays.
                if (splashAd == null) {
                    return;
                }
                ViewGroup container = (ViewGroup) payload;
                Context context = container.getContext();
                // Each run creates a new listener bound to this wrapper and passes it to getView
                // with the container's context.
                SplashViewListener splashViewListener = new SplashViewListener(wrapper);
                View view = splashAd.getView(context, splashViewListener);
                if (view == null) {
                    return;
                }
                ViewParent parent = view.getParent();
                // The ad view may still be attached elsewhere; it is detached first because
                // addView throws IllegalStateException for a child that already has a parent.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                // -1 is MATCH_PARENT for both width and height, so the ad fills the container.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                view.setLayoutParams(layoutParams);
                // Existing children are cleared so the ad view becomes the container's only child.
                container.removeAllViews();
                container.addView(view);
                break;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 10 gets a custom description, built through the helper objects with the
        // FutureCallback stored as a value; every other kind uses Object's default text.
        switch (kind) {
            case 10: {
                com.google.common.reflect.x_2 helper = com.google.common.base.B_2.G(this);
                com.google.common.reflect.x_2 valueHolder = new com.google.common.reflect.x_2((char) 0, 18);
                ((com.google.common.reflect.x_2) helper.d).d = valueHolder;
                helper.d = valueHolder;
                valueHolder.b_3 = (FutureCallback) target;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Builds a kind-11 runnable with the downloader as target and the URL as payload.
     */
    public DispatchRunnable(com.just.agentweb.r_2 downloader, String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        this.kind = 11;
        this.target = downloader;
        this.payload = url;
    }

    /**
     * Takes payload before target, the reverse of the three-argument constructor, so callers must
     * pass them in this order.
     */
    public DispatchRunnable(int kind, Object payload, boolean flag, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
