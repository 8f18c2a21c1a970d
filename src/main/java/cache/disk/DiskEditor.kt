package cache.disk

import app.dispatch5.TypedHolder
import coil.disk.c_2
import coil.disk.f
import coil.util.j
import java.io.IOException
import java.util.LinkedList
import javax.crypto.Cipher
import okio.Path

/**
 * Editing session for a disk cache entry, or a reader that takes bytes from a
 * [TypedHolder] and can decrypt them.
 *
 * Callers must [complete] an edit.
 */
class DiskEditor {

    /** The owning cache, or the buffer of decrypted bytes when reading. */
    val diskCache: Any
    /** The cache entry, or the cipher when reading. */
    val entry: Any?
    /** Flags of the written files, or the byte source when reading. */
    val written: Any

    /** Set once the edit is complete; when reading, turns on decryption. */
    var closed = false

    /**
     * Reader mode: decrypted bytes that were not yet handed out wait in the LinkedList between
     * read calls.
     */
    constructor(holder: TypedHolder) {
        entry = null
        diskCache = LinkedList<Byte>()
        written = holder
    }

    /**
     * Edit mode: the array holds one written flag for each of the entry's two files.
     */
    constructor(cache: f, entry: c_2) {
        diskCache = cache
        this.entry = entry
        written = BooleanArray(2)
    }
    
    /**
     * Returns a new file to write copied data to.
     */
    fun newFile(index: Int): Path {
        val cache = diskCache as f
        // Locks on the same cache as complete, so closed cannot change between the check and the
        // flag update.
        synchronized(cache) {
            check(!closed) { "editor is closed" }
            (written as BooleanArray)[index] = true
            val dirtyFile = (entry as c_2).d[index]
            val fileSystem = cache.p
            // Opening a sink creates the file, so the returned path exists even if the caller
            // writes nothing to it.
            if (!fileSystem.exists(dirtyFile)) {
                j.a(fileSystem.sink(dirtyFile))
            }
            return dirtyFile
        }
    }
    
    /**
     * Reads [size] bytes into [b], decrypting them when [closed] is set.
     */
    @Throws(IOException::class)
    fun read(size: Int, b: ByteArray): Int {
        val available = closed
        val key = written as TypedHolder
        // Without decryption the bytes go straight into b and size is reported as read.
        if (!available) {
            key.readBytes(size, b)
            return size
        }
        val buf = diskCache as LinkedList<Byte>
        val readDiff = size - buf.size
        // round up to whole 16-byte cipher blocks
        val ciphertext = readDiff + (readDiff.inv() + 1 and 0xf)
        val incomming = ByteArray(ciphertext)
        var read = 0
        if (ciphertext > 0) {
            key.readBytes(ciphertext, incomming)
            val plain = (entry as Cipher).update(incomming)
            for (value in plain) {
                buf.add(value)
            }
        }
        // Cipher.update can hold bytes back, so fewer than size may be returned. Extra plaintext
        // stays buffered for the next call.
        while (read < size && !buf.isEmpty()) {
            b[read++] = buf.poll()
        }
        return read
    }
    
    /** Prevents further writes and completes the edit, committing it when [success] is true. */
    fun complete(success: Boolean) {
        val cache = diskCache as f
        synchronized(cache) {
            // A second complete throws rather than finishing the entry twice.
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            // Only the editor still registered on the entry hands off to f.a. Any other editor is
            // just marked closed.
            if ((entry as c_2).g == this) {
                f.a(cache, this, success)
            }
            closed = true
        }
    }
}
