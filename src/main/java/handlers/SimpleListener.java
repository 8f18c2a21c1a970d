package handlers;

import com.downloader.OnPauseListener;
import com.downloader.OnStartOrResumeListener;

/**
 * A download's start/resume (kind 15) and pause (kind 16) callbacks; the download dialog shows
 * neither, so both do nothing.
 */
public final class SimpleListener implements OnStartOrResumeListener, OnPauseListener {
    public final int kind;

    public SimpleListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onStartOrResume() {
    }

    @Override
    public final void onPause() {
    }
}
