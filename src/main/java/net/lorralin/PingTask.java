/*
 * One-shot task that writes a ping frame carrying two payload ints, with true as the writer's
 * third argument.
 */
package net.lorralin;

import java.io.IOException;

import tasks.NamedTask;

public final class PingTask extends NamedTask {
    public final int payload1;
    public final int payload2;
    public final ModelActionLambda connection;

    public PingTask(String name, ModelActionLambda connection, int payload1, int payload2) {
        super(name, true);
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final long runOnce() {
        try {
            connection.writer.ping(payload1, payload2, true);
        } catch (IOException e) {
            // Unlike a swallowed error, a failed ping write fails the whole connection.
            connection.failConnection(e);
        }
        return -1L;
    }
}
