// Stand-in for the planet renderer's live-wallpaper engine: it draws the saved config (the
// background's plain fill and the planet's disc) and redraws when the screen broadcasts a new one.
package wallpaperengine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import cn.ralroto.toolboxlib.ui.browser.PlanetConfigStore;
import tools.planet_wallpaper.PlanetWallpaperConfig;
import tools.planet_wallpaper.ui.ThumbnailRenderer;

public final class PlanetWallpaperEngine extends WallpaperService.Engine {
    private final WallpaperService service;
    private PlanetWallpaperConfig config;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            config = PlanetConfigStore.INSTANCE.decode(intent.getStringExtra("planet_config"));
            draw();
        }
    };

    public PlanetWallpaperEngine(WallpaperService service) {
        service.super();
        this.service = service;
        this.config = PlanetConfigStore.INSTANCE.load(service);
    }

    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        ContextCompat.registerReceiver(service, receiver, new IntentFilter("app.qito.planetwallpaper.CONFIG_CHANGED"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        service.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.onSurfaceChanged(holder, format, width, height);
        draw();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            draw();
        }
    }

    private void draw() {
        SurfaceHolder holder = getSurfaceHolder();
        Canvas canvas = holder == null ? null : holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        ThumbnailRenderer.INSTANCE.drawScene(service, canvas, config);
        holder.unlockCanvasAndPost(canvas);
    }
}
