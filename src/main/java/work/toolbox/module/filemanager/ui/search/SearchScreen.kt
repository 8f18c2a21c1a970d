package work.toolbox.module.filemanager.ui.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.File
import work.toolbox.module.filemanager.domain.model.FileItem
import work.toolbox.module.filemanager.domain.model.SearchFilter
import work.toolbox.module.filemanager.ui.components.FileManagerPage

@Composable
fun SearchScreen(
    searchRoot: String,
    viewModel: SearchViewModel = hiltViewModel(),
    onFileClick: (FileItem) -> Unit = {},
    onDirClick: (String) -> Unit = {},
    onBack: () -> Unit = {},
) {
    val results by viewModel.results.collectAsState()
    var query by remember { mutableStateOf("") }
    FileManagerPage("搜索", onBack) {
        OutlinedTextField(value = query, onValueChange = { query = it }, label = { Text("文件名") })
        Button(onClick = { viewModel.search(searchRoot, SearchFilter(query = query)) }) { Text("搜索") }
        LazyColumn {
            items(results) { r ->
                Text(r.file.name, Modifier.fillMaxSize().clickable { if (r.file.isDirectory) onDirClick(r.file.path) else onFileClick(r.file) }.padding(8.dp))
            }
        }
    }
}
