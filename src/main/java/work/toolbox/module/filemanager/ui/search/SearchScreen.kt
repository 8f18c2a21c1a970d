package work.toolbox.module.filemanager.ui.search

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.File
import work.toolbox.module.filemanager.R
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.domain.model.FileTypeFilter
import work.toolbox.module.filemanager.domain.model.SearchFilter
import work.toolbox.module.filemanager.domain.model.SearchResult
import work.toolbox.module.filemanager.util.FileUtils

/**
 * Search by name (or content) under [searchRoot]: the query field in the top bar
 * ([SearchTopBarContent]), the filter chips, status line, history and results in the body
 * ([SearchScreenContent]); a long-pressed result offers to open it or its folder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    searchRoot: String,
    viewModel: SearchViewModel = hiltViewModel(),
    onFileClick: (FileItem) -> Unit = {},
    onDirClick: (String) -> Unit = {},
    onBack: () -> Unit = {},
) {
    val results = viewModel.results.collectAsState()
    val isSearching = viewModel.isSearching.collectAsState()
    val searchCount = viewModel.searchCount.collectAsState()
    val query = remember { mutableStateOf("") }
    val showFilters = remember { mutableStateOf(false) }
    val searchContent = remember { mutableStateOf(false) }
    val caseSensitive = remember { mutableStateOf(false) }
    val useRegex = remember { mutableStateOf(false) }
    val fileTypeFilter = remember { mutableStateOf(FileTypeFilter.ALL) }
    val longPressedResult = remember { mutableStateOf<SearchResult?>(null) }
    // The chips' current values go with every search.
    val doSearch: (String) -> Unit = { q ->
        viewModel.search(
            searchRoot,
            SearchFilter(
                query = q,
                searchContent = searchContent.value,
                caseSensitive = caseSensitive.value,
                fileTypeFilter = fileTypeFilter.value,
                useRegex = useRegex.value,
            ),
        )
    }
    Scaffold(
        topBar = { SearchTopBarContent(doSearch, query, viewModel, onBack, showFilters).content() },
    ) { padding ->
        SearchScreenContent(
            viewModel, doSearch, results, onFileClick, showFilters, searchContent, caseSensitive,
            useRegex, fileTypeFilter, isSearching, searchCount, query, longPressedResult,
        )(padding)
    }
    val selected = longPressedResult.value
    if (selected != null) {
        AlertDialog(
            onDismissRequest = { longPressedResult.value = null },
            title = { Text(selected.file.name) },
            text = { Text(selected.file.path) },
            confirmButton = {
                TextButton(onClick = {
                    longPressedResult.value = null
                    SearchResultOpenAction(onFileClick, selected)()
                }) { Text(stringResource(R.string.filemanager_module_open)) }
            },
            dismissButton = {
                TextButton(onClick = {
                    longPressedResult.value = null
                    File(selected.file.path).parent?.let(onDirClick)
                }) { Text(stringResource(R.string.filemanager_module_open_the_directory)) }
            },
        )
    }
}

/** The query field: typing edits [query]; the keyboard's search action searches for it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchTopBarTitle(
    query: MutableState<String>,
    doSearch: (String) -> Unit,
    viewModel: SearchViewModel,
) {
    TextField(
        value = query.value,
        onValueChange = { query.value = it },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { Text(text = stringResource(R.string.fm_search_hint), overflow = TextOverflow.Ellipsis, maxLines = 1) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { doSearch(query.value) }),
        trailingIcon = {
            // Clearing the field also stops a search still running.
            if (query.value.isNotEmpty()) {
                IconButton(onClick = {
                    query.value = ""
                    viewModel.cancelSearch()
                }) {
                    Icon(Icons.Default.Close, contentDescription = stringResource(R.string.filemanager_module_clear))
                }
            }
        },
    )
}

@Composable
internal fun SearchBackAction(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.filemanager_module_back))
    }
}

@Composable
internal fun filterIcon() {
    Icon(imageVector = Icons.Default.FilterList, contentDescription = stringResource(R.string.filemanager_module_filter))
}

@Composable
internal fun historyRemoveIcon() {
    Icon(Icons.Default.Close, contentDescription = null, modifier = Modifier.size(16.dp))
}

/** The search options: content search, case, regex, and the file type. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FilterChips(
    searchContent: Boolean,
    onSearchContentChange: (Boolean) -> Unit,
    caseSensitive: Boolean,
    onCaseSensitiveChange: (Boolean) -> Unit,
    useRegex: Boolean,
    onRegexChange: (Boolean) -> Unit,
    fileTypeFilter: FileTypeFilter,
    onFileTypeFilterChange: (FileTypeFilter) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(selected = searchContent, onClick = { onSearchContentChange(!searchContent) },
                label = { Text(stringResource(R.string.filemanager_module_search_content)) })
            FilterChip(selected = caseSensitive, onClick = { onCaseSensitiveChange(!caseSensitive) },
                label = { Text(stringResource(R.string.filemanager_module_case_sensitive)) })
            FilterChip(selected = useRegex, onClick = { onRegexChange(!useRegex) },
                label = { Text(stringResource(R.string.fm_regex)) })
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            FileTypeFilter.entries.forEach { type ->
                FilterChip(selected = fileTypeFilter == type, onClick = { onFileTypeFilterChange(type) },
                    label = { Text(type.name) })
            }
        }
    }
}

/** One result: its name with the query in bold, its folder and size, and the matching lines. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SearchResultItem(
    result: SearchResult,
    query: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val file = result.file
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            if (file.isDirectory) Icons.Default.Folder else Icons.Default.InsertDriveFile,
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.size(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            val start = if (query.isEmpty()) -1 else file.name.indexOf(query, ignoreCase = true)
            Text(
                text = buildAnnotatedString {
                    if (start < 0) {
                        append(file.name)
                    } else {
                        append(file.name.substring(0, start))
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)) {
                            append(file.name.substring(start, start + query.length))
                        }
                        append(file.name.substring(start + query.length))
                    }
                },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = "${File(file.path).parent ?: ""}  ${if (file.isDirectory) "" else FileUtils.formatSize(file.size)}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            result.matchedLines.take(3).forEach { match ->
                Text(
                    text = "${match.lineNumber}: ${match.lineContent}",
                    style = MaterialTheme.typography.bodySmall,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
