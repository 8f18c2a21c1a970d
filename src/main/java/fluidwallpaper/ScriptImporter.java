package fluidwallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import canvas.FluidCanvasState;
import mj.CsvImportResult;
import mj.EyeStatusCallback;
import mj.PresetEntry;
import tools.fluid_canvas.wallpaper.FluidWallpaperService;

/**
 * The fluid live wallpaper's engine: the canvas's last preset (the "fluid_canvas" preferences)
 * run by a fluid engine, drawn on the wallpaper's surface while it shows; touches splat.
 */
public final class ScriptImporter extends WallpaperService.Engine implements EyeStatusCallback {
    private final FluidWallpaperService service;
    private CsvImportResult engine;
    private SurfaceHolder holder;

    public ScriptImporter(FluidWallpaperService service) {
        service.super();
        this.service = service;
    }

    public CsvImportResult getEngine() {
        return engine;
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        holder = surfaceHolder;
        setTouchEventsEnabled(true);
        engine = new CsvImportResult(service, this);
        SharedPreferences prefs = service.getSharedPreferences("fluid_canvas", Context.MODE_PRIVATE);
        String name = prefs.getString("last_preset", "chroma");
        for (PresetEntry entry : FluidCanvasState.Companion.getBUILT_IN()) {
            if (entry.getName().equals(name)) engine.applyParams(entry.getParams());
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        drawFrame(holder);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        engine.setPaused(!visible);
        if (visible) drawFrame(holder);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            engine.splat(event.getX(), event.getY());
            drawFrame(holder);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        engine.release();
    }

    private void drawFrame(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) return;
        try {
            engine.draw(canvas);
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
