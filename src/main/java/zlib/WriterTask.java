/*
 * Queue task tied to one FrameConnection that either writes frames or cancels the connection,
 * depending on which constructor built it. runOnce returns 0 only after writeNextFrame reports
 * success, and -1 in every other case.
 */
package zlib;

import java.io.IOException;

import task.QueueTask;

public final class WriterTask extends QueueTask {
    // 0: 写入下一帧；其他: 取消连接
    public final int kind;
    public final FrameConnection writer;

    public WriterTask(String name, FrameConnection writer) {
        super(name, true);
        kind = 1;
        this.writer = writer;
    }

    public WriterTask(FrameConnection writer) {
        super(util.MiscUtils.appendTwo(writer.name, new StringBuilder(), " writer"), true);
        kind = 0;
        this.writer = writer;
    }

    @Override
    public final long runOnce() {
        switch (kind) {
            case 0: {
                FrameConnection connection = this.writer;
                try {
                    if (connection.writeNextFrame()) {
                        return 0L;
                    }
                } catch (IOException e) {
                    // The exception goes to failConnection with a null second argument, and the
                    // task then returns -1 like an unsuccessful write.
                    connection.failConnection(e, null);
                }
                return -1L;
            }
            default:
                writer.cancel();
                return -1L;
        }
    }
}
