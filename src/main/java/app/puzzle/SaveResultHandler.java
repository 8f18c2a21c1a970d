package app.puzzle;

import app.dispatch3.ActionHandler;

/** Told that the puzzle picture was saved; handler's target is the puzzle screen. */
public class SaveResultHandler {
    public final ActionHandler handler;

    public SaveResultHandler(ActionHandler handler) {
        this.handler = handler;
    }
}
