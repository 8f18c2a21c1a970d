package app.request;

/**
 * Holder for a download's progress views, picked by kind: button is the download button, context
 * the context its labels come from, progressBar the progress bar. The progress handler
 * (messaging.TargetHandler kind 0) updates them on the main thread.
 */
public final class DownloadProgressViews {
    public final int kind;
    public final Object button;
    public final Object context;
    public final Object progressBar;

    public DownloadProgressViews(int kind, Object button, Object context, Object progressBar) {
        this.kind = kind;
        this.button = button;
        this.context = context;
        this.progressBar = progressBar;
    }
}
