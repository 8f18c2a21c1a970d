/*
 * Builds the APK analyzer destination. It reads the encoded "path" argument from the back-stack
 * entry, decodes it with Routes.decodePath and hands it to ApkAnalyzerScreen. Back presses go
 * through safePopBack with the shared onFinish callback. The install action turns the file into a
 * FileProvider content URI and asks the system to open it as a package archive.
 */
package work.toolbox.module.filemanager.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.core.content.FileProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import work.toolbox.module.filemanager.ui.appmanager.ApkAnalyzerScreen
import java.io.File

/**
 * APK analyzer destination: decodes path from route, provides install action.
 */
internal class FileManagerApkAnalyzerEntry(
    private val navController: NavHostController,
    private val onFinish: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val encodedPath = entry.arguments?.getString("path") ?: ""
        val path = Routes.decodePath(encodedPath)
        ApkAnalyzerScreen(
            apkFilePath = path,
            onBack = { safePopBack(navController, onFinish) },
            onInstall = { apkFilePath ->
                val context: Context = navController.context
                try {
                    val file = File(apkFilePath)
                    // The authority must match a FileProvider declared in the manifest.
                    // getUriForFile throws if the file lies outside that provider's configured
                    // paths, and the catch below turns the failure into a short toast that ends
                    // with the exception message.
                    val uriForFile: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "\u5b89\u88c5\u5931\u8d25: " + e.message, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }
}
