package app.media.tasks;

/**
 * A job with a background step and a step back on the screen, as DeferredTask runs it:
 * prepare() does the background work (doInBackground), release() the work that follows on the
 * UI thread (onPostExecute). activity is the screen the job reports to; mode names the job.
 */
public abstract class PlayerBase {
    public final Object activity;
    public final int mode;

    public PlayerBase(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public void doInBackground() {
    }

    public void onPostExecute() {
    }

    public void prepare() {
        doInBackground();
    }

    public void release() {
        onPostExecute();
    }
}
