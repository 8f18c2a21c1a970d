package app.refresh.component;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

/**
 * Header contract for the refresh layout; it also receives refresh state changes through
 * OnStateChangedListener.
 */
public interface RefreshHeaderComponent extends OnStateChangedListener {

    /**
     * 获取视图
     * <p>
     * Get view
     */
    View getView();

    /**
     * 获取布局的样式
     *
     * @return 返回样式
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * Called when the start animation begins, with the kernel, the header height and the extra
     * extendable height.
     */
    void onStartAnimator(RefreshKernel kernel, int headerHeight, int extendHeaderHeight);

    /**
     * The success flag tells whether the refresh ended successfully.
     */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    /**
     * 设置固定颜色
     *
     * @param colors 颜色数组
     */
    void setPrimaryColors(int... colors);

    void onReleased(RefreshLayout refreshLayout, int height, int extendHeight);

    void onInitialized(SmartRefreshLayout layout,int height, int extendHeight);
}
