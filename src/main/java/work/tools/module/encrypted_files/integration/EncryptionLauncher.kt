/*
 * Starts one file encryption. It classifies the source's media type, picks an output path that
 * does not yet exist, and runs FileEncryptor synchronously. It then stores a PENDING EncryptionJob
 * and starts EncryptionService. Naming options come from shared preferences, and random names also
 * need FeatureAccess. The plain password array is cleared once encryption returns or throws.
 */
package work.tools.module.encrypted_files.integration

import access.FeatureAccess
import android.content.Context
import android.content.Intent
import android.os.Build
import android.webkit.MimeTypeMap
import engine.EncryptionInput
import engine.EncryptionResult
import engine.FileEncryptor
import jobstore.EncryptionJob
import media.MediaTypeRules
import work.ralroto.common.utils.StoragePaths
import work.tools.module.encrypted_files.format.MediaType
import work.tools.module.encrypted_files.storage.EncryptedFilesDatabase
import work.tools.module.encrypted_files.tasks.EncryptionService
import work.tools.module.encrypted_files.ui.EncryptionRequest
import java.io.File

internal suspend fun launchEncryption(
    sourcePath: String,
    config: EncryptionRequest,
    context: Context,
): EncryptionLaunchResult {
    val src = File(sourcePath)
    require(src.isFile) { "source not a file: $sourcePath" }
    val fileName = src.name
    // ext keeps its leading dot. It is empty when the name has no dot, starts with its only dot or
    // ends in a dot: "a.JPG" gives ".JPG", while ".bashrc" and "a." give "".
    val ext = run {
        val idx = fileName.lastIndexOf('.')
        if (idx > 0 && idx != fileName.length - 1) fileName.substring(idx) else ""
    }
    val mime = if (ext.isNotEmpty()) {
        MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(ext.removePrefix(".").lowercase())
    } else {
        null
    }
    val normalizedMime = mime?.trim()?.lowercase()
    // The MIME prefix decides first. An unknown or unmatched MIME falls back to the
    // filename-extension lists and then to OTHER, so mediaType is never null.
    val mediaType: MediaType = when {
        !normalizedMime.isNullOrEmpty() -> when {
            normalizedMime.startsWith("image/") -> MediaType.IMAGE
            normalizedMime.startsWith("video/") -> MediaType.VIDEO
            normalizedMime.startsWith("text/") -> MediaType.TEXT
            normalizedMime in MediaTypeRules.textMimeTypes -> MediaType.TEXT
            else -> null
        }
        else -> null
    } ?: run {
        // Splits on both separators, so either path style yields the bare name; nameExt has no dot and
        // is lowercased.
        val nameOnly = sourcePath.substringAfterLast('/').substringAfterLast('\\')
        val nameExt = run {
            val idx = nameOnly.lastIndexOf('.')
            if (idx > 0 && idx != nameOnly.length - 1) nameOnly.substring(idx + 1).lowercase() else ""
        }
        when {
            nameExt in MediaTypeRules.imageExtensions -> MediaType.IMAGE
            nameExt in MediaTypeRules.videoExtensions -> MediaType.VIDEO
            nameExt in MediaTypeRules.textExtensions -> MediaType.TEXT
            else -> MediaType.OTHER
        }
    }

    // A blank configured directory falls back to the app storage directory. mkdirs is tried either
    // way, and any failure is ignored.
    val outputDir = config.outputDir.ifBlank {
        File(StoragePaths.appDir("文件加密")).apply {
            if (!exists()) mkdirs()
        }.absolutePath
    }.also {
        runCatching { File(it).mkdirs() }
    }

    val allowRandom = FeatureAccess.isAllowed()
    val wantRandom = context.getSharedPreferences("encrypted_files_prefs", Context.MODE_PRIVATE)
        .getBoolean("encryption_random_file_name", false) && allowRandom
    val keepOrig = context.getSharedPreferences("encrypted_files_prefs", Context.MODE_PRIVATE)
        .getBoolean("encryption_keep_original_ext", false)
    // The original extension is kept only when random naming is off or not allowed, and
    // keep-original is on.
    val originalExt = if (!wantRandom && keepOrig) ext else ""
    // Kept extension is dot-prefixed and never doubles the container extension
    val extSuffix = if (originalExt.isBlank()) {
        ""
    } else {
        val dotted = if (originalExt.startsWith(".")) originalExt else ".$originalExt"
        // For example, "clip.mp4" with keep-original gives "name.mp4.7media", while a source
        // ending in ".7media" gets no extra suffix.
        if (dotted.equals(".7media", ignoreCase = true)) "" else dotted
    }

    val baseName = if (wantRandom) {
        RandomNames.generate()
    } else {
        // Trims spaces and dots, turns path separators into underscores, and uses "encrypted" when
        // the result is blank.
        config.displayName.trim().trim('.').replace('/', '_').replace('\\', '_').ifBlank { "encrypted" }
    }
    // On a name collision, fixed names get -1, -2 and so on ("doc-1.7media"), while random names
    // are regenerated until a free one is found.
    var candidate = File(outputDir, "$baseName${extSuffix}.7media")
    if (candidate.exists()) {
        var i = 1
        while (true) {
            val alt = if (wantRandom) {
                "${RandomNames.generate()}${extSuffix}.7media"
            } else {
                "$baseName-$i${extSuffix}.7media"
            }
            val f = File(outputDir, alt)
            if (!f.exists()) {
                candidate = f
                break
            }
            i++
        }
    }

    // The password is used only when enabled and non-empty. Null means an unprotected request and
    // a false password flag on the job.
    val password = if (config.usePassword && config.password.isNotEmpty()) {
        config.password.toCharArray()
    } else {
        null
    }
    val displayName = config.displayName.ifBlank { fileName }
    val note = config.note.takeIf { !it.isNullOrBlank() }

    val request = EncryptionInput(
        sourcePath,
        displayName,
        fileName,
        ext,
        mime,
        mediaType,
        note,
        password,
    )
    val encryptor = FileEncryptor()
    val result: EncryptionResult = try {
        encryptor.encrypt(request, candidate.absolutePath)
    } finally {
        // Zeroes the array even when encrypt throws. The later password != null check still sees
        // the reference, so the flag stays correct.
        password?.fill('\u0000')
    }

    val now = System.currentTimeMillis()
    // The job is stored as PENDING. Its KDF memory, iterations and parallelism come from the
    // result, and the last two arguments share one timestamp.
    val entity = EncryptionJob(
        result.fileId,
        sourcePath,
        result.originalSize,
        result.encryptedSize,
        result.outputPath,
        result.checksum,
        mediaType.wireValue,
        displayName,
        fileName,
        ext,
        mime,
        note,
        password != null,
        result.kdfParams.memoryKib,
        result.kdfParams.iterations,
        result.kdfParams.parallelism,
        0,
        "PENDING",
        null,
        null,
        now,
        now,
    )
    val dao = EncryptedFilesDatabase.Companion.get(context).encryptionJobDao
    dao.insert(entity)

    // Start foreground service
    val serviceIntent = Intent(context, EncryptionService::class.java)
        .setAction("work.tools.module.encrypted_files.START_JOB")
    // The job-id extra is added only when the entity has an id.
    entity.id?.let { serviceIntent.putExtra("work.tools.module.encrypted_files.EXTRA_JOB_ID", it) }
    // From Android 8.0, a background start needs startForegroundService, and the service must then
    // call startForeground promptly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.startForegroundService(serviceIntent)
    } else {
        context.startService(serviceIntent)
    }

    return EncryptionLaunchResult(
        result.header.version,
        entity.id,
        result.outputName,
        result.outputPath,
    )
}
