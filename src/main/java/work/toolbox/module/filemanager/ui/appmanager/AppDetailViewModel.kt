/*
 * Looks up one installed app by package name and publishes it, with a loading flag, as state flows
 * for a detail screen. Nothing is fetched until loadApp is called, and each call scans the whole
 * installed list.
 */
package work.toolbox.module.filemanager.ui.appmanager

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import work.toolbox.module.filemanager.util.ApkParser
import work.toolbox.module.filemanager.util.AppInfo

class AppDetailViewModel(
    private val app: Application
) : AndroidViewModel(app) {

    private val _appInfo = MutableStateFlow<AppInfo?>(null)
    val appInfo: StateFlow<AppInfo?> = _appInfo.asStateFlow()

    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    fun loadApp(packageName: String) {
        viewModelScope.launch {
            _loading.value = true
            val apps = ApkParser.getInstalledApps(app)
            // find yields null when no package matches, so appInfo is cleared while loading still
            // ends as false.
            _appInfo.value = apps.find { it.packageName == packageName }
            _loading.value = false
        }
    }
}
