// Stands in for Walle's channel reader (not served): reads the channel JSON that Walle writes into
// the APK Signing Block under id 0x71777777.
package com.meituan.android.walle;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    private ChannelReader() {
    }

    public static String getRaw(File apkFile) {
        try (RandomAccessFile raf = new RandomAccessFile(apkFile, "r")) {
            long len = raf.length();
            int tail = (int) Math.min(len, 0xFFFF + 22);
            byte[] end = new byte[tail];
            raf.seek(len - tail);
            raf.readFully(end);
            ByteBuffer eocd = ByteBuffer.wrap(end).order(ByteOrder.LITTLE_ENDIAN);
            int at = -1;
            for (int i = tail - 22; i >= 0; i--) {
                if (eocd.getInt(i) == 0x06054b50) { at = i; break; }
            }
            if (at < 0) return null;
            long cdOffset = eocd.getInt(at + 16) & 0xFFFFFFFFL;
            if (cdOffset < 32) return null;
            byte[] foot = new byte[24];
            raf.seek(cdOffset - 24);
            raf.readFully(foot);
            ByteBuffer f = ByteBuffer.wrap(foot).order(ByteOrder.LITTLE_ENDIAN);
            if (!"APK Sig Block 42".equals(new String(foot, 8, 16, StandardCharsets.US_ASCII))) return null;
            long blockSize = f.getLong(0);
            byte[] block = new byte[(int) (blockSize - 24)];
            raf.seek(cdOffset - blockSize);
            raf.readFully(block);
            ByteBuffer pairs = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN);
            while (pairs.remaining() >= 12) {
                long size = pairs.getLong();
                int id = pairs.getInt();
                int valueLen = (int) (size - 4);
                if (id == CHANNEL_BLOCK_ID) {
                    return new String(block, pairs.position(), valueLen, StandardCharsets.UTF_8);
                }
                pairs.position(pairs.position() + valueLen);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
