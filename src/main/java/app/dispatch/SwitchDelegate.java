/*
 * One class implements several unrelated callback interfaces, and the mode given at construction
 * picks which library behaviour each method forwards to. It covers a calculator operation, color
 * transfer functions, text inclusion checks, a visual transformation, easing curves, a media3
 * debug view, Bundle restoring for media3 types and storing an access token. A method whose switch
 * has no case for the current mode runs its default branch, so one instance answers every
 * interface method, each with its own default.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.SurfaceView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.DeviceInfo;

import app.calculator.functions.Operation;
import app.token.TokenHelper;

import check.ResultHolder;

import java.math.BigDecimal;

import tools.calculator.core.AutoCalcException;

public final class SwitchDelegate implements Operation, DoubleFunction, TextInclusionStrategy, VisualTransformation, Interpolator, DebugViewProvider {
    public final int mode;

    public SwitchDelegate(int mode) {
        this.mode = mode;
    }

    @Override
    public String evaluate(String text, BigDecimal number, String[] args) throws AutoCalcException {
        switch (mode) {
            case 8 -> {
                return "2.0";
            }
            default -> throw new AutoCalcException("test Exception");
        }
    }

    /**
     * Throws ClassCastException if holder is not a ResultHolder.
     */
    public void checkHolder(Object holder) {
        // only enforces that the result is set
        ((ResultHolder) holder).result.getClass();
    }

    /**
     * All three branches are identical. Whatever the mode, the token goes under "accessToken"
     * through TokenHelper's editor, and apply() writes it to disk asynchronously.
     */
    public void saveAccessToken(String accessToken) {
        switch (mode) {
            case 5 -> {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) TokenHelper.Companion.getInstance().getTarget();
                editor.putString("accessToken", accessToken);
                editor.apply();
            }
            case 6 -> {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) TokenHelper.Companion.getInstance().getTarget();
                editor.putString("accessToken", accessToken);
                editor.apply();
            }
            default -> {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) TokenHelper.Companion.getInstance().getTarget();
                editor.putString("accessToken", accessToken);
                editor.apply();
            }
        }
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        // Ignores the mode and passes the text through the no-op transformation, so the displayed
        // text matches the input.
        return VisualTransformation.Companion.getNone().filter(text);
    }

    public Object fromBundle(Bundle bundle) {
        // Modes 24 to 27 restore AdPlaybackState, AdGroup, AudioAttributes and ColorInfo, and any
        // other mode reads DeviceInfo. The caller must pair the mode with the kind of Bundle it
        // holds.
        switch (mode) {
            case 24 -> {
                return AdPlaybackState.fromBundle(bundle);
            }
            case 25 -> {
                return AdPlaybackState.AdGroup.fromBundle(bundle);
            }
            case 26 -> {
                return AudioAttributes.fromBundle(bundle);
            }
            case 27 -> {
                return ColorInfo.fromBundle(bundle);
            }
            default -> {
                return DeviceInfo.fromBundle(bundle);
            }
        }
    }

    @Override
    public SurfaceView getDebugPreviewSurfaceView(int mediaX, int mediaY) {
        // Ignores the mode and forwards to DebugViewProvider.NONE.
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(mediaX, mediaY);
    }

    /**
     * Modes 17 to 22 each pick one transition easing curve; every other mode uses accelerate.
     */
    @Override
    public float getInterpolation(float fraction) {
        switch (mode) {
            case 17 -> {
                // Easing.get returns a double, which is narrowed to float.
                return (float) Easing.getInterpolator("standard").get(fraction);
            }
            case 18 -> {
                // This custom spline's control values climb to 1.0, drop back to 0.8 and settle at
                // 1.0.
                return (float) Easing.getInterpolator("spline(0.0, 0.2, 0.4, 0.6, 0.8 ,1.0, 0.8, 1.0, 0.9, 1.0)").get(fraction);
            }
            case 19 -> {
                return (float) Easing.getInterpolator("anticipate").get(fraction);
            }
            case 20 -> {
                return (float) Easing.getInterpolator("linear").get(fraction);
            }
            case 21 -> {
                return (float) Easing.getInterpolator("decelerate").get(fraction);
            }
            case 22 -> {
                return (float) Easing.getInterpolator("overshoot").get(fraction);
            }
            default -> {
                return (float) Easing.getInterpolator("accelerate").get(fraction);
            }
        }
    }

    /**
     * Modes 10 and 11 pick the extended sRGB transfer functions; every other mode is the identity.
     */
    @Override
    public double invoke(double value) {
        switch (mode) {
            case 10 -> {
                // The OETF turns linear light into encoded values, and the EOTF in mode 11 does
                // the reverse; the extended variant accepts values outside 0 to 1.
                return ColorSpaces.INSTANCE.getExtendedSrgb().getOetf().invoke(value);
            }
            case 11 -> {
                return ColorSpaces.INSTANCE.getExtendedSrgb().getEotf().invoke(value);
            }
            default -> {
                return value;
            }
        }
    }

    /**
     * Modes 13 and 14 pick a strategy; every other mode uses ContainsAll.
     */
    @Override
    public boolean isIncluded(Rect textBounds, Rect area) {
        switch (mode) {
            case 13 -> {
                // ContainsCenter needs the center of textBounds to lie inside area, while
                // AnyOverlap needs only an intersection.
                return TextInclusionStrategy.Companion.getContainsCenter().isIncluded(textBounds, area);
            }
            case 14 -> {
                return TextInclusionStrategy.Companion.getAnyOverlap().isIncluded(textBounds, area);
            }
            default -> {
                // ContainsAll needs textBounds to lie entirely inside area.
                return TextInclusionStrategy.Companion.getContainsAll().isIncluded(textBounds, area);
            }
        }
    }
}
