/*
 * CardView that measures itself square by passing the width measure spec for both dimensions.
 */
package com.callanix.livewallpaper.viewUtils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class SquareRelativeLayout extends CardView {
    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * If the width spec is EXACTLY 300px, both sides resolve to 300px and the height spec is
     * ignored.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width so the view stays square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
