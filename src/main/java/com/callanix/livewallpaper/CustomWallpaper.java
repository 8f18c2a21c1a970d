/*
 * Wallpaper service whose onCreate builds one full-size ClockContainerLayout holding a single
 * center-cropped ImageView. Each engine request returns a ClockWallpaperEngine given this service,
 * so the engine can reach the container, image view, handler and the public state and index
 * fields.
 */
package com.callanix.livewallpaper;

import android.content.Context;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.media.MultiCallback;
import wallpaper.ClockContainerLayout;
import wallpaper.ClockWallpaperEngine;

public class CustomWallpaper extends WallpaperService {

    public Context context;
    public MultiCallback settings;
    public ClockContainerLayout container;
    public ImageView imageView;
    public final Handler handler = new Handler();
    public int state;
    public int index;

    @Override
    public final Engine onCreateEngine() {
        // A new engine is made on every call, and every one of them gets this same service and so
        // the same container built in onCreate.
        return new ClockWallpaperEngine(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        settings = new MultiCallback(context);
        // 初始化容器
        container = new ClockContainerLayout(context, 0);
        container.setWillNotDraw(true);
        // Clears any children the layout may already hold, so the image view added below ends up
        // as its only child.
        container.removeAllViews();

        // 创建图像视图
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // 设置容器布局参数
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        container.setLayoutParams(containerParams);
        container.setAddStatesFromChildren(true);

        // 添加视图到容器
        container.addView(imageView);
    }

}
