/*
 * Walks a directory tree on the IO dispatcher and publishes, as they are found, files whose name,
 * type or text content match a SearchFilter, exposing results, a running flag and a count as
 * StateFlows. search() cancels the previous walk and clears its output under a lock, records the
 * query in history, then launches searchRecursive. searchRecursive walks depth first and hands
 * each hit to addResult, which takes the same lock and drops the hit if its walk has been
 * cancelled. Content search reads only text or markdown files of at most 10 MiB, line by line.
 * Search history is kept in SettingsDataStore and read back through a flow.
 */
package work.toolbox.module.filemanager.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import work.toolbox.module.filemanager.data.fileop.FileOperatorFactory
import work.toolbox.module.filemanager.data.local.datastore.SettingsDataStore
import work.toolbox.module.filemanager.domain.model.ContentMatch
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.domain.model.FileTypeFilter
import work.toolbox.module.filemanager.domain.model.SearchFilter
import work.toolbox.module.filemanager.domain.model.SearchResult
import work.toolbox.module.filemanager.util.FileTypeCategory
import work.toolbox.module.filemanager.util.FileUtils

class SearchViewModel(
    private val operatorFactory: FileOperatorFactory,
    private val settings: SettingsDataStore
) : ViewModel() {

    private val _results = MutableStateFlow<List<SearchResult>>(emptyList())
    val results: StateFlow<List<SearchResult>> = _results.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    /**
     * Always equals the size of results, because addResult sets both under the lock and search()
     * clears both together.
     */
    private val _searchCount = MutableStateFlow(0)
    val searchCount: StateFlow<Int> = _searchCount.asStateFlow()

    /**
     * Starts collecting the settings flow on first subscription and shows an empty list until the
     * store emits.
     */
    val searchHistory: StateFlow<List<String>> = settings.searchHistoryFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private var searchJob: Job? = null

    /**
     * Guards the clear in search() and each append in addResult, so a hit from an old walk cannot
     * land after the clear.
     */
    private val lock = Any()

    fun search(rootPath: String, filter: SearchFilter) {
        // After this block the old walk's context is inactive, so its later addResult calls return
        // without touching the freshly emptied list.
        synchronized(lock) {
            searchJob?.cancel()
            _results.value = emptyList()
            _searchCount.value = 0
        }

        // A blank query still clears the previous results but writes no history entry and starts
        // no walk.
        if (filter.query.isBlank()) {
            _isSearching.value = false
            return
        }

        // The history write runs in its own coroutine on the default scope, so the walk does not
        // wait for it.
        viewModelScope.launch {
            settings.addSearchHistory(filter.query)
        }

        searchJob = viewModelScope.launch(Dispatchers.IO) {
            _isSearching.value = true
            try {
                val rootFile = File(rootPath)
                searchRecursive(rootFile, filter)
            } finally {
                // A superseded walk is cancelled and leaves the flag to the newer search.
                if (isActive) _isSearching.value = false
            }
        }
    }

    private suspend fun searchRecursive(
        directory: File,
        filter: SearchFilter
    ) {
        // listFiles returns null for unreadable paths, which ends only that branch of the walk.
        if (!coroutineContext.isActive) return

        val files = directory.listFiles() ?: return

        for (file in files) {
            if (!coroutineContext.isActive) return

            // A hidden directory is skipped as a whole, so none of its contents are visited
            // either.
            if (!filter.includeHidden && file.isHidden) continue

            // Directories are recursed into but are never results themselves.
            if (file.isDirectory) {
                searchRecursive(file, filter)
            } else {
                val matches = matchFileName(file.name, filter)
                val fileType = filter.fileTypeFilter == FileTypeFilter.ALL ||
                        matchFileType(file, filter.fileTypeFilter)

                if (fileType) {
                    if (filter.searchContent && isTextFile(file)) {
                        val contentMatches = searchFileContent(file, filter)
                        if (contentMatches.isNotEmpty()) {
                            // The walk's own context is passed so addResult can tell whether this
                            // walk has been superseded.
                            addResult(SearchResult(file.toFileItem(), contentMatches), coroutineContext)
                        }
                    } else if (matches) {
                        addResult(SearchResult(file.toFileItem()), coroutineContext)
                    }
                }
            }
        }
    }

    /**
     * Assigning a new list makes the StateFlow emit. Each result copies the whole list. Under the
     * lock, a walk that search() has cancelled (and whose results it cleared) adds nothing.
     */
    private fun addResult(result: SearchResult, walk: CoroutineContext) {
        synchronized(lock) {
            if (!walk.isActive) return
            _results.value = _results.value + result
            _searchCount.value = _results.value.size
        }
    }

    /**
     * Regex mode is checked first, then wildcards, then plain substring. An invalid regex makes no
     * name match.
     */
    private fun matchFileName(name: String, filter: SearchFilter): Boolean {
        val query = filter.query

        return when {
            // A partial match is enough here, so "txt" matches "a.txt.bak".
            filter.useRegex -> try {
                val options = if (filter.caseSensitive) emptySet() else setOf(RegexOption.IGNORE_CASE)
                val regex = Regex(query, options)
                regex.containsMatchIn(name)
            } catch (_: Exception) {
                false
            }
            // Every character other than '*' and '?' is escaped so it matches literally. Unlike
            // the other branches this must match the whole name: "*.txt" matches "a.txt" but
            // not "a.txt.bak".
            query.contains('*') || query.contains('?') -> {
                val pattern = query.map {
                    when (it) {
                        '*' -> ".*"
                        '?' -> "."
                        else -> Regex.escape(it.toString())
                    }
                }.joinToString("")
                Regex(pattern, if (filter.caseSensitive) emptySet() else setOf(RegexOption.IGNORE_CASE)).matches(name)
            }
            else -> name.contains(query, ignoreCase = !filter.caseSensitive)
        }
    }

    private fun matchFileType(file: File, filter: FileTypeFilter): Boolean {
        // The category comes from the extension alone, not from the file's bytes.
        val category = FileUtils.getFileTypeCategory(file.extension)
        return when (filter) {
            FileTypeFilter.ALL -> true
            FileTypeFilter.IMAGE -> category == FileTypeCategory.IMAGE
            FileTypeFilter.VIDEO -> category == FileTypeCategory.VIDEO
            FileTypeFilter.AUDIO -> category == FileTypeCategory.AUDIO
            FileTypeFilter.DOCUMENT -> category in listOf(
                FileTypeCategory.PDF,
                FileTypeCategory.OFFICE,
                FileTypeCategory.TEXT,
                FileTypeCategory.MARKDOWN
            )
            FileTypeFilter.ARCHIVE -> category == FileTypeCategory.ARCHIVE
            FileTypeFilter.APK -> category == FileTypeCategory.APK
        }
    }

    private fun isTextFile(file: File): Boolean {
        // 10 * 1024 * 1024 = 10,485,760 bytes. Larger text files are not read and fall back to
        // matching by name.
        if (file.length() > 10 * 1024 * 1024) return false
        val category = FileUtils.getFileTypeCategory(file.extension)
        return category in listOf(FileTypeCategory.TEXT, FileTypeCategory.MARKDOWN)
    }

    private fun searchFileContent(file: File, filter: SearchFilter): List<ContentMatch> {
        val matches = mutableListOf<ContentMatch>()

        try {
            // Uses the platform default charset. If a read fails partway, the matches collected up
            // to that point are still returned.
            BufferedReader(InputStreamReader(FileInputStream(file))).use { reader ->
                var lineNumber = 0
                // Line numbers are 1-based.
                reader.forEachLine { line ->
                    lineNumber++
                    val count = countMatches(line, filter)
                    if (count > 0) {
                        matches.add(
                            ContentMatch(
                                lineNumber = lineNumber,
                                lineContent = line.take(200),
                                matchCount = count
                            )
                        )
                    }
                }
            }
        } catch (_: Exception) {
            // Ignore read errors
        }

        return matches
    }

    /**
     * In regex mode the pattern is rebuilt for each line, and an invalid pattern counts 0.
     */
    private fun countMatches(line: String, filter: SearchFilter): Int {
        return if (filter.useRegex) {
            try {
                val options = if (filter.caseSensitive) emptySet() else setOf(RegexOption.IGNORE_CASE)
                val regex = Regex(filter.query, options)
                regex.findAll(line).count()
            } catch (_: Exception) {
                0
            }
        } else {
            var count = 0
            // Both the line and the query are lowercased, so the comparison ignores case.
            val searchLine = if (filter.caseSensitive) line else line.lowercase()
            val searchQuery = if (filter.caseSensitive) filter.query else filter.query.lowercase()
            // Counts non-overlapping hits. Example: "aa" in "aaaa" is found at 0, then at 2, then
            // not found from 4, giving 2. The query is never blank here, so each step advances by
            // at least one character.
            var idx = searchLine.indexOf(searchQuery)
            while (idx >= 0) {
                count++
                idx = searchLine.indexOf(searchQuery, idx + searchQuery.length)
            }
            count
        }
    }

    /**
     * Only called on non-directory files here, so size is the file length and childCount is null.
     */
    private fun File.toFileItem() = FileItem(
        path = absolutePath,
        name = name,
        isDirectory = isDirectory,
        size = if (isDirectory) -1 else length(),
        lastModified = lastModified(),
        extension = extension.lowercase(),
        mimeType = FileUtils.getMimeType(extension),
        isHidden = isHidden,
        childCount = if (isDirectory) listFiles()?.size else null
    )

    /**
     * Not awaited. searchHistory updates once the store emits the change.
     */
    fun clearHistory() {
        viewModelScope.launch {
            settings.clearSearchHistory()
        }
    }

    fun removeHistoryItem(query: String) {
        viewModelScope.launch {
            settings.removeSearchHistory(query)
        }
    }

    /**
     * Keeps the results found so far. The flag is reset here because the cancelled walk's finally
     * block skips it.
     */
    fun cancelSearch() {
        searchJob?.cancel()
        _isSearching.value = false
    }
}
