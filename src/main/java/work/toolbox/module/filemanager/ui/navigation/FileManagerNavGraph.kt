/*
 * Builds the file manager's navigation graph. A start screen is chosen from the launch action, and
 * a one-shot effect may then push another screen on top: a file viewer, a deep-link route or the
 * share receiver. navigateToFile maps a file's extension to a viewer route and encodes the path
 * into it. The browser and the image, video and audio previews share one guard timestamp, which
 * popPreviewBack sets before popping. safePopBack hands control to the caller's onBack when
 * nothing is left to pop.
 */
package work.toolbox.module.filemanager.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import work.toolbox.module.filemanager.LaunchAction
import work.toolbox.module.filemanager.util.MimeTypeMap
import work.toolbox.module.filemanager.util.MimeTypeMap.OpenWith

/**
 * All callbacks default to no-ops. onBack is passed to every route, while onPickFiles and
 * onPickDirectory reach only the file and directory picker destinations.
 */
@Composable
fun FileManagerNavGraph(action: LaunchAction = LaunchAction.Default, onPickFiles: (List<String>) -> Unit = { _ -> }, onPickDirectory: (String) -> Unit = { _ -> }, onBack: () -> Unit = {}) {
    val navController = rememberNavController()
    // Holds an uptime deadline in milliseconds and starts at 0, so no guard is active at first. It
    // is shared by the browser and the three media previews, and popPreviewBack sets it to now
    // plus 350.
    val previewPopGuard = remember { androidx.compose.runtime.mutableLongStateOf(0L) }
    // Recomputed only when action changes. Only PickFile and PickDirectory start elsewhere;
    // OpenFile, DeepLink and ReceiveShare all start at browser, so the screen they push has the
    // browser beneath it. For example, OpenFile("/sdcard/a.jpg") starts at browser and then pushes
    // image_preview, so going back returns to the browser.
    val startDestination = remember(action) { when (action) { is LaunchAction.PickFile -> "file_picker"; is LaunchAction.PickDirectory -> "dir_picker"; else -> "browser" } }

    // Runs in a coroutine after composition and again whenever action changes. For picker and
    // default actions it does nothing.
    LaunchedEffect(action) {
        when (action) {
            is LaunchAction.OpenFile -> navigateToFile(navController, action.path)
            is LaunchAction.DeepLink -> navController.navigate(action.route)
            is LaunchAction.ReceiveShare -> navController.navigate("receive_share")
            else -> {}
        }
    }

    // Each route factory returns a content lambda, which is invoked with the AnimatedContentScope
    // receiver and the back stack entry.
    NavHost(navController = navController, startDestination = startDestination) {
        // The browser receives the launch action and the shared guard, so it can see when a
        // preview was just popped.
        composable("browser") { BrowserRouteContent(action, navController, onBack, previewPopGuard)(this, it) }
        composable("settings") { SettingsRouteContent(navController, onBack)(this, it) }
        composable("search") { SearchRouteLambda(navController, onBack).invoke(this, it) }
        composable("recycle_bin") { RecycleBinEntry(navController, onBack).invoke(this, it) }
        // The path is a single route segment, so a raw path containing '/' would not match. For
        // this reason navigateToFile encodes paths before building these routes.
        composable("image_preview/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { ImagePreviewRouteContent(navController, onBack, previewPopGuard)(this, it) }
        composable("video_player/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { VideoPlayerRouteContent(navController, onBack, previewPopGuard)(this, it) }
        composable("audio_player/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { AudioPlayerRouteContent(navController, onBack, previewPopGuard)(this, it) }
        composable("text_editor/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { TextEditorRouteContent(navController, onBack)(this, it) }
        composable("pdf_preview/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { PdfPreviewRouteContent(navController, onBack)(this, it) }
        composable("hex_viewer/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { HexViewerRouteContent(navController, onBack)(this, it) }
        composable("database_viewer/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { DatabaseViewerRouteContent(navController, onBack)(this, it) }
        composable("markdown_preview/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { FileManagerMarkdownPreviewEntry(navController, onBack)(this, it) }
        composable("archive_browser/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { FileManagerArchiveBrowserEntry(navController, onBack)(this, it) }
        composable("apk_analyzer/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { FileManagerApkAnalyzerEntry(navController, onBack)(this, it) }
        composable("office_preview/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { FileManagerOfficePreviewEntry(navController, onBack)(this, it) }
        // Several paths travel in one segment here, under the argument name paths instead of path.
        composable("compress/{paths}", arguments = listOf(navArgument("paths") { type = NavType.StringType })) { FileManagerCompressEntry(navController, onBack)(this, it) }
        composable("extract/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { ExtractRouteLambda(navController, onBack).invoke(this, it) }
        composable("encrypt/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { EncryptRouteLambda(navController, onBack).invoke(this, it) }
        // navigateToFile sends OpenWith.DECRYPT files to this route.
        composable("decrypt/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { EncryptSecureRouteLambda(navController, onBack).invoke(this, it) }
        composable("app_manager") { AppListRouteLambda(navController, onBack).invoke(this, it) }
        composable("app_detail/{packageName}", arguments = listOf(navArgument("packageName") { type = NavType.StringType })) { AppDetailRouteLambda(navController, onBack).invoke(this, it) }
        composable("media_category/{type}", arguments = listOf(navArgument("type") { type = NavType.StringType })) { MediaCategoryEntry(navController, onBack).invoke(this, it) }
        composable("root_browser") { RootBrowserEntry(navController, onBack).invoke(this, it) }
        composable("permission_editor/{path}", arguments = listOf(navArgument("path") { type = NavType.StringType })) { PermissionEditorEntry(navController, onBack).invoke(this, it) }
        composable("mount_manager") { MountManagerEntry(navController, onBack).invoke(this, it) }
        composable("build_prop_editor") { BuildPropEditorEntry(navController, onBack).invoke(this, it) }
        composable("hosts_editor") { HostsEditorEntry(navController, onBack).invoke(this, it) }
        // These builders register their own routes. startDestination can name file_picker or
        // dir_picker, so those routes must exist in the graph or the NavHost cannot start.
        storageDashboardDestination(navController, onBack)
        largeFileScanDestination(navController, onBack)
        duplicateScanDestination(navController, onBack)
        filePickerDestination(navController, action, onBack, onPickFiles)
        dirPickerDestination(navController, onBack, onPickDirectory)
        // Receives the launch action so the share screen can read what was shared.
        composable("receive_share") { ReceiveShareRouteContent(action, navController, onBack)(this, it) }
    }
}

/**
 * The extension is everything after the last dot in the whole path, or empty if there is no dot.
 * For example, "/sdcard/a.tar.gz" gives "gz" and "/sdcard/README" gives "".
 */
internal fun navigateToFile(controller: androidx.navigation.NavHostController, path: String) {
    val ext = path.substringAfterLast('.', "")
    val encodedPath = Routes.encodePath(path)
    // MimeTypeMap may use the path as well as ext to decide. Every OpenWith value listed here is
    // handled.
    when (MimeTypeMap.getOpenWith(path, ext)) {
        OpenWith.IMAGE_PREVIEW -> controller.navigate("image_preview/$encodedPath")
        OpenWith.VIDEO_PLAYER -> controller.navigate("video_player/$encodedPath")
        OpenWith.AUDIO_PLAYER -> controller.navigate("audio_player/$encodedPath")
        OpenWith.TEXT_EDITOR -> controller.navigate("text_editor/$encodedPath")
        OpenWith.PDF_PREVIEW -> controller.navigate("pdf_preview/$encodedPath")
        OpenWith.HEX_VIEWER -> controller.navigate("hex_viewer/$encodedPath")
        OpenWith.DATABASE_VIEWER -> controller.navigate("database_viewer/$encodedPath")
        OpenWith.MARKDOWN_PREVIEW -> controller.navigate("markdown_preview/$encodedPath")
        OpenWith.ARCHIVE_BROWSER -> controller.navigate("archive_browser/$encodedPath")
        OpenWith.APK_ANALYZER -> controller.navigate("apk_analyzer/$encodedPath")
        OpenWith.OFFICE_PREVIEW -> controller.navigate("office_preview/$encodedPath")
        OpenWith.DECRYPT -> controller.navigate("decrypt/$encodedPath")
        // No route is pushed for this case, so the current screen stays.
        OpenWith.SYSTEM_APP -> {}
    }
}

// Marks the next 350 ms as a guard window, then pops the preview screen.
internal fun popPreviewBack(previewPopGuard: androidx.compose.runtime.MutableLongState, navController: androidx.navigation.NavHostController, onBack: () -> Unit) {
    // uptimeMillis is monotonic, so changing the wall clock cannot stretch or shorten the window.
    // For example, an uptime of 10_000 gives a deadline of 10_350. The deadline is set before
    // popping, so the screen revealed by the pop already sees the guard as active.
    previewPopGuard.longValue = android.os.SystemClock.uptimeMillis() + 350L
    safePopBack(navController, onBack)
}

internal fun safePopBack(navController: androidx.navigation.NavHostController, onBack: () -> Unit) {
    // popBackStack returns false when there is nothing to pop, as on the start destination. onBack
    // then lets the host leave the file manager.
    if (!navController.popBackStack()) onBack()
}
