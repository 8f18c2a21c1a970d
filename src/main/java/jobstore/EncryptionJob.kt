package jobstore

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One encryption of a source file into the private store, as the service works it off. */
@Entity(tableName = "encryption_jobs")
data class EncryptionJob(
    @PrimaryKey val id: String,
    val sourcePath: String,
    val originalSize: Long,
    val encryptedSize: Long,
    val outputPath: String,
    val checksum: String,
    val mediaType: String,
    val title: String,
    val fileName: String,
    val ext: String,
    val mime: String?,
    val note: String?,
    val usePassword: Boolean,
    val kdfMemoryKib: Int,
    val kdfIterations: Int,
    val kdfParallelism: Int,
    val chunksDone: Int,
    val status: String,
    val errorCode: Int?,
    val errorMessage: String?,
    val createdAt: Long,
    val updatedAt: Long,
) {
    val chunkSize: Int get() = CHUNK_SIZE

    val chunkCount: Int get() = ((originalSize + CHUNK_SIZE - 1) / CHUNK_SIZE).toInt()

    companion object {
        /** The chunk size of the .7media container. */
        const val CHUNK_SIZE = 1 shl 20
    }
}
