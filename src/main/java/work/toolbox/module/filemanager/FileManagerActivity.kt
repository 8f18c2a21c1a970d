/*
 * Hosts the file manager screen and returns the user's pick to the calling app as an activity
 * result. Storage access is rechecked on create and on every resume and stored in
 * hasStoragePermission, a Compose state, so the UI switches between the permission screen and the
 * navigation graph without restarting; both permission launchers write the same state when their
 * screens return. The launch intent is resolved once and handed to the navigation graph, whose
 * callbacks end in completeFilePick or completeDirectoryPick, which set the result and finish.
 * Before all of this, attachBaseContext applies a stored language preference to the activity's
 * resources.
 */
package work.toolbox.module.filemanager

import android.Manifest
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.LocaleList
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import work.toolbox.module.filemanager.ui.navigation.FileManagerNavGraph
import work.toolbox.module.filemanager.ui.theme.FileManagerTheme

/**
 * 本地文件管理器独立 Activity
 * 可由外部 App 通过 startActivityForResult（目录）/ startActivityForResult（文件）调用
 */
@AndroidEntryPoint
internal class FileManagerActivity : Hilt_FileManagerActivity() {

    /**
     * Read inside setContent, so writes from onResume or from either launcher recompose the
     * content.
     */
    private val hasStoragePermission = mutableStateOf(false)

    /**
     * Registered as a property initializer, before the activity starts, which
     * registerForActivityResult requires. The settings screen returns nothing useful, so the
     * permission is read again when it comes back.
     */
    private val manageStorageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { hasStoragePermission.value = checkStoragePermission() }

    /**
     * Counts as granted only if every requested permission came back true; an empty result map
     * also counts as granted, since all() on an empty collection is true.
     */
    private val legacyPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { hasStoragePermission.value = it.values.all { p -> p } }

    override fun attachBaseContext(newBase: Context) {
        // The locale is applied here, before onCreate, so every resource the activity resolves
        // uses it.
        super.attachBaseContext(wrapLocaleContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Checked before setContent so the first frame already shows the right screen; a missing
        // permission is requested at once rather than waiting for a tap.
        hasStoragePermission.value = checkStoragePermission()
        if (!hasStoragePermission.value) {
            requestStoragePermission()
        }

        // Resolved once per creation; the same action is passed to the graph on every
        // recomposition.
        val launchAction = IntentResolver.resolve(this, intent)
        setContent {
            FileManagerTheme {
                if (hasStoragePermission.value) {
                    FileManagerNavGraph(
                        action = launchAction,
                        onPickFiles = remember(this@FileManagerActivity) {
                            { paths -> completeFilePick(paths) }
                        },
                        onPickDirectory = remember(this@FileManagerActivity) {
                            { path -> completeDirectoryPick(path) }
                        },
                        onBack = remember(this@FileManagerActivity) { { finish() } }
                    )
                } else {
                    StoragePermissionScreen(onRequestPermission = remember(this@FileManagerActivity) {
                        { requestStoragePermission() }
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Access can be granted or revoked in system settings while the activity is in the
        // background, so it is read again on each resume.
        hasStoragePermission.value = checkStoragePermission()
    }

    private fun checkStoragePermission(): Boolean {
        // Android 11+ gates on all-files access; older versions gate on the legacy storage permissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        }
    }

    internal fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // Opens the all-files-access page for this package; if launching throws, the
                // general all-files-access settings list is opened instead.
                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
                    data = "package:$packageName".toUri()
                }
                manageStorageLauncher.launch(intent)
            } catch (_: Exception) {
                val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                manageStorageLauncher.launch(intent)
            }
        } else {
            legacyPermissionLauncher.launch(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ))
        }
    }

    /**
     * 完成目录选择，返回结果给调用方
     */
    internal fun completeDirectoryPick(path: String) {
        // The directory comes back as a plain path in fm_selected_dir, with no URI and no
        // permission grant.
        val resultIntent = Intent().apply {
            putExtra("fm_selected_dir", path)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * 完成文件选择，返回结果给调用方
     * 使用 FileProvider 生成 URI
     */
    internal fun completeFilePick(paths: List<String>) {
        // An empty selection is reported as cancelled rather than as OK with no data.
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // Paths that are not existing regular files, or that FileProvider cannot map, are dropped
        // without notice; if all are dropped, the pick is cancelled.
        val uris = paths.mapNotNull { path -> buildResultUri(path) }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        val resultIntent = Intent().apply {
            setDataAndType(uris.first(), contentResolver.getType(uris.first()) ?: "*/*")
            clipData = buildClipData(uris)
            // The read grant covers the data URI and every clip data URI, so the caller can open
            // each selected file.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // All raw paths are returned, including any that produced no URI.
            putStringArrayListExtra("fm_selected_files", ArrayList(paths))
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    private fun buildResultUri(path: String): Uri? {
        val file = File(path)
        if (!file.exists() || !file.isFile) return null
        return try {
            // getUriForFile throws for a file outside the provider's configured paths; that case
            // becomes null here.
            FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        } catch (_: Exception) {
            null
        }
    }

    private fun buildClipData(uris: List<Uri>): ClipData? {
        val first = uris.firstOrNull() ?: return null
        // newUri gets the first URI's MIME type from the resolver; later items are added without
        // their own type.
        val clipData = ClipData.newUri(contentResolver, "selected_file", first)
        uris.drop(1).forEach { clipData.addItem(ClipData.Item(it)) }
        return clipData
    }

    /**
     * 将语言偏好包装到 base context，使 Activity 资源跟随指定语言。
     * - auto：返回原始 context（跟随系统）
     * - 指定语言：设置默认 Locale，并以英语作为后备语言
     */
    private fun wrapLocaleContext(base: Context): Context {
        // Read from the base context because the activity's own context is not set up yet; a
        // missing value means auto.
        val localeTag = base.getSharedPreferences(LOCALE_PREF_NAME, MODE_PRIVATE)
            .getString(LOCALE_KEY, LOCALE_AUTO) ?: LOCALE_AUTO
        if (localeTag == LOCALE_AUTO) return base
        // The tag is used as a language code, for example "fr" gives a locale list of fr then en.
        val locale = Locale(localeTag)
        // setDefault changes the default locale for the whole process, not only for this activity.
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration).apply {
            setLocale(locale)
            // English is the fallback for strings missing in the chosen language, unless English
            // is itself the chosen language.
            setLocales(if (locale == Locale.ENGLISH) LocaleList(locale) else LocaleList(locale, Locale.ENGLISH))
        }
        return base.createConfigurationContext(config)
    }

    companion object {
        private const val LOCALE_PREF_NAME = "locale_pref"
        private const val LOCALE_KEY = "app_locale"
        private const val LOCALE_AUTO = "auto"
    }
}
