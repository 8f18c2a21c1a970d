/*
 * Wallpaper service like CustomWallpaper but with clock views. onCreate builds a container in mode
 * 1 and fills it with a center-cropped image, an analog clock that starts hidden, and a text clock
 * and a smart clock preset with fixed labels, sizes and colors. Engines come from
 * ClockWallpaperEngine, which is handed this service and can reach every view and field through
 * it.
 */
package com.callanix.livewallpaper;

import android.content.Context;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.callanix.livewallpaper.viewUtils.AnalogClock;
import com.callanix.livewallpaper.viewUtils.SmartClockPreview;
import com.callanix.livewallpaper.viewUtils.TextClockPreview;

import app.media.MultiCallback;
import wallpaper.ClockContainerLayout;
import wallpaper.ClockWallpaperEngine;

public class LiveClockWallpaper extends WallpaperService {

    public Context context;
    public MultiCallback settings;
    public ClockContainerLayout container;
    public AnalogClock analogClock;
    public ImageView imageView;
    public TextClockPreview textClock;
    public SmartClockPreview smartClock;
    public final Handler handler = new Handler();
    /**
     * Both offsets start at -1 and nothing in this class changes them, so any reader must handle
     * that initial value.
     */
    public float offsetX = -1, offsetY = -1;
    public int state, index, analogIndex;


    @Override
    public final Engine onCreateEngine() {
        return new ClockWallpaperEngine(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        settings = new MultiCallback(context);
        // 初始化容器
        container = new ClockContainerLayout(context, 1);
        container.setWillNotDraw(true);
        container.removeAllViews();

        // 创建模拟时钟
        analogClock = new AnalogClock(context);
        // 创建图像视图
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        TextClockPreview textPreview = new TextClockPreview(context);
        // Date strings start as an empty day and the literal labels MM and DD.
        textPreview.dayOfMonth = "";
        textPreview.month = "MM";
        textPreview.dayOfWeek = "DD";
        textPreview.textClockPosition = 9;
        textPreview.width = 250.0F;
        textPreview.height = 100.0F;
        textPreview.scale = 880;
        // Weekday labels in Sunday-first order, with index 0 being SUN.
        textPreview.dayNames = new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
        // -1 equals Color.WHITE and -256 equals Color.YELLOW as ARGB ints.
        textPreview.mainColor = -1;
        textPreview.accentColor = -256;
        PreferenceManager.getDefaultSharedPreferences(context);
        textPreview.initPaints();
        // setSize receives the width, height and scale just assigned, and it runs after initPaints
        // has been called with the colors above.
        textPreview.setSize(textPreview.width, textPreview.height, textPreview.scale);
        textClock = textPreview;

        SmartClockPreview smartPreview = new SmartClockPreview(context);
        smartPreview.lastSize = -1;
        smartPreview.dayOfMonth = "";
        smartPreview.month = "MM";
        smartPreview.weekday = "DD";
        smartPreview.textClockPosition = 10;
        smartPreview.centerX = 200.0F;
        smartPreview.centerY = 200.0F;
        smartPreview.radius = 800;
        smartPreview.weekdayNames = new String[]{"SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
        smartPreview.textColor = -1;
        PreferenceManager.getDefaultSharedPreferences(context);
        // The context is assigned before applyStyle runs, and resize then gets the centerX,
        // centerY and radius set above.
        smartPreview.context = context;
        smartPreview.applyStyle();
        smartPreview.resize(smartPreview.centerX, smartPreview.centerY, smartPreview.radius);
        smartClock = smartPreview;

        analogClock.setAutoUpdate(true);

        // 设置容器布局参数
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        container.setLayoutParams(containerParams);
        container.setAddStatesFromChildren(true);

        // 添加视图到容器
        container.addView(imageView);
        container.addView(analogClock);
        // Only the analog clock is hidden here, and GONE means it takes no layout space; the text
        // and smart clocks keep their default visibility.
        analogClock.setVisibility(View.GONE);
        container.addView(textClock);
        container.addView(smartClock);
    }

}
