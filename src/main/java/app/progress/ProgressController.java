package app.progress;

/** Runs a progress update once it is asked for; pending marks an update asked for but not run yet. */
public class ProgressController {
    public boolean pending;
    private final Runnable update;

    public ProgressController(Runnable update) {
        this.update = update;
    }

    public void execute() {
        update.run();
    }
}
