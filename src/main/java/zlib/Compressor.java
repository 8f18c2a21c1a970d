package zlib;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

import okio.Buffer;
import okio.DeflaterSink;

/**
 * 数据压缩器，使用RFC1951 deflate算法
 *
 */
public final class Compressor implements Closeable {
    public final boolean nowrap;

    public final Buffer buffer = new Buffer();
    /**
     * Built with the given nowrap flag; when true, the output is raw deflate with no zlib header or checksum.
     */
    public final Deflater deflater;
    public final DeflaterSink sink;

    public Compressor(boolean nowrap) {
        this.nowrap = nowrap;
        this.deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, nowrap);
        this.sink = new DeflaterSink(buffer, deflater);
    }

    @Override
    public void close() throws IOException {
        // Closing the sink finishes the deflater and writes the remaining compressed bytes.
        sink.close();
    }
}
