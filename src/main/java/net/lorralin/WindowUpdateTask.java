/*
 * One-shot task that writes a window update with the given increment for streamId.
 */
package net.lorralin;

import java.io.IOException;

import tasks.NamedTask;

public final class WindowUpdateTask extends NamedTask {
    public final long windowIncrement;
    public final int streamId;
    public final ModelActionLambda connection;

    public WindowUpdateTask(String name, ModelActionLambda connection, int streamId, long windowIncrement) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.windowIncrement = windowIncrement;
    }

    @Override
    public final long runOnce() {
        try {
            connection.writer.windowUpdate(streamId, windowIncrement);
        } catch (IOException e) {
            // A write failure fails the whole connection.
            connection.failConnection(e);
        }
        return -1L;
    }
}
