/*
 * Classifies a file by its leading bytes, ignoring the extension. The path overload opens the file
 * and delegates to the stream overload, which reads up to 64 bytes and passes them to a private
 * classifier built from small per-format checks. Image signatures are tested before video ones,
 * and ISO BMFF files are split by their brand field. Empty, missing, unreadable or unmatched input
 * yields UNKNOWN.
 */
package work.toolbox.module.filemanager.util

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/** Detects a file's real content kind by magic bytes, ignoring the extension. */
object FileSignatureDetector {
    enum class ContentKind {
        IMAGE,
        VIDEO,
        UNKNOWN,
    }

    /** Sniff the first 64 bytes of [stream] and report what kind of file it holds. */
    fun detect(stream: InputStream): ContentKind {
        val header = ByteArray(64)
        // A single read may return fewer than 64 bytes even when more exist, and returns -1 at end
        // of stream, so the check below also covers empty input.
        val read = stream.read(header)
        if (read <= 0) return ContentKind.UNKNOWN
        // Trimming makes the size guards see only real bytes, not zero padding: a 10-byte read
        // gives a 10-byte array, so the 12-byte RIFF and ISO BMFF checks fail.
        return detect(if (read == header.size) header else header.copyOf(read))
    }

    /** Sniff [path] on disk; returns UNKNOWN for missing/unreadable files (safe fallback). */
    fun detect(path: String): ContentKind {
        val file = File(path)
        if (!file.isFile) return ContentKind.UNKNOWN
        // Any exception from opening or reading becomes UNKNOWN, and use closes the stream on both
        // paths.
        return runCatching {
            FileInputStream(file).use { detect(it) }
        }.getOrDefault(ContentKind.UNKNOWN)
    }

    private fun detect(header: ByteArray): ContentKind =
        when {
            header.size == 0 -> ContentKind.UNKNOWN
            // WebP and AVI both start with RIFF and differ only in bytes 8 to 11, so neither check
            // can match the other's files.
            isJpeg(header) || isPng(header) || isGif(header) || isBmp(header) || isWebp(header) -> ContentKind.IMAGE
            isAvi(header) || isFlv(header) || isEbml(header) -> ContentKind.VIDEO
            // A box type of ftyp at offset 4 marks ISO BMFF; the brand at bytes 8 to 11 then
            // decides, and a brand in neither list gives UNKNOWN.
            isIsoBmff(header) -> when {
                isIsoBmffImage(header) -> ContentKind.IMAGE
                isIsoBmffVideo(header) -> ContentKind.VIDEO
                else -> ContentKind.UNKNOWN
            }
            else -> ContentKind.UNKNOWN
        }

    private fun ascii(
        bytes: ByteArray,
        offset: Int,
        length: Int,
    ): String {
        // Out-of-range requests return a string that matches no signature instead of throwing.
        if (offset < 0 || length <= 0 || offset + length > bytes.size) return ""
        val sb = StringBuilder(length)
        // Masking with 0xFF maps each byte to a char from 0 to 255, so high bytes never become
        // negative values.
        for (i in offset until offset + length) sb.append((bytes[i].toInt() and 0xFF).toChar())
        return sb.toString()
    }

    private fun isIsoBmff(header: ByteArray): Boolean =
        header.size >= 12 && ascii(header, 4, 4) == "ftyp"

    private fun isWebp(header: ByteArray): Boolean =
        header.size >= 12 && ascii(header, 0, 4) == "RIFF" && ascii(header, 8, 4) == "WEBP"

    private fun isAvi(header: ByteArray): Boolean =
        header.size >= 12 && ascii(header, 0, 4) == "RIFF" && ascii(header, 8, 4) == "AVI "

    private fun isFlv(header: ByteArray): Boolean =
        header.size >= 3 && ascii(header, 0, 3) == "FLV"

    private fun isIsoBmffImage(header: ByteArray): Boolean {
        val brand = ascii(header, 8, 4)
        // Matching is exact and case-sensitive over four characters, so padding spaces such as in
        // "M4V " must be kept.
        return brand in listOf("heic", "heix", "hevc", "hevx", "heif", "mif1", "msf1", "avif")
    }

    private fun isIsoBmffVideo(header: ByteArray): Boolean {
        val brand = ascii(header, 8, 4)
        return brand in
            listOf(
                "isom",
                "iso2",
                "mp41",
                "mp42",
                "avc1",
                "dash",
                "M4V ",
                "M4VH",
                "M4VP",
                "qt  ",
                "3gp4",
                "3gp5",
                "3g2a",
                "3g2b",
                "f4v ",
                "kddi",
                "MSNV",
            )
    }

    private fun isJpeg(header: ByteArray): Boolean =
        header.size >= 3 &&
            header[0] == 0xFF.toByte() &&
            header[1] == 0xD8.toByte() &&
            header[2] == 0xFF.toByte()

    private fun isPng(header: ByteArray): Boolean =
        header.size >= 8 &&
            header[0] == 0x89.toByte() &&
            header[1] == 0x50.toByte() && // 'P'
            header[2] == 0x4E.toByte() && // 'N'
            header[3] == 0x47.toByte() && // 'G'
            header[4] == 0x0D.toByte() &&
            header[5] == 0x0A.toByte() &&
            header[6] == 0x1A.toByte() &&
            header[7] == 0x0A.toByte()

    private fun isGif(header: ByteArray): Boolean =
        header.size >= 6 && listOf("GIF87a", "GIF89a").contains(ascii(header, 0, 6))

    private fun isBmp(header: ByteArray): Boolean =
        header.size >= 2 && header[0] == 0x42.toByte() && header[1] == 0x4D.toByte() // 'B' 'M'

    private fun isEbml(header: ByteArray): Boolean =
        header.size >= 4 &&
            header[0] == 0x1A.toByte() &&
            header[1] == 0x45.toByte() && // 'E'
            header[2] == 0xDF.toByte() &&
            header[3] == 0xA3.toByte() // MKV / WebM EBML header
}
