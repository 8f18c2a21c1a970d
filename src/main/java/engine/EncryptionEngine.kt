package engine

import codec.EncryptedFileCodec
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap
import jobstore.EncryptionJob
import work.tools.module.encrypted_files.format.EncryptedFileException
import work.tools.module.encrypted_files.format.ErrorCode

/** Seals the chunks of a started .7media file, one at a time, so the service can pause and resume. */
class EncryptionEngine(private val codec: EncryptedFileCodec = EncryptedFileCodec()) {

    class Output(
        val job: EncryptionJob,
        val started: EncryptedFileCodec.Started,
        val source: RandomAccessFile,
        val target: RandomAccessFile,
        val index: Int,
        val chunkCount: Int,
    )

    class Finished(val outputId: String)

    /** Opens [job]'s source and output at the stored progress. */
    fun prepare(job: EncryptionJob): Output {
        val started = startedFiles[job.id]
            ?: throw EncryptedFileException(ErrorCode.TMP_FILE_CORRUPT, "file key of ${job.id} is gone")
        val source = File(job.sourcePath)
        if (!source.isFile || fingerprint(source) != job.checksum) throw EncryptedFileException(ErrorCode.SOURCE_FILE_CHANGED)
        val output = File(job.outputPath)
        val resumeAt = started.dataOffset + job.chunksDone.toLong() * (job.chunkSize + EncryptedFileCodec.TAG_BYTES)
        if (!output.isFile || output.length() < resumeAt) throw EncryptedFileException(ErrorCode.TMP_FILE_CORRUPT)
        val target = RandomAccessFile(output, "rw")
        target.setLength(resumeAt)
        target.seek(resumeAt)
        return Output(job, started, RandomAccessFile(source, "r"), target, job.chunksDone, job.chunkCount)
    }

    fun encryptChunk(out: Output, index: Int) {
        val buf = ByteArray(out.job.chunkSize)
        out.source.seek(index.toLong() * out.job.chunkSize)
        var n = 0
        while (n < buf.size) {
            val r = out.source.read(buf, n, buf.size - n)
            if (r < 0) break
            n += r
        }
        out.target.write(codec.sealChunk(out.started, index.toLong(), buf, n))
    }

    /** Closes the files; a cancelled job also loses its output and key. */
    fun close(out: Output, delete: Boolean) {
        out.source.close()
        out.target.close()
        if (delete) {
            File(out.job.outputPath).delete()
            startedFiles.remove(out.job.id)?.fileKey?.fill(0)
        }
    }

    fun finish(out: Output): Finished {
        out.source.close()
        out.target.close()
        startedFiles.remove(out.job.id)?.fileKey?.fill(0)
        return Finished(out.started.header.id)
    }

    companion object {
        /** Files whose header is written and whose chunks are still to seal, by file id. */
        val startedFiles = ConcurrentHashMap<String, EncryptedFileCodec.Started>()

        /** Size and modification time of a source, to tell whether it changed since the job started. */
        fun fingerprint(file: File): String = "${file.length()}:${file.lastModified()}"
    }
}
