/*
 * Holds reusable composable lambdas as fields of one singleton object, so each lambda is created
 * once rather than on every recomposition. The preview lambda assembles a Scaffold from the top
 * bar, the bottom navigation bar and a list that repeats the category card. The icon lambdas and
 * the loading item are not used by that preview and are standalone slots for other screens.
 * Lambdas that reference other fields only read them when invoked, so declaration order does not
 * matter for initialization.
 */
package work.toolbox.module.filemanager.ui.encrypt

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Composable lambdas shared by the vault screen
internal object VaultScreenComposableSingletons {
    val addIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Add,
            contentDescription = "Add",
        )
    }

    val backIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "返回",
        )
    }

    /**
     * TopAppBar is marked experimental in Material3, so using it requires this opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val topBar: @Composable () -> Unit = {
        TopAppBar({
            Text("密码本")
        })
    }

    val bottomBar: @Composable () -> Unit = {
        NavigationBar {
            // The arguments are selected, onClick and icon, in that order. Only this first item is
            // selected, and every onClick is empty, so tapping an item never changes the
            // selection. The icons pass a null description because the label text already names
            // each item.
            NavigationBarItem(
                true,
                {},
                { Icon(Icons.Default.Lock, contentDescription = null) },
                label = {
                    Text("密码本")
                },
            )
            NavigationBarItem(
                false,
                {},
                { Icon(Icons.Default.AttachFile, contentDescription = null) },
                label = {
                    Text("文件隐藏")
                },
            )
            NavigationBarItem(
                false,
                {},
                { Icon(Icons.Default.Settings, contentDescription = null) },
                label = {
                    Text("设置")
                },
            )
        }
    }

    /**
     * The LazyItemScope receiver means this can only be called inside a lazy list item block. It
     * builds one fixed PasswordCategory with no-op callbacks.
     */
    val categoryItem: @Composable LazyItemScope.() -> Unit = {
        PasswordCategoryCard(
            PasswordCategory(
                PasswordCategoryType.BANK_EXPENSE,
                "银行账单",
                "X 类标签",
                "8a",
            ),
            {},
            {},
        )
    }

    val categoryList: @Composable () -> Unit = {
        LazyColumn {
            // items(2) produces indices 0 and 1, and each index renders the same fixed card, so
            // the list always shows two identical cards.
            items(2) {
                categoryItem()
            }
        }
    }

    val previewContent: @Composable () -> Unit = {
        MaterialTheme {
            // The Scaffold measures its bars into paddingValues. Applying that padding to the Box
            // keeps the list from drawing underneath the top and bottom bars.
            Scaffold(topBar = topBar, bottomBar = bottomBar) { paddingValues ->
                Box(
                    Modifier.padding(paddingValues)
                        .fillMaxSize(),
                ) {
                    categoryList()
                }
            }
        }
    }

    val deleteIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Delete,
            "删除",
        )
    }

    // Centered progress indicator shown as a list item while loading
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // With no progress value given, this indicator is indeterminate and keeps spinning
            // until the item is removed.
            CircularProgressIndicator()
        }
    }
}
