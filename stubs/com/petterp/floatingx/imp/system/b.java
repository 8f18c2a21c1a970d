// Stands in for the FloatingX library's system-window delegate (com.petterp.floatingx, not served):
// it shows the floating view as an overlay window, which needs the draw-over-apps permission.
package com.petterp.floatingx.imp.system;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import floatingconfig.FloatingConfig;
import floatingdelegate.FloatingDelegate;
import floatingview.FloatingView;
import floatingview.FloatingViewBase;

public final class b implements FloatingDelegate {
    private final FloatingConfig config;
    private final com.petterp.floatingx.imp.b control;
    private FloatingView view;

    public b(FloatingConfig config, com.petterp.floatingx.imp.b control) {
        this.config = config;
        this.control = control;
    }

    @Override
    public Context getContext() {
        return config.getContext();
    }

    @Override
    public boolean isShow() {
        return view != null && view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE;
    }

    @Override
    public FloatingViewBase currentView() {
        return view;
    }

    @Override
    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean attachToHost() {
        if (!config.getPermissionState().getHasPermission()) {
            config.logger().w("fx not show, the overlay permission is not granted");
            return false;
        }
        if (view == null) {
            view = new FloatingView(config, getContext());
            view.initView();
            int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            windowManager().addView(view, params);
        }
        return true;
    }

    @Override
    public void reset() {
        if (view != null && view.isAttachedToWindow()) {
            windowManager().removeView(view);
        }
        view = null;
    }

    @Override
    public void show() {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private WindowManager windowManager() {
        return (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
