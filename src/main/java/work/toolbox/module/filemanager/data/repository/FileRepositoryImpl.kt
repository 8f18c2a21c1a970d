/*
 * Lists, creates, renames, copies, moves and deletes files by taking an operator from the factory
 * for each path and forwarding the call, while keeping a directory-listing cache in step. Listing
 * asks the operator only on a cache miss and stores the raw list, so hidden-file filtering and
 * sorting rerun on every call and one cached list serves any view settings. Each changing method
 * invalidates the affected directories after the operator call, also when that call fails. Batch
 * methods stop at the first failing item and return its error as a failure.
 */
package work.toolbox.module.filemanager.data.repository

import java.io.File
import work.toolbox.module.filemanager.data.cache.DirectoryCache
import work.toolbox.module.filemanager.data.fileop.FileOperatorFactory
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.domain.model.SortBy
import work.toolbox.module.filemanager.domain.model.SortConfig
import work.toolbox.module.filemanager.domain.repository.FileRepository

class FileRepositoryImpl(
    private val operatorFactory: FileOperatorFactory,
    private val cache: DirectoryCache
) : FileRepository {

    override suspend fun listFiles(
        path: String,
        sortConfig: SortConfig,
        showHidden: Boolean
    ): Result<List<FileItem>> {
        // A hit is the unfiltered, unsorted list, so it still passes through the filter and sort
        // below.
        val cached = cache.get(path)
        val rawFiles = if (cached != null) {
            cached
        } else {
            val operator = operatorFactory.getOperator(path)
            // On an operator failure listFiles returns that failure at once and nothing is cached.
            operator.listFiles(path).getOrElse { return Result.failure(it) }.also { cache.put(path, it) }
        }

        val filtered = if (showHidden) {
            rawFiles
        } else {
            rawFiles.filter { !it.isHidden }
        }
        return Result.success(sortFiles(filtered, sortConfig))
    }

    override suspend fun getFileDetail(path: String): Result<FileItem> {
        val operator = operatorFactory.getOperator(path)
        return operator.getFileDetail(path)
    }

    override suspend fun createFolder(parentPath: String, name: String): Result<String> {
        val operator = operatorFactory.getOperator(parentPath)
        val result = operator.createFolder(parentPath, name)
        // The parent is invalidated even when the result is a failure.
        cache.invalidate(parentPath)
        return result
    }

    override suspend fun createFile(parentPath: String, name: String): Result<String> {
        val operator = operatorFactory.getOperator(parentPath)
        val result = operator.createFile(parentPath, name)
        cache.invalidate(parentPath)
        return result
    }

    override suspend fun rename(path: String, newName: String): Result<String> {
        val operator = operatorFactory.getOperator(path)
        val result = operator.rename(path, newName)
        // A rename changes an entry inside its parent's listing, so the parent-aware invalidation
        // is used.
        cache.invalidateWithParent(path)
        return result
    }

    override suspend fun copyFiles(
        sourcePaths: List<String>,
        destinationDir: String,
        callback: (Long, Long) -> Unit
    ): Result<Boolean> {
        // Items run in order, and getOrThrow turns the first failure into an exception caught
        // below, so earlier copies stay done and later ones are never tried.
        return try {
            for (srcPath in sourcePaths) {
                val operator = operatorFactory.getOperator(srcPath)
                // The free name is chosen by checking java.io.File on the destination, whichever
                // operator does the copy.
                val destPath = resolveConflict(srcPath, destinationDir)
                operator.copyFile(srcPath, destPath, callback).getOrThrow()
            }
            cache.invalidate(destinationDir)
            Result.success(true)
        } catch (e: Throwable) {
            // The destination is invalidated on failure too, because the items copied before the
            // failure are already there.
            cache.invalidate(destinationDir)
            Result.failure(e)
        }
    }

    override suspend fun moveFiles(
        sourcePaths: List<String>,
        destinationDir: String,
        callback: (Long, Long) -> Unit
    ): Result<Boolean> {
        return try {
            for (srcPath in sourcePaths) {
                val operator = operatorFactory.getOperator(srcPath)
                val destPath = resolveConflict(srcPath, destinationDir)
                operator.moveFile(srcPath, destPath, callback).getOrThrow()
                // Each source's parent is invalidated right after its own move, so a later failure
                // still leaves the earlier moves reflected in the cache.
                cache.invalidateWithParent(srcPath)
            }
            cache.invalidate(destinationDir)
            Result.success(true)
        } catch (e: Throwable) {
            cache.invalidate(destinationDir)
            Result.failure(e)
        }
    }

    override suspend fun deleteFiles(paths: List<String>): Result<Boolean> {
        return try {
            for (path in paths) {
                val operator = operatorFactory.getOperator(path)
                operator.delete(path).getOrThrow()
                // Invalidated per item as in moveFiles, though no destination exists here.
                cache.invalidateWithParent(path)
            }
            Result.success(true)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // Returns a destination path in destDir that does not exist yet, adding a counter to the name if needed.
    private fun resolveConflict(sourcePath: String, destDir: String): String {
        // Example: copying report.pdf into a folder that holds report.pdf and report.(1).pdf tries
        // report.(1).pdf, finds it taken, and returns report.(2).pdf; a name without extension
        // such as notes becomes notes.(1).
        val sourceFile = File(sourcePath)
        val baseName = sourceFile.nameWithoutExtension
        val extension = sourceFile.extension
        val candidate = File(destDir, sourceFile.name)
        if (!candidate.exists()) return candidate.absolutePath

        var counter = 1
        while (true) {
            val name = if (extension.isNotEmpty()) "$baseName.($counter).$extension" else "$baseName.($counter)"
            val next = File(destDir, name)
            if (!next.exists()) return next.absolutePath
            counter++
        }
    }

    private fun sortFiles(files: List<FileItem>, config: SortConfig): List<FileItem> {
        val comparator: Comparator<FileItem> = when (config.sortBy) {
            // Both names are lowercased, so name order ignores case.
            SortBy.NAME -> Comparator { a, b -> compareValues(a.name.lowercase(), b.name.lowercase()) }
            SortBy.SIZE -> Comparator { a, b -> compareValues(a.size, b.size) }
            SortBy.DATE -> Comparator { a, b -> compareValues(a.lastModified, b.lastModified) }
            SortBy.TYPE -> Comparator { a, b -> compareValues(a.extension, b.extension) }
        }

        // Descending order reverses the whole comparator instead of negating each comparison.
        val sorted = if (config.ascending) files.sortedWith(comparator)
        else files.sortedWith(comparator.reversed())

        return if (config.foldersFirst) {
            // sortedWith is stable, so this second pass keeps the earlier order inside folders and
            // inside files, and comparing b to a puts true (directories) first.
            sorted.sortedWith(Comparator { a, b -> compareValues(b.isDirectory, a.isDirectory) })
        } else {
            sorted
        }
    }
}
