/*
 * Shows the teleprompter script library: a vertical screen of toolbar, search box, a
 * Recent/All/Favorite toggle, the script list and a bottom bar for importing or creating scripts.
 * reloadScripts reads every script file from the repository into the scripts field, and
 * applyFilters derives the visible list from it using the search text, the toggle, the folder/tag
 * filter and the sort choice. Row actions, bulk copy/delete and file import all change the
 * repository and then call reloadScripts, so the list is always rebuilt from disk rather than
 * patched. Launching a script checks, in order, that the script exists, that it has text, the
 * overlay permission and OverlayStatus. If the user must leave the screen first, the request is
 * parked in pendingLaunch and retried in onResume.
 */
package tools.teleprompter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.ralroto.toolboxlib.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayOutputStream
import java.io.FileFilter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locale.LocaleContextUtil
import navigation.PageRouter
import vip.VipStatus

/**
 * 稿件库。
 *
 * 提供“最近”“全部”“收藏”三个过滤入口，并支持搜索、排序以及按文件夹/标签筛选。
 */
class TeleprompterLibraryActivity : AppCompatActivity() {

    /**
     * The three toggle buttons carry these values in their view tags, and applyFilters picks its
     * base set of scripts from the current one.
     */
    enum class Filter {
        RECENT,
        ALL,
        FAVORITE
    }

    /**
     * showSortDialog maps dialog positions to these entries by ordinal, so their order must match
     * the order of its labels.
     */
    enum class Sort {
        UPDATED,
        TITLE,
        LENGTH
    }

    private lateinit var repository: ScriptRepository
    /**
     * Assigned only when the RecyclerView is built in onCreate; applyFilters checks isInitialized
     * before touching it.
     */
    private lateinit var adapter: OpenFileContent
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyState: LinearLayout
    private lateinit var searchInput: TextInputEditText
    private lateinit var toolbar: MaterialToolbar
    private lateinit var toggleGroup: MaterialButtonToggleGroup

    /**
     * Starts as RECENT to match the first toggle button, which onCreate checks before it attaches
     * the change listener.
     */
    private var filter = Filter.RECENT
    private var sort = Sort.UPDATED
    /**
     * These are mutually exclusive in practice: every choice in showFilterDialog sets both, with
     * at most one of them non-null.
     */
    private var folderFilter: String? = null
    private var tagFilter: String? = null
    /**
     * The full, unfiltered result of the last reloadScripts call, newest first; applyFilters never
     * changes it, only reads it.
     */
    private var scripts: List<Script> = emptyList()
    /**
     * A launch request waiting on overlay permission or on the vip_center page; onResume retries
     * it and launchScript clears it on success or hard failure.
     */
    private var pendingLaunch: LaunchParams? = null
    private var pendingForVip = false

    /**
     * Registered when the activity is constructed, as the Activity Result API requires before the
     * activity is started; a null uri means the picker was dismissed.
     */
    private val importLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) importUri(uri)
        }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context through LocaleContextUtil before anything else reads
        // resources, so the strings loaded in onCreate come from the wrapped context.
        super.attachBaseContext(LocaleContextUtil.wrap(newBase, null, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created first because the toolbar menu, the buttons and reloadScripts all use it.
        repository = ScriptRepository(this)

        val rootLayout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(resolveThemeColor(com.google.android.material.R.attr.colorSurface))
        }

        // Pads the root by the system bars plus any display cutout on each side. It returns
        // CONSUMED so child views do not pad a second time.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val cutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())
            view.setPadding(
                systemBars.left + cutout.left,
                systemBars.top + cutout.top,
                systemBars.right + cutout.right,
                systemBars.bottom + cutout.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        toolbar = MaterialToolbar(this).apply {
            title = getString(R.string.teleprompter_title)
            subtitle = getString(R.string.teleprompter_library_subtitle)
            setNavigationIcon(R.drawable.ic_twotone_arrow_back_24)
            setNavigationOnClickListener { finish() }
            inflateMenu(R.menu.teleprompter_library_menu)
            // Handles the initial menu state; updateToolbarState installs an identical listener
            // later, so changes here must be made there too.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.teleprompter_action_filter -> showFilterDialog()
                    R.id.teleprompter_action_sort -> showSortDialog()
                    R.id.teleprompter_action_copy_selected -> {
                        // Takes the selection before the coroutine starts, so rows selected or
                        // cleared meanwhile do not change what gets copied; the copies run one
                        // after another before a single reload.
                        val selected = adapter.selectedScripts()
                        lifecycleScope.launch {
                            selected.forEach { repository.duplicate(it.id) }
                            reloadScripts()
                        }
                    }
                    R.id.teleprompter_action_delete_selected -> confirmDelete(adapter.selectedScripts())
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }
        rootLayout.addView(toolbar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(64)))

        val searchLayout = TextInputLayout(this).apply {
            hint = getString(R.string.teleprompter_search_hint)
            startIconDrawable = getDrawable(R.drawable.ic_twotone_search_24)
            boxBackgroundMode = com.google.android.material.textfield.TextInputLayout.BOX_BACKGROUND_OUTLINE
        }
        searchInput = TextInputEditText(searchLayout.context).apply {
            setSingleLine(true)
            // Every keystroke re-runs the whole filter and sort pass over scripts; nothing is
            // debounced.
            doAfterTextChanged { applyFilters() }
        }
        searchLayout.addView(searchInput)
        rootLayout.addView(
            searchLayout,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = dpToPx(16)
                marginEnd = dpToPx(16)
                topMargin = dpToPx(8)
            }
        )

        // Single selection with selection required keeps exactly one filter button checked, so the
        // listener below only acts on checked events.
        toggleGroup = MaterialButtonToggleGroup(this).apply {
            isSingleSelection = true
            isSelectionRequired = true
        }
        listOf(
            Filter.RECENT to R.string.teleprompter_filter_recent,
            Filter.ALL to R.string.teleprompter_filter_all,
            Filter.FAVORITE to R.string.teleprompter_filter_favorites
        ).forEach { (targetFilter, label) ->
            toggleGroup.addView(
                MaterialButton(
                    this,
                    null,
                    com.google.android.material.R.attr.materialButtonOutlinedStyle
                ).apply {
                    id = View.generateViewId()
                    // The tag links each button to its Filter; the checked listener reads it back
                    // with a cast.
                    tag = targetFilter
                    text = getString(label)
                    minHeight = dpToPx(44)
                    isAllCaps = false
                },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            )
        }
        // Checking the first button (RECENT) before the listener is added means this initial check
        // does not call applyFilters.
        toggleGroup.check(toggleGroup.getChildAt(0).id)
        toggleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                filter = group.findViewById<View>(checkedId)!!.tag as Filter
                applyFilters()
            }
        }
        rootLayout.addView(
            toggleGroup,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = dpToPx(16)
                marginEnd = dpToPx(16)
                topMargin = dpToPx(10)
                bottomMargin = dpToPx(8)
            }
        )

        val listFrame = FrameLayout(this)
        recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter is created here and also stored in the activity's adapter field; it is
            // the same object, reached through both names.
            adapter = OpenFileContent(this@TeleprompterLibraryActivity).also { this@TeleprompterLibraryActivity.adapter = it }
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // With clipToPadding off and 8dp of bottom padding, the last row can scroll clear of
            // the bottom bar while still drawing through the padding.
            clipToPadding = false
            setPadding(0, 0, 0, dpToPx(8))
        }
        listFrame.addView(recyclerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        // Sits centered over the list in the same FrameLayout; applyFilters shows either it or the
        // RecyclerView, never both.
        emptyState = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dpToPx(32), dpToPx(28), dpToPx(32), dpToPx(28))
            gravity = Gravity.CENTER
            addView(TextView(context).apply {
                text = getString(R.string.teleprompter_empty_title)
                TextViewCompat.setTextAppearance(this, com.google.android.material.R.style.TextAppearance_Material3_TitleLarge)
                gravity = Gravity.CENTER
            })
            addView(TextView(context).apply {
                text = getString(R.string.teleprompter_empty_message)
                setTextColor(resolveThemeColor(com.google.android.material.R.attr.colorOnSurfaceVariant))
                gravity = Gravity.CENTER
                setPadding(0, dpToPx(8), 0, 0)
            })
        }
        listFrame.addView(emptyState, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        ))
        // Zero height with weight 1 makes the list area take whatever height the toolbar, search
        // box, toggle and bottom bar leave.
        rootLayout.addView(listFrame, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            0,
            1f
        ))

        // 底部操作栏：左侧从文件导入，右侧新建稿件。
        rootLayout.addView(
            LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dpToPx(16), dpToPx(10), dpToPx(16), dpToPx(12))
                addView(
                    MaterialButton(this@TeleprompterLibraryActivity, null, com.google.android.material.R.attr.materialButtonOutlinedStyle).apply {
                        text = getString(R.string.teleprompter_import)
                        icon = getDrawable(R.drawable.ic_twotone_folder_open_24)
                        isAllCaps = false
                        // Accepts any MIME type; importUri filters by file extension instead.
                        setOnClickListener { importLauncher.launch(arrayOf("*/*")) }
                    },
                    LinearLayout.LayoutParams(0, dpToPx(52), 0.42f).apply {
                        marginEnd = dpToPx(10)
                    }
                )
                addView(
                    MaterialButton(this@TeleprompterLibraryActivity).apply {
                        text = getString(R.string.teleprompter_new_script)
                        icon = getDrawable(R.drawable.ic_twotone_add_24)
                        isAllCaps = false
                        setOnClickListener {
                            // The new script is created synchronously, then the editor opens; the
                            // list picks it up through reloadScripts in onResume when the user
                            // returns.
                            val script = repository.createEmptyScript()
                            openEditor(script.id)
                        }
                    },
                    LinearLayout.LayoutParams(0, dpToPx(52), 0.58f)
                )
            }
        )

        setContentView(rootLayout)
        // Asks for an insets pass now that the root is attached, so the padding listener above
        // runs.
        ViewCompat.requestApplyInsets(rootLayout)

        reloadScripts()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also picks up changes made in the editor or by another screen since this
        // activity was last shown.
        reloadScripts()
        // 之前因悬浮窗授权或会员跳转而挂起的启动，返回时若条件已满足则继续。
        pendingLaunch?.let { launch ->
            if (!pendingForVip && launch.mode == TeleprompterLaunchMode.OVERLAY && Settings.canDrawOverlays(this)) {
                // If the permission is still missing, launchScript parks the request again and
                // re-shows its dialog, so the user is prompted each time they return.
                launchScript(launch)
            } else if (VipStatus.isActive()) {
                launchScript(launch)
            }
        }
    }

    private fun reloadScripts() {
        // The repository object is used as the lock around the directory scan and reads. listFiles
        // gives null when the directory cannot be listed, which yields an empty library. Files
        // that readScript cannot turn into a Script are dropped by mapNotNull.
        scripts = synchronized(repository) {
            val files = repository.directory.listFiles(FileFilter { it.isFile }) ?: emptyArray()
            files.mapNotNull { repository.readScript(it) }
                .sortedByDescending { it.updatedAt }
        }
        applyFilters()
    }

    private fun applyFilters() {
        // The search watcher and the toolbar helpers can fire before onCreate has built the
        // adapter; returning early avoids touching the uninitialized field.
        if (!::adapter.isInitialized) return

        val query = searchInput.text?.toString()?.trim().orEmpty()
        val base = when (filter) {
            // RECENT cuts to the 20 newest scripts before the favorite, folder, tag and search
            // filters run. For example, with 30 scripts, a search match that is the 25th newest
            // appears under ALL but not under RECENT.
            Filter.RECENT -> scripts.sortedByDescending { it.updatedAt }.take(20).asSequence()
            Filter.FAVORITE -> scripts.asSequence()
            Filter.ALL -> scripts.asSequence()
        }
            .filter { script -> filter != Filter.FAVORITE || script.favorite }
            .filter { script -> folderFilter == null || script.folder == folderFilter }
            .filter { script -> tagFilter == null || script.tags.any { it == tagFilter } }
            .filter { script -> query.isBlank() || script.title.contains(query, ignoreCase = true) || script.content.contains(query, ignoreCase = true) }

        val sorted = when (sort) {
            Sort.UPDATED -> base.sortedByDescending { it.updatedAt }
            // Titles are lowercased with Locale.ROOT so the order ignores case the same way on
            // every device locale; ties keep the updatedAt order from scripts because the sort is
            // stable.
            Sort.TITLE -> base.sortedBy { it.title.lowercase(Locale.ROOT) }
            Sort.LENGTH -> base.sortedByDescending { it.content.length }
        }.toList()

        adapter.items = sorted
        // Drops selected ids that are no longer visible, whether filtered out or deleted, before
        // updateToolbarState reads the selection.
        adapter.selectedIds.retainAll(sorted.map { it.id }.toSet())
        adapter.notifyDataSetChanged()
        updateToolbarState()

        emptyState.visibility = if (sorted.isEmpty()) View.VISIBLE else View.GONE
        recyclerView.visibility = if (sorted.isEmpty()) View.GONE else View.VISIBLE

        // 副标题显示稿件数量以及当前的文件夹/标签过滤。
        val subtitleParts = mutableListOf(
            resources.getQuantityString(R.plurals.teleprompter_script_count, sorted.size, sorted.size)
        )
        // The subtitle then reads, for example, "3 scripts · Work" or "3 scripts · #draft", using
        // the plural count string.
        folderFilter?.let { subtitleParts.add(it) }
        tagFilter?.let { subtitleParts.add("#$it") }
        toolbar.subtitle = subtitleParts.joinToString(" · ")
    }

    /**
     * Dialog positions are matched by index to the actions array, so both must be reordered
     * together; rename and edit metadata both open the editor.
     */
    fun showScriptActions(script: Script) {
        val actions = arrayOf(
            getString(R.string.teleprompter_start_fullscreen),
            getString(R.string.teleprompter_start_overlay),
            getString(if (script.favorite) R.string.teleprompter_unfavorite else R.string.teleprompter_favorite),
            getString(R.string.teleprompter_copy),
            getString(R.string.teleprompter_rename),
            getString(R.string.teleprompter_edit_metadata),
            getString(R.string.teleprompter_delete)
        )
        MaterialAlertDialogBuilder(this)
            .setTitle(script.title)
            .setItems(actions) { _, which ->
                when (which) {
                    0 -> launchScript(LaunchParams(mode = TeleprompterLaunchMode.FULLSCREEN, nextAction = null, scriptId = script.id))
                    1 -> launchScript(LaunchParams(mode = TeleprompterLaunchMode.OVERLAY, nextAction = null, scriptId = script.id))
                    // Favorite toggling and copying run in lifecycleScope and reload the list
                    // afterwards, so the row reflects the repository state rather than a local
                    // flip.
                    2 -> lifecycleScope.launch { repository.toggleFavorite(script.id); reloadScripts() }
                    3 -> lifecycleScope.launch { repository.duplicate(script.id); reloadScripts() }
                    4 -> openEditor(script.id)
                    5 -> openEditor(script.id)
                    6 -> confirmDelete(listOf(script))
                }
            }
            .show()
    }

    private fun launchScript(request: LaunchParams) {
        // The script is looked up again by id because the request may have been parked in
        // pendingLaunch while the script was deleted.
        val script = repository.getScript(request.scriptId)
        if (script == null) {
            pendingLaunch = null
            Toast.makeText(this, R.string.teleprompter_script_missing, Toast.LENGTH_LONG).show()
            return
        }

        // 正文为空时不启动。
        if (ChapterParser.parse(script.content).text.isBlank()) {
            pendingLaunch = null
            Toast.makeText(this, R.string.teleprompter_empty_script_error, Toast.LENGTH_LONG).show()
            return
        }

        // 悬浮窗模式需要先获得悬浮窗权限。
        if (request.mode == TeleprompterLaunchMode.OVERLAY && !Settings.canDrawOverlays(this)) {
            // The request is kept before the user is sent to settings, which is what lets onResume
            // resume it.
            pendingLaunch = request
            pendingForVip = false
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.teleprompter_overlay_permission_title)
                .setMessage(R.string.teleprompter_overlay_permission_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.teleprompter_open_settings) { _, _ ->
                    startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
                }
                .show()
            return
        }

        // Only reached once the script exists, has text and, for overlay mode, has the overlay
        // permission.
        when (OverlayStatus.check(this, request.nextAction)) {
            is OverlayGranted -> {
                pendingLaunch = null
                if (request.mode == TeleprompterLaunchMode.FULLSCREEN) {
                    OverlayStatus.startFullscreen(this, request.scriptId, request.nextAction)
                } else {
                    OverlayStatus.startOverlay(this, request.scriptId, request.nextAction)
                }
            }
            OverlayRequirement -> {
                // 需要会员时记下本次启动，返回本页后在 onResume 中继续。
                pendingLaunch = request
                pendingForVip = true
                // The request is stored before navigating, and onResume retries it when
                // VipStatus.isActive() becomes true.
                PageRouter.open(this, "vip_center")
            }
        }
    }

    private fun showFilterDialog() {
        // Each entry pairs a label with a (folder, tag) pair. The first entry clears both, folder
        // entries set only the folder and tag entries set only the tag, so picking one kind always
        // clears the other.
        val options = mutableListOf<Pair<String?, Pair<String?, String?>?>>()
        options.add(getString(R.string.teleprompter_filter_clear) to (null to null))
        // Blank folder names are skipped and duplicates removed; both folders and tags are sorted
        // by plain string order.
        scripts.map { it.folder }.filter { it.isNotBlank() }.distinct().sorted().forEach { folder ->
            options.add(getString(R.string.teleprompter_folder_value, folder) to (folder to null))
        }
        scripts.flatMap { it.tags }.distinct().sorted().forEach { tag ->
            options.add(getString(R.string.teleprompter_tag_value, tag) to (null to tag))
        }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.teleprompter_filter)
            .setItems(options.map { it.first.orEmpty() }.toTypedArray()) { _, which ->
                folderFilter = options[which].second?.first
                // The tapped position indexes options directly, since the labels array was mapped
                // from it in the same order.
                tagFilter = options[which].second?.second
                applyFilters()
            }
            .show()
    }

    private fun showSortDialog() {
        val options = arrayOf(
            getString(R.string.teleprompter_sort_updated),
            getString(R.string.teleprompter_sort_title),
            getString(R.string.teleprompter_sort_length)
        )
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.teleprompter_sort)
            .setSingleChoiceItems(options, sort.ordinal) { dialog, which ->
                sort = Sort.entries[which]
                dialog.dismiss()
                applyFilters()
            }
            .show()
    }

    private fun confirmDelete(selected: List<Script>) {
        // The plural resource is chosen by the count of scripts, and the same count fills the
        // message.
        val message = resources.getQuantityString(
            R.plurals.teleprompter_delete_confirm,
            selected.size,
            selected.size
        )
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.teleprompter_delete)
            .setMessage(message)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.teleprompter_delete) { _, _ ->
                lifecycleScope.launch {
                    // Deletes run one at a time in lifecycleScope, then one reload refreshes the
                    // list and prunes the selection.
                    selected.forEach { repository.delete(it.id) }
                    reloadScripts()
                }
            }
            .show()
    }

    private fun importUri(uri: Uri) {
        // The coroutine starts on lifecycleScope's main dispatcher; only the block inside
        // withContext runs on the I/O pool, and the result handlers come back on the main thread.
        lifecycleScope.launch {
            val result = runCatching {
                // 在 I/O 线程读取和解析；边读取边校验大小，避免过大的文件被完整读入内存。
                withContext(Dispatchers.IO) {
                    // The display name comes from the provider when it has a non-blank one;
                    // otherwise the text after the last slash of the URI's last path segment is
                    // used, and "import.txt" is the last resort.
                    val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                        ?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                    .takeIf { it >= 0 }
                                    ?.let(cursor::getString)
                                    ?.takeIf(String::isNotBlank)
                            } else {
                                null
                            }
                        } ?: uri.lastPathSegment?.substringAfterLast('/') ?: "import.txt"

                    // Only the part after the last dot counts, lowercased. "Notes.TXT" gives
                    // "txt", and a name with no dot gives an empty extension, which the next check
                    // rejects unless it is listed as supported.
                    val extension = name.substringAfterLast('.', "").lowercase(Locale.US)
                    if (extension !in ScriptImporter.supportedExtensions) {
                        throw TeleprompterImportException(TeleprompterImportFailure.UNSUPPORTED_FORMAT)
                    }

                    val bytes = try {
                        // openInputStream 可能返回 null，此时按无法读取处理。
                        contentResolver.openInputStream(uri)?.use { input ->
                            val output = ByteArrayOutputStream()
                            // Copies in 8 KiB chunks and keeps a running total, so oversized input
                            // is rejected as soon as it passes 24 MiB (25,165,824 bytes). At most
                            // one extra chunk is buffered past the limit.
                            val buffer = ByteArray(8 * 1024)
                            var totalRead = 0L
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                totalRead += read
                                if (totalRead > 24L * 1024 * 1024) {
                                    throw TeleprompterImportException(TeleprompterImportFailure.FILE_TOO_LARGE)
                                }
                                output.write(buffer, 0, read)
                            }
                            output.toByteArray()
                        } ?: throw TeleprompterImportException(TeleprompterImportFailure.CANNOT_READ)
                    } catch (exception: TeleprompterImportException) {
                        // Import exceptions are rethrown unchanged so FILE_TOO_LARGE or
                        // CANNOT_READ keep their specific reason; any other error while opening or
                        // reading becomes CANNOT_READ.
                        throw exception
                    } catch (exception: Exception) {
                        throw TeleprompterImportException(TeleprompterImportFailure.CANNOT_READ, exception)
                    }

                    val content = try {
                        // The extension picks the reader; only the PDF reader is given the
                        // activity, and the else branch covers extensions listed as supported but
                        // not handled here.
                        when (extension) {
                            "txt" -> ScriptImporter.readTxt(bytes)
                            "pdf" -> ScriptImporter.readPdf(this@TeleprompterLibraryActivity, bytes)
                            "docx" -> ScriptImporter.readDocx(bytes)
                            "doc" -> ScriptImporter.readDoc(bytes)
                            "rtf" -> ScriptImporter.readRtf(bytes)
                            else -> throw TeleprompterImportException(TeleprompterImportFailure.UNSUPPORTED_FORMAT)
                        }
                    } catch (exception: TeleprompterImportException) {
                        // As above, an import exception from a reader keeps its own failure, which
                        // is the only way ENCRYPTED can reach the dialog, since nothing here
                        // throws it directly; any other reader error counts as CORRUPT.
                        throw exception
                    } catch (exception: Exception) {
                        throw TeleprompterImportException(TeleprompterImportFailure.CORRUPT, exception)
                    }.let(ChapterParser::normalize)

                    // Checked after normalization, so a file whose text becomes blank once
                    // normalized fails as NO_TEXT.
                    if (content.isBlank()) {
                        throw TeleprompterImportException(TeleprompterImportFailure.NO_TEXT)
                    }

                    ImportedScript(
                        title = name.substringBeforeLast('.', name).ifBlank {
                            getString(R.string.teleprompter_untitled)
                        },
                        content = content,
                        format = extension
                    )
                }
            }
            result.onSuccess { imported ->
                val saved = repository.createScript(imported.title, imported.content)
                Toast.makeText(
                    this@TeleprompterLibraryActivity,
                    getString(R.string.teleprompter_import_success, imported.format.uppercase(Locale.ROOT)),
                    Toast.LENGTH_SHORT
                ).show()
                openEditor(saved.id)
            }
            result.onFailure { error ->
                // 每种失败原因使用单独文案，不直接显示原始异常信息。
                val failure = (error as? TeleprompterImportException)?.failure
                    ?: TeleprompterImportFailure.CORRUPT
                val message = when (failure) {
                    TeleprompterImportFailure.CANNOT_READ -> R.string.teleprompter_import_cannot_read
                    TeleprompterImportFailure.UNSUPPORTED_FORMAT -> R.string.teleprompter_import_unsupported
                    TeleprompterImportFailure.FILE_TOO_LARGE -> R.string.teleprompter_import_too_large
                    TeleprompterImportFailure.CORRUPT -> R.string.teleprompter_import_corrupt
                    TeleprompterImportFailure.ENCRYPTED -> R.string.teleprompter_import_encrypted
                    TeleprompterImportFailure.NO_TEXT -> R.string.teleprompter_import_no_text
                }
                MaterialAlertDialogBuilder(this@TeleprompterLibraryActivity)
                    .setTitle(R.string.teleprompter_import_failed_title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    fun updateToolbarState() {
        val count = adapter.selectedScripts().size
        // With any selection the title shows the selected count, and sort and filter are hidden in
        // favor of bulk copy and delete.
        toolbar.title = if (count == 0) getString(R.string.teleprompter_title) else getString(R.string.teleprompter_selected_count, count)
        toolbar.menu.findItem(R.id.teleprompter_action_sort).isVisible = count == 0
        toolbar.menu.findItem(R.id.teleprompter_action_filter).isVisible = count == 0
        toolbar.menu.findItem(R.id.teleprompter_action_copy_selected).isVisible = count > 0
        toolbar.menu.findItem(R.id.teleprompter_action_delete_selected).isVisible = count > 0
        // Reinstalls the same click handling as onCreate on every call, so both places must be
        // changed together.
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.teleprompter_action_filter -> showFilterDialog()
                R.id.teleprompter_action_sort -> showSortDialog()
                R.id.teleprompter_action_copy_selected -> {
                    val selected = adapter.selectedScripts()
                    lifecycleScope.launch {
                        selected.forEach { repository.duplicate(it.id) }
                        reloadScripts()
                    }
                }
                R.id.teleprompter_action_delete_selected -> confirmDelete(adapter.selectedScripts())
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }

    /**
     * Builds a borderless icon button with a tap target at least 48dp wide, and zero top and
     * bottom insets so it sits flush in a row.
     */
    fun createIconButton(iconRes: Int, descriptionRes: Int): MaterialButton =
        MaterialButton(this, null, com.google.android.material.R.attr.materialIconButtonStyle).apply {
            icon = getDrawable(iconRes)
            contentDescription = getString(descriptionRes)
            minWidth = dpToPx(48)
            minimumWidth = dpToPx(48)
            insetTop = 0
            insetBottom = 0
        }

    private fun openEditor(scriptId: String) {
        startActivity(Intent(this, TeleprompterEditorActivity::class.java).apply {
            // The editor receives the script id under this extra key.
            putExtra("teleprompter.script_id", scriptId)
        })
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel. At density 2.625, 44dp
     * gives 115.5 + 0.5 = 116 px and 16dp gives exactly 42 px.
     */
    private fun dpToPx(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * resolveAttribute follows references (resolveRefs is true), so for a color attribute data
     * holds the final ARGB value.
     */
    private fun resolveThemeColor(attrRes: Int): Int = TypedValue().also {
        theme.resolveAttribute(attrRes, it, true)
    }.data
}
