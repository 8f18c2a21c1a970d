package wallpaper;

import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;

/**
 * The clock wallpapers' engine: redraw() lays out the wallpaper's view to the surface size and
 * draws it into the surface (TaskRunnable kinds 27 and 28 run it for the two clock wallpapers).
 */
public class ClockWallpaperEngine extends WallpaperService.Engine {

    public final WallpaperService service;
    /** The view the wallpaper shows, its service's clock container. */
    public View content;

    public ClockWallpaperEngine(WallpaperService service) {
        service.super();
        this.service = service;
    }

    public void redraw() {
        SurfaceHolder holder = getSurfaceHolder();
        View view = content;
        if (holder == null || view == null) {
            return;
        }
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            view.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.EXACTLY));
            view.layout(0, 0, canvas.getWidth(), canvas.getHeight());
            view.draw(canvas);
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
