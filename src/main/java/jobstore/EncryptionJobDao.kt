package jobstore

interface EncryptionJobDao {
    suspend fun insert(job: EncryptionJob)

    suspend fun getById(id: String): EncryptionJob?

    suspend fun loadAll(): List<EncryptionJob>

    suspend fun update(id: String, status: String, errorCode: Int?, errorMessage: String?, updatedAt: Long)

    suspend fun updateProgress(id: String, chunksDone: Int, updatedAt: Long)
}
