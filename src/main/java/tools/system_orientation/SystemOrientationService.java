package tools.system_orientation;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import orientation.AppOrientationRule;
import app.util.AppHelpers;
import tools.night_eye_protection.ForegroundApp;

/**
 * Holds the chosen system orientation: an invisible overlay whose layout asks for the orientation
 * of the app in front's rule (usage events, looked at once a second), else of the stored mode (and
 * keeps the screen on when asked). running tells the screens whether it is
 * up. The SHOW_PERSISTENT_NOTIFICATION action only keeps the service started without the overlay.
 */
public final class SystemOrientationService extends Service {
    public static volatile boolean running;

    private View overlay;
    private final ForegroundApp front = new ForegroundApp();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable watch = new Runnable() {
        @Override
        public void run() {
            applyMode();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "tools.system_orientation.SHOW_PERSISTENT_NOTIFICATION".equals(intent.getAction())) {
            return START_NOT_STICKY;
        }
        running = true;
        handler.removeCallbacks(watch);
        watch.run();
        return START_STICKY;
    }

    /** Asks for the orientation of the app in front's rule, else of the stored mode. */
    private void applyMode() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        SystemOrientationMode mode = SystemOrientationMode.fromPreference(getSharedPreferences("system_orientation_prefs",
                Context.MODE_PRIVATE).getString("mode", null));
        String app = front.latest(this);
        for (AppOrientationRule rule : AppHelpers.orientationRules(this)) {
            if (rule.packageName.equals(app)) {
                mode = rule.mode;
            }
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSPARENT);
        params.screenOrientation = mode.getOrientation();
        if (getSharedPreferences("system_orientation_prefs", Context.MODE_PRIVATE).getBoolean("keep_screen_on", false)) {
            params.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        }
        if (overlay == null) {
            overlay = new View(this);
            windowManager.addView(overlay, params);
        } else {
            windowManager.updateViewLayout(overlay, params);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(watch);
        if (overlay != null) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
            overlay = null;
        }
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
