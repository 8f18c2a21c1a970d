package app.io;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A download's output file: buffered writes go through the file's descriptor, so a seek on
 * randomAccessFile moves where the next write lands, and fileDescriptor.sync() puts them on disk.
 */
public final class RandomAccessOutput {
    public final int mode;
    public final RandomAccessFile randomAccessFile;
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream outputStream;

    public RandomAccessOutput(File file, int mode) throws IOException {
        this.mode = mode;
        randomAccessFile = new RandomAccessFile(file, "rw");
        fileDescriptor = randomAccessFile.getFD();
        outputStream = new BufferedOutputStream(new FileOutputStream(fileDescriptor));
    }
}
