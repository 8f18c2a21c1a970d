/*
 * Custom view that draws a weighted prize wheel and spins it to a random result biased by weight.
 * setItems passes the options to init, which sets up the paints and rectangles and derives the
 * angle per weight unit. onSizeChanged re-runs init when the view is resized. onDraw moves the
 * origin to the centre, then drawPanItem paints one wedge per option and records a text arc for
 * each, which drawText follows to write the names. startAnim picks one weight unit, animates the
 * view's rotation so that unit ends at the top, and hands the chosen item to a
 * LuckPanAnimEndListener.
 */
package tools.lucky_pan.widget;

import luckypan.LuckPanAnimEndCallBack;
import luckypan.LuckPanAnimEndListener;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import cn.ralroto.toolboxlib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import tools.lucky_pan.bean.PanDataItem;

@Keep
public class LuckyPan2 extends View {
    
    // 路径画笔，画圆弧和文字
    private Paint mPaintArc, mPaintText;
    // 转盘半径
    private float mRadius;
    // 单个格子度数
    private float mSingleAngle;
    // 初始转过的角度，用于确定动画转几格
    private float mStartAngle = 0;
    // 文字大小
    private float mTextSize = 20;
    // 转动的圈数
    private int mRepeatCount = 4;
    // 不同格子的颜色
    private int[] colors;
    // 转盘数据item
    private List<PanDataItem> mPanDataItems;
    // 文字路径数组，按扇区顺序排列
    private ArrayList<Path> mArcPaths;
    // 转盘动画
    private ObjectAnimator objectAnimator;
    
    // RectF 绘制圆弧和文字所需
    private RectF rectFPan, rectFStr;
    private Random random;
    private LuckPanAnimEndCallBack luckPanAnimEndCallBack;
    
    /**
     * Returns the callback set through setLuckPanAnimEndCallBack, or null when none has been set.
     */
    public static LuckPanAnimEndCallBack getLuckPanAnimEndCallBack(LuckyPan2 luckyPan2) {
        return luckyPan2.luckPanAnimEndCallBack;
    }
    
    /**
     * 用于获取由int颜色码，获取palette对应颜色
     *
     * @param id 颜色码
     * @return color
     */
    private int getResColor(int id) {
        return getContext().getColor(id);
    }
    
    /**
     * 传入转盘数据，初始化画笔和尺寸
     */
    private void init(List<PanDataItem> newPanDataItems) {
        random = new Random();
        // 初始化画笔
        mPaintArc = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintArc.setStyle(Paint.Style.FILL);
        mPaintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintText.setColor(getResColor(R.color.lucky_pan_text_color));
        mPaintText.setStrokeWidth(3);
        mPaintText.setTextAlign(Paint.Align.CENTER);
        // 文字path
        mArcPaths = new ArrayList<>();
        float totalWeight = 0;
        for (PanDataItem panData : newPanDataItems) {
            totalWeight += panData.getWeight();
        }
        // Each weight unit gets an equal share of the circle. Weights 1, 2 and 1 total 4, so
        // mSingleAngle is 90 and the middle option spans 180 degrees.
        mSingleAngle = 360f / totalWeight;
        mStartAngle = 0f;
        mPanDataItems = newPanDataItems;
        // 半径，为了避免绘制边界出圈，比实际控件区域小10%
        mRadius = Math.min(getWidth(), getHeight()) / 2F * 0.9F;
        rectFPan = new RectF(-mRadius, -mRadius, mRadius, mRadius);
        rectFStr = new RectF(
                -mRadius / 7F * 5F,
                -mRadius / 7F * 5F,
                mRadius / 7F * 5F,
                mRadius / 7F * 5F
        );
        // 文字大小，占半径九分之一
        mTextSize = mRadius / 9F;
        mPaintText.setTextSize(mTextSize);
        // Requests a redraw. Before layout getWidth and getHeight are 0, so the radius stays 0
        // until onSizeChanged runs init again with real sizes.
        invalidate();
    }
    
    /**
     * 绘制转盘
     *
     * @param canvas canvas
     */
    private void drawPanItem(Canvas canvas) {
        // 起始角度使第一个扇区居中于正上方
        float angle = -90 - mSingleAngle / 2F;
        // The text paths are rebuilt on every draw, so drawText, which runs right after, finds one
        // path per item at the same index.
        mArcPaths.clear();
        for (PanDataItem panData : mPanDataItems) {
            int index = mPanDataItems.indexOf(panData);
            // Colours cycle green, red, blue by position. With four items the last wedge would be
            // green next to the first green one, so the check below paints it red.
            mPaintArc.setColor(colors[index % 3]);
            // 防止末尾与首个扇区颜色重复
            if (
                (index == mPanDataItems.size() - 1) &&
                    (index % 3 == 0)
            ) {
                mPaintArc.setColor(getResColor(R.color.lucky_pan_bg_red));
            }
            // 该扇区的权重
            int weight = panData.getWeight();
            Path arcPath = new Path();
            // The text arc and the wedge both span mSingleAngle times the item's weight, starting
            // where the previous wedge ended.
            arcPath.addArc(rectFStr, angle, mSingleAngle * weight);
            mArcPaths.add(arcPath);
            canvas.drawArc(rectFPan, angle, mSingleAngle * weight, true, mPaintArc);
            angle = angle + mSingleAngle * weight;
        }
    }
    
    /**
     * 绘制转盘上的文字
     *
     * @param canvas canvas
     */
    private void drawText(Canvas canvas) {
        for (int i = 0; i < mPanDataItems.size(); i++) {
            // Relies on drawPanItem having filled mArcPaths earlier in the same onDraw.
            Path path = mArcPaths.get(i);
            canvas.drawTextOnPath(mPanDataItems.get(i).getName(), path, 0, 0, mPaintText);
        }
    }
    
    public LuckyPan2(Context context) {
        this(context, null);
    }
    
    public LuckyPan2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public LuckyPan2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // colors 的数量与 drawPanItem 里 index % 3 的判断搭配
        colors = new int[]{
                getResColor(R.color.lucky_pan_bg_green),
                getResColor(R.color.lucky_pan_bg_red),
                getResColor(R.color.luck_pan_bg_blue),
        };
    }
    
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mPanDataItems == null) {
            return;
        }
        // 半径，为了避免绘制边界出圈，比实际控件区域小10%
        mRadius = Math.min(w, h) / 2F * 0.9F;
        rectFPan = new RectF(-mRadius, -mRadius, mRadius, mRadius);
        rectFStr = new RectF(
                -mRadius / 7F * 5F,
                -mRadius / 7F * 5F,
                mRadius / 7F * 5F,
                mRadius / 7F * 5F
        );
        mPaintText.setTextSize(mRadius / 9F);
        // 起始角度
        mStartAngle = 0;
        // Re-runs init with the current items so the angles and text size follow the new size.
        // Without items yet, setItems sizes the wheel when it runs.
        init(mPanDataItems);
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPanDataItems == null) {
            return;
        }
        // 圆点移动到中间
        canvas.translate(getWidth() / 2F, getHeight() / 2F);
        drawPanItem(canvas);
        drawText(canvas);
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (objectAnimator != null) {
            // Only the listeners are removed, so once the view is detached no spin end reaches the
            // LuckPanAnimEndListener.
            objectAnimator.removeAllListeners();
        }
    }
    
    public void setItems(List<PanDataItem> newPanDataItems) {
        init(newPanDataItems);
    }
    
    public void setLuckPanAnimEndCallBack(LuckPanAnimEndCallBack luckPanAnimEndCallBack) {
        this.luckPanAnimEndCallBack = luckPanAnimEndCallBack;
    }
    
    /**
     * 启动抽取动画
     */
    public void startAnim() {
        // A spin that is still running is cancelled, and its listeners are removed first so the
        // abandoned spin never reports a result.
        if (objectAnimator != null) {
            objectAnimator.removeAllListeners();
            objectAnimator.cancel();
        }
        // 权重数组，每个转盘 index 按其权重重复放入
        ArrayList<Integer> weightList = new ArrayList<>();
        // 初始化权重数组
        for (int i = 0; i < mPanDataItems.size(); i++) {
            PanDataItem panDataItem = mPanDataItems.get(i);
            for (int j = 0; j < panDataItem.getWeight(); j++) {
                weightList.add(i);
            }
        }
        // 获取随机索引，和权重数组长度有关
        int randomIndex = random.nextInt(weightList.size());
        // 结果item由随机索引在权重数组里的数据，获取转盘相应index
        PanDataItem resultItem = mPanDataItems.get(weightList.get(randomIndex));
        // 目标角度 = 起始角度 - (起始角度 % 360° + 单个格子角度 * 随机索引 + 额外整圈数 * 360°)
        objectAnimator = ObjectAnimator.ofFloat(
                this,
                "rotation",
                mStartAngle,
                mStartAngle - ((mStartAngle % 360F) + (mSingleAngle * randomIndex) + (mRepeatCount * 360))
        );
        // 转盘转动时间
        objectAnimator.setDuration(4000);
        // 转盘转动完毕回调
        objectAnimator.addListener(new LuckPanAnimEndListener(this, resultItem));
        objectAnimator.start();
        // 更新转盘现在位置
        mStartAngle = mStartAngle - ((mStartAngle % 360F) + (mSingleAngle * randomIndex) + (mRepeatCount * 360));
    }
}
