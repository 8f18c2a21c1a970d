package jobstore

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** Room DAO of the encryption_jobs table, in the form Room generates. */
class EncryptionJobDao_Impl(private val db: RoomDatabase) : EncryptionJobDao {

    override suspend fun insert(job: EncryptionJob) = performSuspending(db, false, true) { conn ->
        conn.prepare("INSERT OR REPLACE INTO `encryption_jobs` ($COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)").use { st ->
            st.bindText(1, job.id)
            st.bindText(2, job.sourcePath)
            st.bindLong(3, job.originalSize)
            st.bindLong(4, job.encryptedSize)
            st.bindText(5, job.outputPath)
            st.bindText(6, job.checksum)
            st.bindText(7, job.mediaType)
            st.bindText(8, job.title)
            st.bindText(9, job.fileName)
            st.bindText(10, job.ext)
            st.bindTextOrNull(11, job.mime)
            st.bindTextOrNull(12, job.note)
            st.bindLong(13, if (job.usePassword) 1 else 0)
            st.bindLong(14, job.kdfMemoryKib.toLong())
            st.bindLong(15, job.kdfIterations.toLong())
            st.bindLong(16, job.kdfParallelism.toLong())
            st.bindLong(17, job.chunksDone.toLong())
            st.bindText(18, job.status)
            if (job.errorCode == null) st.bindNull(19) else st.bindLong(19, job.errorCode.toLong())
            st.bindTextOrNull(20, job.errorMessage)
            st.bindLong(21, job.createdAt)
            st.bindLong(22, job.updatedAt)
            st.step()
        }
        Unit
    }

    override suspend fun getById(id: String): EncryptionJob? = performSuspending(db, true, false) { conn ->
        conn.prepare("SELECT $COLUMNS FROM `encryption_jobs` WHERE `id` = ?").use { st ->
            st.bindText(1, id)
            if (st.step()) read(st) else null
        }
    }

    override suspend fun loadAll(): List<EncryptionJob> = performSuspending(db, true, false) { conn ->
        conn.prepare("SELECT $COLUMNS FROM `encryption_jobs` ORDER BY `createdAt`").use { st ->
            buildList { while (st.step()) add(read(st)) }
        }
    }

    override suspend fun update(id: String, status: String, errorCode: Int?, errorMessage: String?, updatedAt: Long) =
        performSuspending(db, false, true) { conn ->
            conn.prepare("UPDATE `encryption_jobs` SET `status` = ?, `errorCode` = ?, `errorMessage` = ?, `updatedAt` = ? WHERE `id` = ?").use { st ->
                st.bindText(1, status)
                if (errorCode == null) st.bindNull(2) else st.bindLong(2, errorCode.toLong())
                st.bindTextOrNull(3, errorMessage)
                st.bindLong(4, updatedAt)
                st.bindText(5, id)
                st.step()
            }
            Unit
        }

    override suspend fun updateProgress(id: String, chunksDone: Int, updatedAt: Long) = performSuspending(db, false, true) { conn ->
        conn.prepare("UPDATE `encryption_jobs` SET `chunksDone` = ?, `updatedAt` = ? WHERE `id` = ?").use { st ->
            st.bindLong(1, chunksDone.toLong())
            st.bindLong(2, updatedAt)
            st.bindText(3, id)
            st.step()
        }
        Unit
    }

    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) =
        if (value == null) bindNull(index) else bindText(index, value)

    private fun read(st: SQLiteStatement) = EncryptionJob(
        st.getText(0), st.getText(1), st.getLong(2), st.getLong(3), st.getText(4), st.getText(5), st.getText(6),
        st.getText(7), st.getText(8), st.getText(9), if (st.isNull(10)) null else st.getText(10),
        if (st.isNull(11)) null else st.getText(11), st.getLong(12) != 0L, st.getInt(13), st.getInt(14), st.getInt(15),
        st.getInt(16), st.getText(17), if (st.isNull(18)) null else st.getInt(18),
        if (st.isNull(19)) null else st.getText(19), st.getLong(20), st.getLong(21),
    )

    companion object {
        const val COLUMNS = "`id`,`sourcePath`,`originalSize`,`encryptedSize`,`outputPath`,`checksum`,`mediaType`,`title`," +
            "`fileName`,`ext`,`mime`,`note`,`usePassword`,`kdfMemoryKib`,`kdfIterations`,`kdfParallelism`,`chunksDone`," +
            "`status`,`errorCode`,`errorMessage`,`createdAt`,`updatedAt`"
    }
}
