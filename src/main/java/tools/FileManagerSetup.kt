package tools

import work.toolbox.module.filemanager.FileManagerConfig
import work.toolbox.module.filemanager.util.StorageUtils

/**
 * Run before the file manager tool opens: its drawer lists the quick access folders.
 */
object FileManagerSetup {
    @JvmStatic
    fun prepare() {
        StorageUtils.getQuickAccessDirs().forEach { (name, path) ->
            FileManagerConfig.ensureQuickAccessDir(FileManagerConfig.QuickAccessDir(name, path))
        }
    }
}
