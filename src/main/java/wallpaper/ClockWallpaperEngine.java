package wallpaper;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import app.dialog3.TaskRunnable;
import com.callanix.livewallpaper.CustomWallpaper;
import com.callanix.livewallpaper.LiveClockWallpaper;
import com.google.gson.Gson;

import model.ClockItem;

/**
 * The clock wallpapers' engine: while visible it shows the background and clock chosen in the
 * clock wallpaper screens (the default shared preferences: isImage / ImageString, isCustomBg /
 * customBg, bgColor; clockType 0 analog with its "clocks" item, 1 smart, 2 text, at
 * textClockPosition) in its service's container and draws it into the surface once a second
 * (TaskRunnable kind 27 for CustomWallpaper, 28 for LiveClockWallpaper, runs redraw()).
 */
public class ClockWallpaperEngine extends WallpaperService.Engine {

    public final WallpaperService service;
    /** The view the wallpaper shows, its service's clock container. */
    public View content;
    private final Runnable tick;
    private boolean visible;

    public ClockWallpaperEngine(WallpaperService service) {
        service.super();
        this.service = service;
        this.tick = new TaskRunnable(this, service instanceof LiveClockWallpaper ? 28 : 27);
    }

    private Handler handler() {
        return service instanceof LiveClockWallpaper ? ((LiveClockWallpaper) service).handler : ((CustomWallpaper) service).handler;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        if (visible) {
            redraw();
        } else {
            handler().removeCallbacks(tick);
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        redraw();
    }

    @Override
    public void onDestroy() {
        visible = false;
        handler().removeCallbacks(tick);
        super.onDestroy();
    }

    public void redraw() {
        handler().removeCallbacks(tick);
        SurfaceHolder holder = getSurfaceHolder();
        Canvas canvas = holder == null ? null : holder.lockCanvas();
        if (canvas != null) {
            try {
                draw(canvas);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
        if (visible) {
            handler().postDelayed(tick, 1000);
        }
    }

    /** Shows the stored choice and draws each shown view of the container over the whole canvas. */
    public void draw(Canvas canvas) {
        ClockContainerLayout container = apply(canvas.getWidth(), canvas.getHeight());
        content = container;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            child.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.EXACTLY));
            child.layout(0, 0, canvas.getWidth(), canvas.getHeight());
            child.draw(canvas);
        }
    }

    private ClockContainerLayout apply(int width, int height) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(service);
        ImageView image = service instanceof LiveClockWallpaper ? ((LiveClockWallpaper) service).imageView : ((CustomWallpaper) service).imageView;
        if (prefs.getBoolean("isImage", false)) {
            image.setImageBitmap(BitmapFactory.decodeFile(prefs.getString("ImageString", null)));
        } else if (prefs.getBoolean("isCustomBg", false)) {
            image.setImageResource(prefs.getInt("customBg", 0));
        } else {
            image.setImageDrawable(null);
            image.setBackgroundColor(prefs.getInt("bgColor", Color.BLACK));
        }
        if (!(service instanceof LiveClockWallpaper)) {
            return ((CustomWallpaper) service).container;
        }
        LiveClockWallpaper live = (LiveClockWallpaper) service;
        int type = prefs.getInt("clockType", 0);
        int position = prefs.getInt("textClockPosition", 0);
        live.analogClock.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        live.smartClock.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        live.textClock.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        if (type == 0) {
            String clock = prefs.getString("clocks", null);
            if (clock != null) {
                live.analogClock.setClock(new Gson().fromJson(clock, ClockItem.class));
            }
            live.analogClock.setClockSize(width / 1.8f);
            live.analogClock.clockX = width / 2f;
            live.analogClock.clockY = height / 2f;
        } else if (type == 1) {
            live.smartClock.setTextClockPosition(position);
        } else {
            live.textClock.setTextClockPosition(position);
        }
        return live.container;
    }
}
