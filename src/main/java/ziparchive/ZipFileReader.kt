package ziparchive

import java.io.Closeable
import java.io.File
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.CentralDirectory
import net.lingala.zip4j.model.ZipModel

/** Reads a zip's headers through zip4j: whether it is encrypted, and its central directory once readZipInfo has run. */
class ZipFileReader(private val file: File, var password: CharArray?) : Closeable {
    var zipModel: ZipModel? = null
        private set

    fun isEncrypted(): Boolean = ZipFile(file).use { it.isEncrypted }

    fun readZipInfo() {
        ZipFile(file, password).use { zip ->
            zipModel = ZipModel().apply { centralDirectory = CentralDirectory().apply { fileHeaders = zip.fileHeaders } }
        }
    }

    override fun close() {}
}
