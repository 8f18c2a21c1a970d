/*
 * Turns an incoming launch Intent into one LaunchAction by testing cases in a fixed order, where
 * the first match wins. Private "fm_" extras are checked first, then share actions, then VIEW URIs
 * (own-scheme deep links, or paths resolved by UriResolver), then system pick actions. Anything
 * else yields Default.
 */
package work.toolbox.module.filemanager

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentResolver {

    /**
     * Because of this order, an intent carrying both "fm_file" and "fm_path" opens the file, and a
     * share intent with "fm_pick_mode" becomes a picker.
     */
    fun resolve(context: Context, intent: Intent): LaunchAction = when {
        intent.hasExtra("fm_file") -> {
            // hasExtra is true even when the stored value is null or not a string, and in that
            // case requireNotNull throws.
            LaunchAction.OpenFile(requireNotNull(intent.getStringExtra("fm_file")))
        }
        intent.hasExtra("fm_path") -> {
            LaunchAction.OpenDirectory(requireNotNull(intent.getStringExtra("fm_path")))
        }
        intent.getBooleanExtra("fm_pick_dir", false) -> {
            LaunchAction.PickDirectory
        }
        intent.getBooleanExtra("fm_pick_mode", false) -> {
            val multi = intent.getBooleanExtra("fm_pick_multi", false)
            val mimes = buildList {
                intent.getStringExtra("fm_pick_mime")
                    ?.takeIf { it.isNotBlank() }
                    ?.let(::add)
                addAll(collectMimeFilters(intent))
            }.distinct()
            LaunchAction.PickFile(
                mimeFilters = mimes,
                allowMultiple = multi,
            )
        }
        intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE -> {
            LaunchAction.ReceiveShare(intent)
        }
        else -> {
            val uri = intent.data
            when {
                intent.action == Intent.ACTION_VIEW && uri != null -> when {
                    uri.scheme == "am7fm" -> resolveDeepLink(uri)
                    else -> UriResolver.resolve(context, uri)?.let(LaunchAction::OpenFile) ?: LaunchAction.Default
                }
                intent.action == Intent.ACTION_GET_CONTENT ||
                    intent.action == Intent.ACTION_OPEN_DOCUMENT -> {
                    LaunchAction.PickFile(
                        mimeFilters = collectMimeFilters(intent),
                        allowMultiple = intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false),
                    )
                }
                else -> LaunchAction.Default
            }
        }
    }

    /**
     * buildSet drops duplicates and keeps insertion order, so the intent type comes first.
     */
    private fun collectMimeFilters(intent: Intent): List<String> = buildSet {
        intent.type?.takeIf { it.isNotBlank() }?.let(::add)
        // Only array entries are trimmed, so " text/plain " becomes "text/plain" and "  " is
        // dropped.
        intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)
            ?.map { item -> item.trim() }
            ?.filter { it.isNotBlank() }
            ?.forEach(::add)
    }.toList()

    private fun resolveDeepLink(uri: android.net.Uri): LaunchAction = when (uri.host) {
        "open" -> uri.getQueryParameter("file")?.let(LaunchAction::OpenFile) ?: LaunchAction.Default
        "browse" -> uri.getQueryParameter("path")?.let(LaunchAction::OpenDirectory)
            ?: LaunchAction.Default
        "storage" -> LaunchAction.DeepLink("storage_dashboard")
        "ftp" -> LaunchAction.Default
        "apps" -> LaunchAction.DeepLink("app_manager")
        else -> LaunchAction.Default
    }
}
