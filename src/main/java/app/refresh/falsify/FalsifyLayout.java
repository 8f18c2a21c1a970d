/*
 * Base for placeholder refresh components. It keeps the DispatchHandler passed at initialization,
 * and only inside the layout editor it draws a dashed inset frame with a centred label of the
 * class name and the height in dp.
 */
package app.refresh.falsify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.dispatch6.DispatchHandler;
import app.refresh.base.BaseComponentView;
import app.refresh.component.RefreshComponent;
import app.refresh.util.DensityUtil;

import com.scwang.smart.refresh.header.falsify.R;

/**
 * 虚拟Header
 */
@SuppressWarnings("unused")
public abstract class FalsifyLayout extends BaseComponentView implements RefreshComponent {

    /**
     * Null until onInitialized runs.
     */
    public DispatchHandler kernel;

    public FalsifyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onInitialized(DispatchHandler kernel, int height, int extendHeight) {
        this.kernel = kernel;
    }

    /**
     * In the layout editor, draws a dashed frame labelled with the class name and height.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isInEditMode()) {
            // A 5dp inset that also serves as each dash and gap length.
            int size = DensityUtil.dp(5.0F);
            Context context = getContext();
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xcccccccc);
            paint.setStrokeWidth(DensityUtil.dp(1.0F));
            // The dash pattern is 5dp on and 5dp off, starting with a phase of 1 pixel.
            paint.setPathEffect(new DashPathEffect(new float[]{size, size, size, size}, 1));
            canvas.drawRect(size, size, getWidth() - size, getHeight() - size, paint);

            TextView textView = new TextView(context);
            // Divides the pixel height by density to get dp; a 300 px view at density 3 shows 100.
            textView.setText(context.getString(R.string.srl_component_falsify, getClass().getSimpleName(), getHeight() / DensityUtil.density));
            textView.setTextColor(0xcccccccc);
            textView.setGravity(Gravity.CENTER);
            // The TextView is never attached, so it is measured and laid out at exactly this
            // view's size by hand, which lets Gravity.CENTER centre the label before drawing.
            textView.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY));
            textView.layout(0, 0, getWidth(), getHeight());
            textView.draw(canvas);
        }

    }
}
