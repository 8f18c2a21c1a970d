package codec

import credentials.EncryptionKeyHolder
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.UUID
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONArray
import org.json.JSONObject
import work.tools.module.encrypted_files.crypto.FileCrypto
import work.tools.module.encrypted_files.crypto.KeyMaterial
import work.tools.module.encrypted_files.crypto.PasswordKey
import work.tools.module.encrypted_files.format.EncryptedFileException
import work.tools.module.encrypted_files.format.ErrorCode
import work.tools.module.encrypted_files.format.FileHeader
import work.tools.module.encrypted_files.format.KeySlot

/**
 * The .7media container: "7MEDIA", a version byte, the header as length-prefixed JSON, then the
 * content in chunks of [FileHeader]'s chunk size, each sealed with AES-256-GCM under the file key
 * (nonce = 8-byte file nonce + 4-byte chunk counter, header id as associated data). A file with a
 * password keeps its key in a "password" slot; a file without one keeps it in a "default" slot.
 */
class EncryptedFileCodec(private val crypto: FileCrypto = FileCrypto()) {

    class Reader(val header: FileHeader, val originalSize: Long, val chunkSize: Int, val nonce: ByteArray, val dataOffset: Long)

    class DecryptResult(val displayName: String, val fileName: String, val originalSize: Long)

    /** A header just written: the caller seals the chunks with [fileKey] and wipes it. */
    class Started(val header: FileHeader, val fileKey: ByteArray, val nonce: ByteArray, val dataOffset: Long)

    /** Encrypts [sourcePath] into [targetPath]; with a [password] the file is locked (flags bit 0). */
    fun encrypt(
        sourcePath: String,
        targetPath: String,
        displayName: String,
        mediaType: String?,
        mimeType: String?,
        password: CharArray?,
    ): FileHeader {
        val started = writeHeader(sourcePath, targetPath, displayName, mediaType, mimeType, password)
        try {
            FileOutputStream(targetPath, true).buffered().use { out ->
                FileInputStream(sourcePath).use { input ->
                    val buf = ByteArray(CHUNK_SIZE)
                    var index = 0L
                    while (true) {
                        val n = readChunk(input, buf)
                        if (n <= 0) break
                        out.write(sealChunk(started, index, buf, n))
                        index++
                    }
                }
            }
            return started.header
        } finally {
            started.fileKey.fill(0)
        }
    }

    /** Writes the header of [sourcePath]'s container to [targetPath] under a fresh file key. */
    fun writeHeader(
        sourcePath: String,
        targetPath: String,
        displayName: String,
        mediaType: String?,
        mimeType: String?,
        password: CharArray?,
    ): Started {
        val size = File(sourcePath).length()
        if ((size + CHUNK_SIZE - 1) / CHUNK_SIZE > 0xFFFFFFFFL) throw EncryptedFileException(ErrorCode.NONCE_COUNTER_OVERFLOW)
        val fileKey = ByteArray(32).also { random.nextBytes(it) }
        val nonce = ByteArray(8).also { random.nextBytes(it) }
        val slot = if (password != null) {
            crypto.wrapKey(fileKey, password)
        } else {
            KeySlot("default", "", ByteArray(0), 0, 0, 0, ByteArray(0), fileKey.copyOf())
        }
        val header = FileHeader(
            UUID.randomUUID().toString(), VERSION, if (password != null) 1 else 0,
            mediaType, mimeType, displayName, listOf(slot), File(sourcePath).name,
        )
        val json = toJson(header, size, nonce, CHUNK_SIZE).toString().toByteArray()
        DataOutputStream(FileOutputStream(targetPath).buffered()).use { out ->
            out.write(MAGIC)
            out.writeByte(VERSION)
            out.writeInt(json.size)
            out.write(json)
        }
        return Started(header, fileKey, nonce, MAGIC.size + 1L + 4 + json.size)
    }

    /** Chunk [index] of a started file, sealed: its first [length] bytes of [buf] plus the tag. */
    fun sealChunk(started: Started, index: Long, buf: ByteArray, length: Int): ByteArray =
        chunkCipher(Cipher.ENCRYPT_MODE, started.fileKey, started.nonce, index, started.header.id).doFinal(buf, 0, length)

    /** Decrypts [sourcePath] into [targetPath] with [keyMaterial]; [progress] gets (done, total) bytes. */
    fun decrypt(
        sourcePath: String,
        targetPath: String,
        keyMaterial: KeyMaterial,
        progress: ((Long, Long) -> Unit)?,
    ): DecryptResult {
        val reader = parse(sourcePath)
        val fileKey = fileKey(reader.header, keyMaterial)
        try {
            DataInputStream(FileInputStream(sourcePath).buffered()).use { input ->
                input.readFully(ByteArray(reader.dataOffset.toInt()))
                FileOutputStream(targetPath).use { out ->
                    var done = 0L
                    var index = 0L
                    while (done < reader.originalSize) {
                        val plain = minOf(reader.chunkSize.toLong(), reader.originalSize - done).toInt()
                        val sealed = ByteArray(plain + TAG_BYTES)
                        try {
                            input.readFully(sealed)
                        } catch (e: EOFException) {
                            throw EncryptedFileException(ErrorCode.CHUNK_TAG_FAILED, "truncated chunk $index", e)
                        }
                        val bytes = try {
                            chunkCipher(Cipher.DECRYPT_MODE, fileKey, reader.nonce, index, reader.header.id).doFinal(sealed)
                        } catch (e: AEADBadTagException) {
                            throw EncryptedFileException(ErrorCode.CHUNK_TAG_FAILED, "chunk $index", e)
                        }
                        out.write(bytes)
                        done += plain
                        index++
                        progress?.invoke(done, reader.originalSize)
                    }
                    if (input.read() != -1) throw EncryptedFileException(ErrorCode.CHUNK_TAG_FAILED, "data after chunk $index")
                }
            }
            return DecryptResult(reader.header.displayName, reader.header.fileName, reader.originalSize)
        } finally {
            fileKey.fill(0)
        }
    }

    /**
     * Opens [path] with [keyMaterial] and rewrites its key slot: locked under [newPassword] when
     * [lock], else open (a "default" slot). The content chunks are copied unchanged.
     */
    fun rekey(path: String, keyMaterial: KeyMaterial, newPassword: CharArray?, lock: Boolean) {
        val reader = parse(path)
        val fileKey = fileKey(reader.header, keyMaterial)
        try {
            val slot = if (lock) {
                crypto.wrapKey(fileKey, newPassword ?: throw EncryptedFileException(ErrorCode.PASSWORD_INCORRECT, "no new password"))
            } else {
                KeySlot("default", "", ByteArray(0), 0, 0, 0, ByteArray(0), fileKey.copyOf())
            }
            val header = reader.header.copy(flags = if (lock) 1 else 0, slots = listOf(slot))
            val tmp = File("$path.tmp")
            DataInputStream(FileInputStream(path).buffered()).use { input ->
                input.readFully(ByteArray(reader.dataOffset.toInt()))
                DataOutputStream(FileOutputStream(tmp).buffered()).use { out ->
                    out.write(MAGIC)
                    out.writeByte(VERSION)
                    val json = toJson(header, reader.originalSize, reader.nonce, reader.chunkSize).toString().toByteArray()
                    out.writeInt(json.size)
                    out.write(json)
                    input.copyTo(out)
                }
            }
            if (!tmp.renameTo(File(path))) {
                tmp.delete()
                throw IllegalStateException("cannot replace $path")
            }
        } finally {
            fileKey.fill(0)
        }
    }

    private fun fileKey(header: FileHeader, keyMaterial: KeyMaterial): ByteArray =
        if (keyMaterial is EncryptionKeyHolder) {
            keyMaterial.key.copyOf()
        } else if (keyMaterial is PasswordKey) {
            val slot = crypto.findSlot("password", header.slots)
                ?: throw EncryptedFileException(ErrorCode.PASSWORD_INCORRECT, "missing password slot")
            crypto.unwrapKey(slot, keyMaterial.password)
        } else {
            crypto.findSlot("default", header.slots)?.wrappedKey?.copyOf()
                ?: throw EncryptedFileException(ErrorCode.PASSWORD_INCORRECT, "password required")
        }

    private fun chunkCipher(mode: Int, key: ByteArray, nonce: ByteArray, index: Long, id: String): Cipher =
        Cipher.getInstance("AES/GCM/NoPadding").apply {
            val iv = ByteBuffer.allocate(12).put(nonce).putInt(index.toInt()).array()
            init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_BYTES * 8, iv))
            updateAAD(id.toByteArray())
        }

    companion object {
        /** Fills [buf] from [input] as far as the stream goes; the count read. */
        @JvmStatic
        fun readChunk(input: java.io.InputStream, buf: ByteArray): Int {
            var n = 0
            while (n < buf.size) {
                val r = input.read(buf, n, buf.size - n)
                if (r < 0) break
                n += r
            }
            return n
        }

        /** Bytes a sealed chunk adds to its plaintext. */
        const val TAG_BYTES = 16
        const val CHUNK_SIZE = 1 shl 20
        private val MAGIC = "7MEDIA".toByteArray()
        private const val VERSION = 1
        private val random = SecureRandom()

        /** Reads the header of a .7media file; anything else is NOT_ENCRYPTED_FILE. */
        @JvmStatic
        fun parse(path: String): Reader = FileInputStream(path).use { parse(it) }

        /** Reads the header from the start of a .7media stream. */
        @JvmStatic
        fun parse(stream: java.io.InputStream): Reader =
            DataInputStream(stream.buffered()).let { input ->
                val magic = ByteArray(MAGIC.size)
                try {
                    input.readFully(magic)
                    if (!magic.contentEquals(MAGIC)) throw EncryptedFileException(ErrorCode.NOT_ENCRYPTED_FILE)
                    val version = input.readUnsignedByte()
                    if (version != VERSION) throw EncryptedFileException(ErrorCode.UNSUPPORTED_VERSION, "v$version")
                    val len = input.readInt()
                    if (len <= 0 || len > (1 shl 20)) throw EncryptedFileException(ErrorCode.NOT_ENCRYPTED_FILE)
                    val json = ByteArray(len).also { input.readFully(it) }
                    fromJson(JSONObject(String(json)), version, MAGIC.size + 1L + 4 + len)
                } catch (e: EOFException) {
                    throw EncryptedFileException(ErrorCode.NOT_ENCRYPTED_FILE, null, e)
                }
            }

        @JvmStatic
        fun probeHeader(path: String): FileHeader = parse(path).header

        private fun toJson(h: FileHeader, size: Long, nonce: ByteArray, chunkSize: Int) = JSONObject()
            .put("id", h.id).put("flags", h.flags).put("mediaType", h.mediaType).put("mimeType", h.mimeType)
            .put("displayName", h.displayName).put("fileName", h.fileName).put("size", size).put("chunkSize", chunkSize).put("nonce", hex(nonce))
            .put("slots", JSONArray(h.slots.map { s ->
                JSONObject().put("type", s.type).put("kdf", s.kdf).put("salt", hex(s.salt)).put("m", s.memoryKib)
                    .put("t", s.iterations).put("p", s.parallelism).put("nonce", hex(s.nonce)).put("key", hex(s.wrappedKey))
            }))

        private fun fromJson(o: JSONObject, version: Int, offset: Long): Reader {
            val slots = o.getJSONArray("slots").let { a ->
                (0 until a.length()).map { i ->
                    val s = a.getJSONObject(i)
                    KeySlot(s.getString("type"), s.getString("kdf"), unhex(s.getString("salt")), s.getInt("m"),
                        s.getInt("t"), s.getInt("p"), unhex(s.getString("nonce")), unhex(s.getString("key")))
                }
            }
            val header = FileHeader(o.getString("id"), version, o.getInt("flags"), o.optString("mediaType").ifEmpty { null },
                o.optString("mimeType").ifEmpty { null }, o.getString("displayName"), slots,
                o.optString("fileName").ifEmpty { o.getString("displayName") })
            return Reader(header, o.getLong("size"), o.getInt("chunkSize"), unhex(o.getString("nonce")), offset)
        }

        private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }

        private fun unhex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }
}
