package app.progress;

/** Holds the controller of a progress display. */
public class ProgressHolder {
    public final ProgressController controller;

    public ProgressHolder(ProgressController controller) {
        this.controller = controller;
    }
}
