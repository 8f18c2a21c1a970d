/*
 * Stores whiteboard projects and an export history as JSON under the app's private files
 * directory, and loads scene thumbnails. Each project has its own folder, named by id, with
 * project.json plus assets and thumbs subfolders. Saving turns the live project into a snapshot
 * and loading turns it back, with camera and zoom values normalized on both paths. The export
 * history is one records.json file. Every load drops entries whose files no longer exist and keeps
 * the 20 newest, and add and delete rewrite the file from that pruned list.
 */
package app.whiteboard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.ralroto.toolboxlib.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import work.ralroto.common.utils.FileUtil

class ProjectStore(val context: Context) {
        val projectsDir = File(File(context.filesDir, "whiteboard_pro_v2"), "projects")
        private val exportsDir = File(File(context.filesDir, "whiteboard_pro_v2"), "exports")
        val recordsFile = File(exportsDir, "records.json")

        fun assetsDir(projectId: String) = File(File(projectsDir, projectId), "assets")

        val gson = Gson()

        init {
            projectsDir.mkdirs()
            exportsDir.mkdirs()
        }

        fun loadRecords(): List<ExportRecord> {
            if (!recordsFile.exists()) return emptyList()
            // A file that cannot be read or parsed gives an empty list, just as a missing file
            // does, so a corrupt history is replaced on the next add or delete.
            val records = runCatching {
                val type = object : TypeToken<List<ExportRecord>>() {}.type
                gson.fromJson<List<ExportRecord>>(recordsFile.readText(Charsets.UTF_8), type)
            }.getOrDefault(emptyList())
            val validRecords = records.filter { File(it.path).exists() }
            // The newest 20 by createdAt are kept. The file is rewritten only when filtering or
            // capping changed the count, so an unchanged read does not write.
            val normalized = validRecords.sortedByDescending { it.createdAt }.take(20)
            if (normalized.size != records.size) {
                saveRecords(normalized)
            }
            return normalized
        }

        fun addRecord(project: BoardProject, format: String?, path: String?) {
            val records = loadRecords().toMutableList()
            // The new record goes to the front and the list is cut to 20, so once the list is full
            // the last entry by position is dropped.
            records.add(
                0,
                ExportRecord(
                    projectId = project.id,
                    projectTitle = project.title,
                    format = format,
                    path = path
                )
            )
            saveRecords(records.take(20))
        }

        fun deleteRecord(recordId: String) {
            val records = loadRecords().filterNot { it.id == recordId }
            saveRecords(records)
        }

        fun saveRecords(records: List<ExportRecord>) {
            recordsFile.writeText(gson.toJson(records), Charsets.UTF_8)
        }

        fun createProject(title: String): BoardProject {
            // A blank title falls back to the localized default name. Each new project starts with
            // one scene, numbered 1, which is also the last-opened scene, and it is written to
            // disk before it is returned.
            val safeTitle = title.ifBlank { context.getString(R.string.whiteboard_pro_default_project_name) }
            val initialScene = BoardScene(context.getString(R.string.whiteboard_pro_default_scene_name, 1))
            val project = BoardProject(
                id = UUID.randomUUID().toString(),
                title = safeTitle,
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis(),
                scenes = mutableListOf(initialScene),
                lastOpenedSceneId = initialScene.id
            )
            saveProject(project)
            return project
        }

        fun loadProject(projectId: String): BoardProject? {
            val projectFile = File(File(projectsDir, projectId), "project.json")
            if (!projectFile.exists()) return null
            // Any read or parse failure returns null, the same as a missing file.
            return runCatching {
                gson.fromJson(projectFile.readText(Charsets.UTF_8), BoardProjectSnapshot::class.java)
                    .toBoardProject()
                    .also { normalizeScales(it) }
                    .also {
                        // A project stored with no scenes gets a default scene and opens on it, so
                        // a returned project always has at least one scene.
                        if (it.scenes.isEmpty()) {
                            it.scenes.add(BoardScene(context.getString(R.string.whiteboard_pro_default_scene_name, 1)))
                            it.lastOpenedSceneId = it.scenes.last().id
                        }
                    }
            }.getOrNull()
        }

        fun saveProject(project: BoardProject) {
            val projectDir = File(projectsDir, project.id)
            projectDir.mkdirs()
            assetsDir(project.id).mkdirs()
            File(projectDir, "thumbs").mkdirs()
            normalizeScales(project)
            // updatedAt is stamped on the passed object before it is serialized, so the caller's
            // project also carries the save time.
            project.updatedAt = System.currentTimeMillis()
            File(projectDir, "project.json").writeText(
                gson.toJson(
                    BoardProjectSnapshot(
                        id = project.id,
                        title = project.title,
                        createdAt = project.createdAt,
                        updatedAt = project.updatedAt,
                        lastOpenedSceneId = project.lastOpenedSceneId,
                        scenes = ArrayList(project.scenes.map { it.toSnapshot() })
                    )
                ),
                Charsets.UTF_8
            )
        }

        fun loadThumbnail(projectId: String, sceneId: String): Bitmap? {
            val file = File(File(File(projectsDir, projectId), "thumbs"), "$sceneId.png")
            if (!file.exists()) return null
            // 先只读取尺寸，再按缩略图大小计算采样率
            val boundsOptions = BitmapFactory.Options()
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
            boundsOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, boundsOptions)
            val options = BitmapFactory.Options()
            val height = boundsOptions.outHeight
            val width = boundsOptions.outWidth
            var sampleSize = 1
            // Example: a 1280x800 image has halves of 640 and 400. The loop doubles the sample
            // size to 2 and then to 4, where 400/4 falls below 200, so the image decodes at
            // 320x200. Doubling stops while both halves still reach 320x200.
            if (height > 200 || width > 320) {
                val halfHeight = height / 2
                val halfWidth = width / 2
                while (halfHeight / sampleSize >= 200 && halfWidth / sampleSize >= 320) {
                    sampleSize *= 2
                }
            }
            options.inSampleSize = if (sampleSize >= 1) sampleSize else 1
            return BitmapFactory.decodeFile(file.absolutePath, options)
        }

        companion object {
            fun createExportFile(project: BoardProject): File {
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
                val exportRoot = File(FileUtil.normalizePath("/" + FileUtil.getAppFolderName() + "/Whiteboard Pro/Exports"))
                // The export folder is a timestamped subfolder of the app's export path. Each run
                // of characters in the title outside the pattern's allowed set becomes one
                // underscore, and mkdirs creates the folder before it is returned.
                return File(
                    exportRoot,
                    "${project.title.replace(Regex("[^a-zA-Z0-9\\u4e00-\\u9fa5_-]+"), "_")}_$timeStamp"
                ).apply { mkdirs() }
            }

            fun normalizeScales(project: BoardProject) {
                project.scenes.forEach { scene ->
                    scene.cameraX = scene.cameraX.takeIf { it.isFinite() } ?: 0f
                    scene.cameraY = scene.cameraY.takeIf { it.isFinite() } ?: 0f
                    // Camera offsets that are not finite reset to 0. A zoom that is not finite or
                    // not positive resets to 1; any other zoom is clamped to 0.65–2.8, so 5.0
                    // becomes 2.8.
                    scene.zoom = scene.zoom.takeIf { it.isFinite() && it > 0f }?.coerceIn(0.65f, 2.8f) ?: 1f
                }
            }
        }
    }
