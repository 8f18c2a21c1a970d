package rararchive

import com.github.junrar.Archive
import java.io.Closeable
import java.io.File

/** Reads a rar's file headers through junrar. */
class RarFileReader(file: File) : Closeable {
    class Header(val fileName: String, val flags: Short, val packSize: Long, val unpackSize: Long)

    private val archive = Archive(file)

    val fileHeaders: List<Header> = archive.fileHeaders.map { Header(it.fileName, it.flags, it.fullPackSize, it.fullUnpackSize) }

    override fun close() = archive.close()
}
