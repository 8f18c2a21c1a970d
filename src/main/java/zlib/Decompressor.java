package zlib;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

import okio.Buffer;
import okio.InflaterSource;

/**
 * 数据解压器,使用RFC1951
 *
 */
public final class Decompressor implements Closeable {
    public final boolean nowrap;

    public final Buffer buffer = new Buffer();
    /**
     * Built with the given nowrap flag; when true, the input must be raw deflate data without a zlib header.
     */
    public final Inflater inflater;
    public final InflaterSource source;

    public Decompressor(boolean nowrap) {
        this.nowrap = nowrap;
        this.inflater = new Inflater(nowrap);
        this.source = new InflaterSource(buffer, inflater);
    }

    @Override
    public void close() throws IOException {
        // Closing the source also ends the inflater.
        source.close();
    }
}
