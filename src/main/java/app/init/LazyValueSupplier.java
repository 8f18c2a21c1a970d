/*
 * Builds a value, chosen by the index fixed at construction, each time invoke is called. The
 * values cover a set of manufacturer names, list diff callbacks, color ints, results of static
 * factory methods, view helpers, paints and transfer modes, a blinking alpha animation and
 * log-only actions. Constructing cases return a new object on every call, so a caller that wants
 * one shared instance must keep the first result. The index is the only state and never changes.
 */
package app.init;

import app.function.ActionCallback;
import app.haptic.HapticFeedbackHelper;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.H_2;
import kotlin.collections.q_2;
import kotlin.text.CharDirectionality;

import me.renranex.easywatermark.ui.WMMainActivity;
import me.renranex.easywatermark.ui.adapter.GalleryAdapter;
import me.renranex.easywatermark.ui.adapter.PhotoListPreviewAdapter$differCallback$2$1;
import me.renranex.easywatermark.ui.adapter.SaveImageListAdapter$differCallback$2$1;
import me.renranex.easywatermark.ui.widget.BlinkCursorView;
import me.renranex.easywatermark.ui.widget.ColoredImageVIew;
import me.renranex.easywatermark.ui.widget.ProgressImageView;
import me.renranex.easywatermark.ui.widget.SelectableImageView;

/**
 * Supplies lazily created values; the index selects which value is built.
 */
public final class LazyValueSupplier implements ActionCallback {
    /**
     * Values 0 to 28 pick their own case; any other value, negative ones included, reaches the
     * default branch.
     */
    public final int index;

    /**
     * Fixes index 28, the dithered anti-aliased paint; the view argument plays no part in the
     * result.
     */
    public LazyValueSupplier(SelectableImageView view) {
        index = 28;
    }

    public LazyValueSupplier(int i) {
        index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Reading the static markers below makes sure the owning class is initialized.
        switch (index) {
            case 0:
                // String comparison is case-sensitive, so a lookup must use the same lowercase
                // spelling to match.
                String[] manufacturers = {"samsung", "robolectric", "google", "lge", "sony", "sharp", "hmd global", "infinix mobility limited", "tecno mobile limited", "itel", "motorola"};
                HashSet hashSet = new HashSet(H_2.j(11));
                q_2.N(manufacturers, hashSet);
                return hashSet;
            case 1:
                return unit;
            case 2:
                return new PhotoListPreviewAdapter$differCallback$2$1();
            case 3:
                return new SaveImageListAdapter$differCallback$2$1();
            case 4:
                // Cases 4 and 5 return boxed Integer constants; -16777216 is 0xFF000000 in hex.
                return -1;
            case 5:
                return -16777216;
            case 6:
                // A six-digit #RRGGBB string is parsed with full alpha, so "#FFB800" yields
                // 0xFFFFB800.
                return Color.parseColor("#FFB800");
            case 7:
                return Color.parseColor("#FF3535");
            case 8:
                return Color.parseColor("#FF008A");
            case 9:
                return Color.parseColor("#00D1FF");
            case 10:
                return Color.parseColor("#1BFF3F");
            case 11:
                // Cases 11 to 18 return whatever these static methods produce, unchanged.
                return TriggerBasedInvalidationTracker.e();
            case 12:
                return TriggerBasedInvalidationTracker.b();
            case 13:
                return TriggerBasedInvalidationTracker.a();
            case 14:
                return TriggerBasedInvalidationTracker.f();
            case 15:
                return TriggerBasedInvalidationTracker.d();
            case 16:
                return FrameworkSQLiteDatabase.d();
            case 17:
                return FrameworkSQLiteDatabase.a();
            case 18:
                return CharDirectionality.a();
            case 19:
                int activityMarker = WMMainActivity.initMarker;
                return new HapticFeedbackHelper();
            case 20:
                return new GalleryAdapter();
            case 21:
                int cursorMarker = BlinkCursorView.initMarker;
                // Fades from opaque to transparent over 400 ms; repeat count -1 is
                // Animation.INFINITE and mode 2 is REVERSE, so it fades back in and loops until
                // cancelled.
                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(400);
                alphaAnimation.setRepeatCount(-1);
                alphaAnimation.setRepeatMode(2);
                return alphaAnimation;
            case 22:
                int coloredMarker = ColoredImageVIew.initMarker;
                return new Paint();
            case 23:
                int coloredModeMarker = ColoredImageVIew.initMarker;
                // SRC_ATOP draws the source only where the destination already has pixels, keeping
                // the destination's alpha.
                return new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
            case 24:
                // Cases 24 to 26 only write an info log and return Unit.
                Log.i("gestureDetectorCompat", "onRemovePreview");
                return unit;
            case 25:
                Log.i("gestureDetectorCompat", "onRemove");
                return unit;
            case 26:
                Log.i("gestureDetectorCompat", "onRemoveCancel");
                return unit;
            case 27:
                int progressMarker = ProgressImageView.initMarker;
                // A fresh flag starting at false, so state set on one result is never seen through
                // another.
                return new AtomicBoolean(false);
            case 28:
                int selectableMarker = SelectableImageView.initMarker;
                // Flag 1 is Paint.ANTI_ALIAS_FLAG; dithering and bitmap filtering smooth scaled
                // images.
                Paint paint = new Paint(1);
                paint.setDither(true);
                paint.setFilterBitmap(true);
                paint.setDither(true);
                paint.setFilterBitmap(true);
                return paint;
            default:
                // Reached by index 29 and any out-of-range value, returning the same SRC_ATOP mode
                // as case 23.
                int selectableModeMarker = SelectableImageView.initMarker;
                return new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        }
    }
}
