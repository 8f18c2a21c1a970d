package render;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;

/**
 * State of a DASH media source whose manifest loads report to app.dispatch2.CallbackDispatcher
 * (kind 2) and app.callback2.CallbackDispatcher (kind 2): the current manifest, its URI, the
 * load timestamps and the retry bookkeeping the callbacks update.
 */
public class RenderTask {

    public final Object manifestUriLock = new Object();
    public Uri manifestUri;
    public DashManifest manifest;
    public DataSource dataSource;
    public Loader loader;
    public Handler handler;
    public Runnable refreshManifestRunnable;
    public MediaSourceEventListener.EventDispatcher eventDispatcher;
    public LoadErrorHandlingPolicy errorPolicy;
    public IOException manifestFatalError;
    public boolean manifestLoadPending;
    public long manifestLoadStartTimestampMs;
    public long manifestLoadEndTimestampMs;
    public long expiredManifestPublishTimeUs = C.TIME_UNSET;
    public long elapsedRealtimeOffsetMs = C.TIME_UNSET;
    public int staleManifestReloadAttempt;
    public int firstPeriodId;
    /** True once processManifest has run for the current manifest. */
    public boolean manifestProcessed;

    /**
     * Marks the current manifest as processed; with scheduleRefresh and a dynamic manifest, the
     * next load is posted after the manifest's minimum update period (5000 ms when it has none).
     */
    public void processManifest(boolean scheduleRefresh) {
        manifestProcessed = true;
        if (scheduleRefresh && manifest != null && manifest.dynamic && handler != null
                && refreshManifestRunnable != null) {
            long delayMs = manifest.minUpdatePeriodMs == C.TIME_UNSET ? 5000 : manifest.minUpdatePeriodMs;
            handler.postDelayed(refreshManifestRunnable, delayMs);
        }
    }

    /** Without an NTP client, the local clock is taken as the server's: offset 0. */
    public void loadNtpTimeOffset() {
        elapsedRealtimeOffsetMs = 0;
        processManifest(true);
    }

    /** A canceled manifest load is reported to the event dispatcher. */
    public void onManifestLoadCanceled(ParsingLoadable<?> loadable) {
        if (eventDispatcher != null) {
            long now = android.os.SystemClock.elapsedRealtime();
            eventDispatcher.loadCanceled(new com.google.android.exoplayer2.source.LoadEventInfo(
                    loadable.loadTaskId, loadable.dataSpec, loadable.getUri(), loadable.getResponseHeaders(),
                    now, now - manifestLoadStartTimestampMs, loadable.bytesLoaded()), loadable.type);
        }
    }
}
