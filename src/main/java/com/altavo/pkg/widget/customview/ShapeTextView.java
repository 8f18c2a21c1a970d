/*
 * Text view whose button-text setters put an icon span in front of the given text. The resource-id
 * overload resolves the string and forwards it to the String overload, which builds the spanned
 * text and replaces the view's content.
 */
package com.altavo.pkg.widget.customview;

import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import span.IconSpan;

public class ShapeTextView extends AppCompatTextView {

    /**
     * 设置左侧按钮的 icon
     */
    private void setButtonIcon(CharSequence text) {
        // Null or empty text returns here and leaves the current text unchanged.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        IconSpan span = new IconSpan(getContext(), 0, 1);
        // The single space is a placeholder character for the icon. For "OK" the result is " OK",
        // with the span over index 0 only.
        SpannableStringBuilder start = new SpannableStringBuilder(" ");
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the appended text does not extend the
        // icon span.
        start.setSpan(span, 0, 1, 33);
        start.append(text);
        setText(start);
    }

    protected ShapeTextView() {
        super(null);
    }

    public void setStrokeColor(@ColorInt int color) {
        throw null;
    }

    public void setColor(@ColorInt int color) {
        throw null;
    }

    public void setColors(@ColorInt int[] colors) {
        throw null;
    }

    public void setCornerRadii(int... radii) {
        throw null;
    }

    public void setButtonText(String text) {
        setButtonIcon(text);
    }

    public void setButtonText(@StringRes int resId) {
        setButtonText(getResources().getString(resId));
    }

    public void setGradientOrientation(GradientDrawable.Orientation orientation) {
        throw null;
    }
}
