/*
 * Size model labelled "Express", whose factory pairs a given height with the screen width
 * converted to density-independent units.
 */
package work.ralroto.gromore.provider.domain;

import android.content.res.Resources;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ScreenUtils;

@Keep
public class ExpressAdSizeModel extends AdSizeModel{
    public int width;
    public int height;

    public ExpressAdSizeModel(int width, int height) {
        super("Express",width, height);
        this.width =  width;
        this.height = height;
    }

    /**
     * 传入高度（单位DP），宽度取值屏幕的宽度
     * @param height 高度（单位DP）
     */
    public static ExpressAdSizeModel getMathWidthWithHeightDp(int height){
        // 屏幕宽度像素换算为 dp
        int width = (int) (ScreenUtils.getScreenWidth() /Resources.getSystem().getDisplayMetrics().density +0.5f);


        // Example: a 1080 px wide screen at density 2.75 gives 392.7 + 0.5 = 393.2, truncated to
        // 393; the height passes through unchanged.
        return new ExpressAdSizeModel( width, height);
    }
}
