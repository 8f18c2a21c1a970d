/*
 * An image view that holds the settings of a coin-toss animation read from XML attributes. Its
 * front and back images fall back to whatever image the view shows. Each image setter is
 * overridden to rerun that fallback. setResult accepts only 1 or -1 and returns the view, so calls
 * can be chained.
 */
package tools.flip_coin.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import cn.ralroto.toolboxlib.R;

import java.util.HashSet;

import coin.AnimationCallback;

public class TossImageView extends AppCompatImageView {

    public int circleCount;

    public DecelerateInterpolator interpolator = new DecelerateInterpolator();

    public int xAxisDirection;

    public int yAxisDirection;

    public int zAxisDirection;

    public int result;

    public Drawable frontDrawable;

    public Drawable reverseDrawable;

    public int duration;

    public final int startOffset;

    public final HashSet animations = new HashSet<>();

    public AnimationCallback animationListener;

    public TossImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TossAnimation);

        // When the XML omits an attribute, it falls back to an integer resource, so the defaults
        // live in resources rather than in code.
        circleCount = a.getInteger(R.styleable.TossAnimation_circleCount, context.getResources().getInteger(R.integer.toss_default_circleCount));
        xAxisDirection = a.getInteger(R.styleable.TossAnimation_xAxisDirection, context.getResources().getInteger(R.integer.toss_default_xAxisDirection));
        yAxisDirection = a.getInteger(R.styleable.TossAnimation_yAxisDirection, context.getResources().getInteger(R.integer.toss_default_yAxisDirection));
        zAxisDirection = a.getInteger(R.styleable.TossAnimation_zAxisDirection, context.getResources().getInteger(R.integer.toss_default_zAxisDirection));
        result = a.getInteger(R.styleable.TossAnimation_result, context.getResources().getInteger(R.integer.toss_default_result));
        frontDrawable = a.getDrawable(R.styleable.TossAnimation_frontDrawable);
        reverseDrawable = a.getDrawable(R.styleable.TossAnimation_reverseDrawable);
        duration = a.getInteger(R.styleable.TossAnimation_duration, context.getResources().getInteger(R.integer.toss_default_duration));
        startOffset = a.getInteger(R.styleable.TossAnimation_startOffset, context.getResources().getInteger(R.integer.toss_default_startOffset));

        // The TypedArray is recycled after all its values have been read into fields above.
        a.recycle();

        ensureDrawables();
    }

    // 未指定正反面图片时使用当前图片
    public final void ensureDrawables() {
        // Only a null side is filled, so a side keeps the first image it gets. With no images
        // given, setImageResource(x) makes both sides x, and a further setImageResource(y) leaves
        // them as x.
        if (frontDrawable == null) {
            frontDrawable = getDrawable();
        }
        if (reverseDrawable == null) {
            reverseDrawable = getDrawable();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        ensureDrawables();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        ensureDrawables();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        ensureDrawables();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        ensureDrawables();
    }

    public TossImageView setResult(int result) {
        // Any value other than 1 or -1, including 0, throws before the field changes.
        if (Math.abs(result) != 1) {
            throw new RuntimeException("Math.abs(Direction) must be 1");
        }
        this.result = result;
        return this;
    }

}
