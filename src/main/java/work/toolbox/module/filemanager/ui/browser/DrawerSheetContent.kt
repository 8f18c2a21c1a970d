/*
 * Builds the file manager's navigation drawer as one scrolling column of sections: storage device,
 * shortcut folders, download and document folders, media categories, bookmarks when there are any,
 * and tools. Entries that name a filesystem path pass it to onNavigate, while media category keys
 * and tool routes go to onToolNavigate, leaving the caller to resolve them. Every entry calls
 * onCloseDrawer straight after its navigation callback. No entry is ever marked selected, and the
 * only state the drawer keeps is its scroll position.
 */
package work.toolbox.module.filemanager.ui.browser

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.FolderZip
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.File
import work.toolbox.module.filemanager.FileManagerConfig
import work.toolbox.module.filemanager.R
import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity

/**
 * Runs inside the drawer's ColumnScope and fills the sheet with a scrolling column; storagePath is
 * the root used for the storage entry and for the two folder shortcuts built from it below.
 */
@Composable
internal fun ColumnScope.DrawerSheetContent(
    storagePath: String,
    onNavigate: (String) -> Unit,
    onCloseDrawer: () -> Unit,
    bookmarks: List<BookmarkEntity>,
    onToolNavigate: (String) -> Unit,
) {
    // fillMaxHeight together with verticalScroll lets the column scroll inside the sheet, so a
    // long bookmark list is not cut off at the bottom.
    Column(
        modifier = Modifier.fillMaxHeight().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top spacer here and the one at the end give the list the same 16dp margin above and
        // below.
        Spacer(Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.fm_app_name),
            modifier =
                Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            style = MaterialTheme.typography.headlineSmall,
        )

        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))

        Text(
            text = stringResource(R.string.filemanager_module_storage_device),
            modifier =
                Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        // The storage entry shows storagePath under its label, so the root being browsed is
        // visible in the drawer.
        StorageItem(
            Icons.Default.PhoneAndroid,
            stringResource(R.string.fm_internal_storage),
            storagePath,
            {
                // The navigation callback runs before the drawer is asked to close, the same order
                // used by every entry below.
                onNavigate(storagePath)
                onCloseDrawer()
            },
        )

        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))

        Text(
            text = stringResource(R.string.filemanager_module_shortcut_directory),
            modifier =
                Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        // Quick-access entries come from FileManagerConfig, and each entry's path is passed to
        // onNavigate unchanged.
        FileManagerConfig.quickAccessDirs.forEach { dir ->
            NavigationDrawerItem(
                label = { Text(dir.name) },
                selected = false,
                onClick = {
                    // Quick-access folders may be created on first use
                    if (dir.autoCreate) {
                        // mkdirs also creates any missing parent folders, and the exists check
                        // skips the call for folders that are already there.
                        val folder = File(dir.path)
                        if (!folder.exists()) folder.mkdirs()
                    }
                    onNavigate(dir.path)
                    onCloseDrawer()
                },
                icon = {
                    // A folder is shown either with its vector icon or with its drawable.
                    dir.icon?.let { Icon(it, null) } ?: dir.iconRes?.let { Icon(painterResource(it), null) }
                },
                modifier = Modifier.padding(horizontal = 12.dp),
            )
        }

        // These paths are formed by appending a folder name to storagePath, so a root of "/sdcard"
        // gives "/sdcard/Download"; unlike auto-create quick-access folders, they are not created
        // before navigating.
        val categories =
            listOf(
                Triple(Icons.Default.Download, stringResource(R.string.fm_downloads), "$storagePath/Download"),
                Triple(Icons.Default.Description, stringResource(R.string.fm_documents), "$storagePath/Documents"),
            )
        // Each Triple destructures into the icon, the label text and the path handed to
        // onNavigate.
        categories.forEach { (icon, label, path) ->
            NavigationDrawerItem(
                label = { Text(label) },
                selected = false,
                onClick = {
                    onNavigate(path)
                    onCloseDrawer()
                },
                icon = { Icon(icon, contentDescription = null) },
                modifier = Modifier.padding(horizontal = 12.dp),
            )
        }

        // These keys take the form "media_category/<TYPE>", not filesystem paths, which is why
        // they go to onToolNavigate rather than onNavigate.
        val mediaCategories =
            listOf(
                Triple(Icons.Default.Image, stringResource(R.string.fm_pictures), "media_category/IMAGE"),
                Triple(Icons.Default.VideoLibrary, stringResource(R.string.fm_videos), "media_category/VIDEO"),
                Triple(Icons.Default.MusicNote, stringResource(R.string.fm_music), "media_category/AUDIO"),
                Triple(Icons.Default.FolderZip, stringResource(R.string.filemanager_module_compressed_package), "media_category/ARCHIVE"),
                Triple(Icons.Default.Android, stringResource(R.string.filemanager_module_installation_package), "media_category/APK"),
            )
        // The key is passed through unchanged, so the caller must recognise the exact type names
        // IMAGE, VIDEO, AUDIO, ARCHIVE and APK.
        mediaCategories.forEach { (icon, label, key) ->
            NavigationDrawerItem(
                label = { Text(label) },
                selected = false,
                onClick = {
                    onToolNavigate(key)
                    onCloseDrawer()
                },
                icon = { Icon(icon, contentDescription = null) },
                modifier = Modifier.padding(horizontal = 12.dp),
            )
        }

        // The divider and header are emitted only when there is at least one bookmark, so an empty
        // list leaves no bare section title behind.
        if (bookmarks.isNotEmpty()) {
            HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))

            Text(
                text = stringResource(R.string.fm_bookmarks),
                modifier =
                    Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )

            // Bookmarks appear in list order, and each entry navigates to its stored path as
            // given.
            bookmarks.forEach { bookmark ->
                NavigationDrawerItem(
                    label = { Text(bookmark.name) },
                    selected = false,
                    onClick = {
                        onNavigate(bookmark.path)
                        onCloseDrawer()
                    },
                    icon = {},
                    modifier = Modifier.padding(horizontal = 12.dp),
                )
            }
        }

        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))

        Text(
            text = stringResource(R.string.filemanager_module_tools),
            modifier =
                Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )

        // These route strings are handed unchanged to onToolNavigate, so each one must match a
        // destination the caller handles.
        val toolItems =
            listOf(
                Triple(
                    Icons.Default.Apps,
                    stringResource(R.string.filemanager_module_application_management),
                    "app_manager",
                ),
                Triple(
                    Icons.Default.Storage,
                    stringResource(R.string.filemanager_module_storage_analytics),
                    "storage_dashboard",
                ),
                Triple(
                    Icons.Default.Delete,
                    stringResource(R.string.filemanager_module_recycle_bin),
                    "recycle_bin",
                ),
                Triple(
                    Icons.Default.AdminPanelSettings,
                    stringResource(R.string.filemanager_module_root_browser),
                    "root_browser",
                ),
                Triple(
                    Icons.Default.Settings,
                    stringResource(R.string.filemanager_module_settings),
                    "settings",
                ),
            )
        // Like the media categories, tool entries close the drawer only after onToolNavigate has
        // been called.
        toolItems.forEach { (icon, label, route) ->
            NavigationDrawerItem(
                label = { Text(label) },
                selected = false,
                onClick = {
                    onToolNavigate(route)
                    onCloseDrawer()
                },
                icon = { Icon(icon, contentDescription = null) },
                modifier = Modifier.padding(horizontal = 12.dp),
            )
        }

        Spacer(Modifier.height(16.dp))
    }
}

/** Drawer entry for a storage volume: its name with the root path below it. */
@Composable
private fun StorageItem(icon: ImageVector, label: String, path: String, onClick: () -> Unit) {
    // The label is a nested Column so the path sits under the name in the smaller bodySmall style
    // with the muted onSurfaceVariant colour.
    NavigationDrawerItem(
        label = {
            Column {
                Text(label)
                Text(path, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        },
        selected = false,
        onClick = onClick,
        icon = { Icon(icon, contentDescription = null) },
        modifier = Modifier.padding(horizontal = 12.dp),
    )
}
