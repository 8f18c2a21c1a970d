/*
 * Builds styled toasts from an inflated layout. makeToast tints a nine-patch frame with a
 * background color, tints the icon and text with a text color, styles the text and applies
 * position defaults. The helpers fix the icon and colors for each kind (error, info, success,
 * warning), and some resolve a string resource first. Every method returns a toast that is not yet
 * shown, so callers must call show(). The behaviour switches are constants, and lastToast is the
 * only mutable state.
 */
package app.toast;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import es.dmoral.toasty.R;

public abstract class ToastHelper {

    /**
     * Created once at class load and shared by every toast built here.
     */
    public static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    public static final int textSize = 16;
    public static final boolean tintIcon = true;
    public static final boolean allowOverlap = true;
    /**
     * -1 is a sentinel for gravity and both offsets: it keeps the value the platform toast already
     * has.
     */
    public static final int gravity = -1;
    public static final int xOffset = -1;
    public static final int yOffset = -1;
    /**
     * Written only when allowOverlap is false, to remember which toast to cancel next time.
     */
    public static Toast lastToast = null;

    public static Toast makeToast(Context context, CharSequence text, Drawable icon, int tintColor, int textColor, int duration) {

        // Created with empty text because setView below replaces its default view with
        // toastLayout; the toast keeps the requested duration.
        final Toast currentToast = Toast.makeText(context, "", duration);
        final View toastLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout, null);
        final LinearLayout toastRoot = toastLayout.findViewById(R.id.toast_root);
        final ImageView toastIcon = toastLayout.findViewById(R.id.toast_icon);
        final TextView toastTextView = toastLayout.findViewById(R.id.toast_text);
        Drawable drawableFrame;

        {// set layout
            {// set frame
                Drawable toastBackground = AppCompatResources.getDrawable(context, R.drawable.toast_frame);
                // The frame drawable must be a nine-patch, or this cast throws ClassCastException.
                drawableFrame = (NinePatchDrawable) toastBackground;
            }

            // SRC_IN keeps the frame's alpha shape and fills it solid with tintColor, so one asset
            // serves every toast color.
            drawableFrame.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN);
            toastLayout.setBackground(drawableFrame);

        }
        {// set Text
            // A null icon throws IllegalArgumentException before any view is attached, and the
            // toast created above is dropped.
            if (icon == null) {
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            } else {
                if (tintIcon) {
                    // With tintIcon on, the icon takes textColor so it matches the message text.
                    icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN);
                }
                toastIcon.setBackground(icon);
            }
            toastTextView.setText(text);
            toastTextView.setTextColor(textColor);
            toastTextView.setTypeface(condensedTypeface);
            // 16 is read as scaled pixels, so the text grows with the user's font-size setting.
            toastTextView.setTextSize(COMPLEX_UNIT_SP, textSize);
        }
        currentToast.setView(toastLayout);
        {// behaviour
            // Because allowOverlap is true, this block is skipped and toasts may stack. With it
            // false, each new toast would cancel the previous one and take its place in lastToast.
            if (!allowOverlap) {
                if (lastToast != null) {
                    lastToast.cancel();
                }
                lastToast = currentToast;
            }
            // Example: gravity is -1, so g takes currentToast.getGravity(), and x and y do the
            // same. setGravity then writes back the platform defaults unchanged.
            int g = gravity == -1 ? currentToast.getGravity() : gravity;
            int x = xOffset == -1 ? currentToast.getXOffset() : xOffset;
            int y = yOffset == -1 ? currentToast.getYOffset() : yOffset;
            currentToast.setGravity(g, x, y);
        }
        return currentToast;
    }

    /**
     * errorText and successText take the context, then the duration, then the literal message, the
     * reverse of how the Res variants order their first arguments.
     */
    public static Toast errorText(Context context, int duration, String content) {
        return makeToast(context, content, AppCompatResources.getDrawable(context,R.drawable.ic_clear_white_24dp), ContextCompat.getColor(context, R.color.errorColor), ContextCompat.getColor(context, R.color.defaultTextColor), duration);
    }
    /**
     * The Res variants for error and success take the id first and always use Toast.LENGTH_SHORT,
     * unlike infoRes.
     */
    public static Toast errorRes(int opt_resId, Context context) {
        return makeToast(context, context.getString(opt_resId), AppCompatResources.getDrawable(context,R.drawable.ic_clear_white_24dp), ContextCompat.getColor(context, R.color.errorColor), ContextCompat.getColor(context, R.color.defaultTextColor), Toast.LENGTH_SHORT);
    }

    /**
     * The id is resolved with getString before the toast is built, so an unknown id throws
     * Resources.NotFoundException.
     */
    public static Toast infoRes(Context context, int opt_resId, int duration) {
        return makeToast(context, context.getString(opt_resId), AppCompatResources.getDrawable(context,R.drawable.ic_info_outline_white_24dp), ContextCompat.getColor(context, R.color.infoColor), ContextCompat.getColor(context, R.color.defaultTextColor), duration);
    }
    public static Toast infoText(Context context, int duration, CharSequence content) {
        return makeToast(context, content, AppCompatResources.getDrawable(context,R.drawable.ic_info_outline_white_24dp), ContextCompat.getColor(context, R.color.infoColor), ContextCompat.getColor(context, R.color.defaultTextColor), duration);
    }

    public static Toast successText(Context context, int duration, String content) {
        return makeToast(context, content, AppCompatResources.getDrawable(context,R.drawable.ic_check_white_24dp), ContextCompat.getColor(context, R.color.successColor), ContextCompat.getColor(context, R.color.defaultTextColor), duration);
    }

    /**
     * The copy buttons of the OCR activities call this with R.string.copy_success.
     */
    public static Toast successRes(int opt_resId, Context context) {
        return makeToast(context, context.getString(opt_resId), AppCompatResources.getDrawable(context,R.drawable.ic_check_white_24dp), ContextCompat.getColor(context, R.color.successColor), ContextCompat.getColor(context, R.color.defaultTextColor), Toast.LENGTH_SHORT);
    }

    /**
     * Always uses Toast.LENGTH_SHORT.
     */
    public static Toast warningText(Context context, String content) {
        // As in every variant here, the icon and text take defaultTextColor; only the frame color
        // and the icon differ between kinds.
        return makeToast(context, content, AppCompatResources.getDrawable(context,R.drawable.ic_error_outline_white_24dp), ContextCompat.getColor(context, R.color.warningColor), ContextCompat.getColor(context, R.color.defaultTextColor), Toast.LENGTH_SHORT);
    }
}
