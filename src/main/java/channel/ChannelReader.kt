package channel

import android.content.ContextWrapper
import org.json.JSONObject
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the channel written into the APK signing block (id 0x71777777, a JSON object with a
 * "channel" key). Returns null when the APK has no such entry.
 */
object ChannelReader {
    private const val CHANNEL_BLOCK_ID = 0x71777777

    @JvmStatic
    fun readChannelFromApk(context: ContextWrapper): String? {
        val sourceDir = try { context.applicationInfo?.sourceDir } catch (e: Throwable) { null }
        if (sourceDir.isNullOrEmpty()) return null
        return try {
            val raw = readBlock(File(sourceDir)) ?: return null
            val json = JSONObject(raw)
            if (json.has("channel")) json.getString("channel") else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun readBlock(apk: File): String? {
        RandomAccessFile(apk, "r").use { f ->
            val len = f.length()
            val tailLen = minOf(len, 0xFFFFL + 22).toInt()
            val tail = ByteArray(tailLen)
            f.seek(len - tailLen)
            f.readFully(tail)
            val buf = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
            var eocd = -1
            for (i in tailLen - 22 downTo 0) {
                if (buf.getInt(i) == 0x06054b50) { eocd = i; break }
            }
            if (eocd < 0) return null
            val cdOffset = buf.getInt(eocd + 16).toLong() and 0xFFFFFFFFL
            if (cdOffset < 32) return null
            val footer = ByteArray(24)
            f.seek(cdOffset - 24)
            f.readFully(footer)
            val fb = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN)
            if (String(footer, 8, 16, Charsets.US_ASCII) != "APK Sig Block 42") return null
            val blockSize = fb.getLong(0)
            val pairs = ByteArray((blockSize - 24).toInt())
            f.seek(cdOffset - blockSize + 0)
            f.readFully(pairs)
            val pb = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN)
            while (pb.remaining() >= 12) {
                val size = pb.long.toInt()
                val id = pb.int
                if (id == CHANNEL_BLOCK_ID) {
                    return String(pairs, pb.position(), size - 4, Charsets.UTF_8)
                }
                pb.position(pb.position() + size - 4)
            }
            return null
        }
    }
}
