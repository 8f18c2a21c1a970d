package app.refresh.component;

import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dispatch6.DispatchHandler;

import refreshstate.StateChangeListener;

import refreshstyle.SpinnerMode;

/**
 * Header contract for the refresh layout; it also receives refresh state changes through
 * StateChangeListener.
 */
public interface RefreshHeaderComponent extends StateChangeListener {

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
    SpinnerMode getSpinnerStyle();

    /**
     * Called when the start animation begins, with the kernel, the header height and the extra
     * extendable height.
     */
    void onStartAnimator(DispatchHandler kernel, int headerHeight, int extendHeaderHeight);

    /**
     * The success flag tells whether the refresh ended successfully.
     */
    int onFinish(PermissionRequest refreshLayout, boolean success);

    /**
     * 设置固定颜色
     *
     * @param colors 颜色数组
     */
    void setPrimaryColors(int... colors);

    void onReleased(PermissionRequest refreshLayout, int height, int extendHeight);

    void onInitialized(SmartRefreshLayout layout,int height, int extendHeight);
}
