/*
 * Drives a two-mode screen that either assembles picked images into an animated GIF or splits a
 * chosen GIF, and hands the heavy work to GifProcessor on a single background thread. The frames
 * list is the shared model: imports append to it, FrameAdapter reads it directly, and move, delete
 * and clear change it and then call refreshComposeUi and resetPreview. Each long task runs in the
 * same order: setBusy(true) on the main thread, the work on the executor, then showResult or
 * showError through runOnUiThread, and both of those clear busy. outputFile holds the latest
 * result for saving and sharing until resetPreview drops it.
 */
package tools.gif_maker_extractor

import android.content.res.ColorStateList
import android.graphics.Movie
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityGifMakerExtractorBinding
import coil.load
import com.arthenica.ffmpegkit.FFmpegKit
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.toast.ToastHelper
import java.io.File
import java.util.Locale
import java.util.concurrent.Executors
import work.ralroto.common.base.activity.BaseToolActivity

/**
 * initView must run before any listener fires, because processor and frameAdapter are lateinit and
 * are assigned only there; onDestroy reads processor too.
 */
class GifMakerExtractorActivity : BaseToolActivity<ActivityGifMakerExtractorBinding>(R.layout.activity_gif_maker_extractor) {

    /**
     * Only switches which panel is visible and which toggle button is highlighted.
     */
    enum class Mode {
        COMPOSE,
        SPLIT
    }

    lateinit var processor: GifProcessor
    lateinit var frameAdapter: FrameAdapter

    /**
     * gifUri is set by loadGif even when decoding fails, and gifInfo then stays null;
     * updateGifInfo tells these two cases apart.
     */
    var gifUri: Uri? = null
    var gifInfo: GifInfo? = null
    /**
     * Changed only through setBusy. generateGif and the split button return early while it is
     * true, so a second task is not queued on the executor.
     */
    var busy = false
    var inputFile: File? = null
    /**
     * The latest result file. showResult sets it and resetPreview clears it, so save and share act
     * only on a result that matches the current frames and GIF.
     */
    var outputFile: File? = null
    /**
     * Changed only on the main thread. FrameAdapter indexes it directly, so every change must be
     * followed by refreshComposeUi to keep the list view in step.
     */
    val frames = mutableListOf<GifFrame>()
    /**
     * A single worker thread, so imports, composing and splitting run one after another, never in
     * parallel.
     */
    val executor = Executors.newSingleThreadExecutor()
    /**
     * -1 means no frame; after an import it points at the last frame.
     */
    var selectedFrameIndex = -1

    /**
     * An empty selection does nothing. The import runs off the main thread and is passed the
     * current frame count; the returned frames are appended back on the main thread, so the worker
     * never changes frames.
     */
    val pickMultipleImages = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uris ->
        if (uris.isEmpty()) return@registerForActivityResult

        setBusy(getString(R.string.gif_maker_extractor_loading_images), true)
        executor.execute {
            try {
                val added = processor.importFrames(uris, frames.size)
                runOnUiThread {
                    frames += added
                    selectedFrameIndex = if (frames.isEmpty()) -1 else frames.lastIndex
                    setBusy("", false)
                    refreshComposeUi()
                    // Any change to the frame list makes an earlier result stale.
                    resetPreview()
                    ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_added_images, added.size)).show()
                }
            } catch (error: Throwable) {
                // Failures go to showError, which also clears busy so the buttons work again.
                runOnUiThread { showError(error) }
            }
        }
    }

    /**
     * Both pickers route to loadGif, which rejects a null uri and non-GIF picks.
     */
    val pickGif = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        loadGif(uri)
    }

    val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        loadGif(uri)
    }

    /**
     * The activity result is ignored. The toast reports whether all-files access is granted when
     * the settings screen returns, and always reports failure below Android 11.
     */
    val startFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        ToastHelper.infoText(this, Toast.LENGTH_SHORT, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && android.os.Environment.isExternalStorageManager()) getString(R.string.gif_maker_extractor_full_disk_access_enabled) else getString(R.string.gif_maker_extractor_full_disk_access_failed)).show()
    }

    override fun initView() {
        processor = GifProcessor(this)

        // Bar icons and text are dark only when the night-mode bit is not set, so they stay
        // readable on a light background.
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(work.ralroto.common.R.color.md_theme_background)
            statusBarDarkFont((resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) != android.content.res.Configuration.UI_MODE_NIGHT_YES)
            navigationBarDarkIcon((resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) != android.content.res.Configuration.UI_MODE_NIGHT_YES, 0.2f)
            init()
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.ctl.title = getString(R.string.gif_maker_extractor)
        binding.ctl.subtitle = getString(R.string.gif_maker_extractor_subtitle)

        frameAdapter = FrameAdapter(this)
        binding.rvFrames.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvFrames.adapter = frameAdapter

        // Order matters: getFrameDurationMs maps positions 0 to 3 to fixed durations and treats
        // any other position, here the fifth custom entry, as a custom value.
        binding.spSpeed.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            listOf(
                getString(R.string.gif_maker_extractor_speed_slow),
                getString(R.string.gif_maker_extractor_speed_normal),
                getString(R.string.gif_maker_extractor_speed_fast),
                getString(R.string.gif_maker_extractor_speed_very_fast),
                getString(R.string.gif_maker_extractor_speed_custom),
            ),
        )
        // Entries follow FitMode.entries order, and generateGif maps the selected position back by
        // index, so the two must stay aligned.
        binding.spFitMode.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            GifProcessor.FitMode.entries.map { getString(R.string.gif_maker_extractor_fit_mode_item, getString(it.labelRes)) },
        )
        binding.spQuality.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            GifProcessor.Quality.entries.map { getString(R.string.gif_maker_extractor_quality_item, getString(it.labelRes)) },
        )
        // Preselects the second Quality entry; generateGif maps the position back through
        // Quality.entries.
        binding.spQuality.setSelection(1)
        // The split handler reads position 1 as JPG and any other position as PNG.
        binding.spSplitFormat.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            listOf("PNG", "JPG"),
        )

        binding.spSpeed.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 4 is the custom entry, the only one that shows the interval field.
                val custom = position == 4
                binding.etFrameInterval.visibility = if (custom) View.VISIBLE else View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        binding.btnModeCompose.setOnClickListener { setMode(Mode.COMPOSE) }
        binding.btnModeSplit.setOnClickListener { setMode(Mode.SPLIT) }
        binding.btnPickImages.setOnClickListener { pickMultipleImages.launch("image/*") }
        // Opens the crop ratio list with target 0; the choice goes straight to
        // processor.setCropRatio.
        binding.btnClearFrames.setOnClickListener { showCropRatioDialog(0) }
        // Empties the frame list, sets the selection back to -1 and drops any shown result.
        binding.btnPreviewCompose.setOnClickListener {
            frames.clear()
            selectedFrameIndex = -1
            refreshComposeUi()
            resetPreview()
            ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_cleared)).show()
        }
        binding.btnComposeGif.setOnClickListener { generateGif() }
        binding.btnPickGifFromAlbum.setOnClickListener {
            // On Android 13 and newer the system photo picker, filtered to GIF, is used; older
            // versions use the generic content chooser with the GIF MIME type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.SingleMimeType("image/gif")))
            } else {
                pickGif.launch("image/gif")
            }
        }
        binding.btnPickGif.setOnClickListener { showCropRatioDialog(1) }
        binding.btnSplitGif.setOnClickListener {
            // Captured before the dialog opens, so the GIF that gets split is the one selected at
            // click time, even if another is loaded before confirming.
            val uri = gifUri
            if (uri == null) {
                ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_select_gif_first)).show()
                return@setOnClickListener
            }
            if (busy) return@setOnClickListener

            // When no radio button is checked (-1) the grid falls to CUSTOM. Rows and columns
            // default to 4 when their fields are blank or not numbers: blank rows and "3" columns
            // give a 4×3 confirmation.
            val config = SplitConfig(
                grid = when (binding.rgGrid.checkedRadioButtonId) {
                    R.id.gridS -> GifProcessor.GridSize.S
                    R.id.gridM -> GifProcessor.GridSize.M
                    R.id.gridL -> GifProcessor.GridSize.L
                    else -> GifProcessor.GridSize.CUSTOM
                },
                rows = binding.etStartFrame.text?.toString()?.toIntOrNull() ?: 4,
                cols = binding.etTimeInterval.text?.toString()?.toIntOrNull() ?: 4,
                format = if (binding.spSplitFormat.selectedItemPosition == 1) ExportFormat.JPG else ExportFormat.PNG,
            )

            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.gif_maker_extractor_split_bitmap)
                .setMessage(getString(R.string.gif_maker_extractor_confirm_split_message, config.rows, config.cols))
                .setPositiveButton(R.string.am7_txt_confirm) { _, _ ->
                    setBusy(getString(R.string.gif_maker_extractor_processing), true)
                    executor.execute {
                        try {
                            val result = processor.splitGif(uri, config)
                            runOnUiThread { showResult(getString(R.string.gif_maker_extractor_split_success), result, true) }
                        } catch (error: Throwable) {
                            runOnUiThread { showError(error) }
                        }
                    }
                }
                .setNegativeButton(R.string.am7_txt_cancel, null)
                .show()
        }
        // Hands the current result file to saveFileToMediaStore; with no result yet, only a toast
        // is shown.
        binding.btnCancelTask.setOnClickListener {
            val file = outputFile
            if (file == null) {
                ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_no_result)).show()
                return@setOnClickListener
            }
            saveFileToMediaStore(file)
        }
        binding.btnOpenResultDir.setOnClickListener {
            // All-files access exists only from Android 11, so older versions get a hint instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_full_disk_access_hint)).show()
                return@setOnClickListener
            }
            // Tries the per-app settings screen first. If launching throws, for example because no
            // activity handles it, the general all-files list is tried, then a failure toast is
            // shown.
            runCatching {
                startFileLauncher.launch(android.content.Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).setData(android.net.Uri.fromParts("package", packageName, null)))
            }.onFailure {
                runCatching {
                    startFileLauncher.launch(android.content.Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
                }.onFailure {
                    ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_full_disk_access_failed)).show()
                }
            }
        }
        binding.btnShareResult.setOnClickListener {
            val file = outputFile
            if (file == null) {
                ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_no_result)).show()
                return@setOnClickListener
            }
            shareFile(file)
        }

        // Initial state: the compose panel is shown, the summary describes an empty list, and the
        // select-a-GIF prompt appears because gifUri is null.
        setMode(Mode.COMPOSE)
        refreshComposeUi()
        updateGifInfo()
    }

    override fun onDestroy() {
        // Sets the processor's cancelled flag, stops FFmpegKit sessions and interrupts the worker;
        // shutdownNow also discards queued tasks.
        processor.cancelled = true
        FFmpegKit.cancel()
        executor.shutdownNow()
        super.onDestroy()
    }

    /**
     * Switching mode clears any shown result, so save and share never act on the other mode's
     * output.
     */
    fun setMode(mode: Mode) {
        val compose = mode == Mode.COMPOSE
        binding.composePanel.visibility = if (compose) View.VISIBLE else View.GONE
        binding.splitPanel.visibility = if (compose) View.GONE else View.VISIBLE
        styleModeButton(binding.btnModeCompose, compose)
        styleModeButton(binding.btnModeSplit, !compose)
        resetPreview()
    }

    /**
     * resolveRefs is true, so an attribute that points at a color resource yields the final color
     * value in data.
     */
    fun resolveThemeColor(attr: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * Selected: primary fill, onPrimary text and no stroke. Unselected: surface fill, primary text
     * and a 1dp outline. Each call also re-enables the button and restores full alpha.
     */
    fun styleModeButton(button: MaterialButton, selected: Boolean) {
        val primary = resolveThemeColor(com.google.android.material.R.attr.colorPrimary)
        val onPrimary = resolveThemeColor(com.google.android.material.R.attr.colorOnPrimary)
        val surface = resolveThemeColor(com.google.android.material.R.attr.colorSurface)
        val outline = resolveThemeColor(com.google.android.material.R.attr.colorOutlineVariant)

        button.isEnabled = true
        button.alpha = 1f
        button.backgroundTintList = ColorStateList.valueOf(if (selected) primary else surface)
        button.setTextColor(if (selected) onPrimary else primary)
        button.strokeColor = ColorStateList.valueOf(if (selected) primary else outline)
        button.strokeWidth = if (selected) 0 else dpToPx(1)
    }

    /**
     * Truncates the result: at density 2.75, 1dp becomes 2px.
     */
    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

    /**
     * Ignores out-of-range indices and moves to the same place. Removes, then inserts: with
     * [A,B,C], (0,1) removes A to give [B,C], then inserts at 1 to give [B,A,C].
     */
    fun moveFrame(index: Int, newIndex: Int) {
        if (index !in frames.indices || newIndex !in frames.indices || index == newIndex) return
        val item = frames.removeAt(index)
        frames.add(newIndex, item)
        refreshComposeUi()
        resetPreview()
    }

    /**
     * Ignores out-of-range indices, including the -1 that indexOf returns for a missing item.
     */
    fun deleteFrame(index: Int) {
        if (index !in frames.indices) return
        val removed = frames.removeAt(index)
        refreshComposeUi()
        resetPreview()
        ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_deleted_frame, removed.name)).show()
    }

    /**
     * Needs at least two frames and no running task. The config is built from the current inputs
     * before the dialog, so later edits do not change a confirmed job.
     */
    fun generateGif() {
        if (busy) return
        if (frames.size < 2) {
            ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_min_two_images)).show()
            return
        }

        // Frames without their own duration use the speed setting as it is at click time.
        val defaultDuration = getFrameDurationMs()
        // Width and height are null when their fields are not numbers. Spinner positions are
        // clamped into the enum range, and a negative loop count becomes 0.
        val config = ComposeConfig(
            frames = frames.map { FrameSpec(it.file, it.durationMs ?: defaultDuration) },
            width = binding.etOutputWidth.text?.toString()?.toIntOrNull(),
            height = binding.etOutputHeight.text?.toString()?.toIntOrNull(),
            fitMode = GifProcessor.FitMode.entries[binding.spFitMode.selectedItemPosition.coerceIn(0, GifProcessor.FitMode.entries.lastIndex)],
            quality = GifProcessor.Quality.entries[binding.spQuality.selectedItemPosition.coerceIn(0, GifProcessor.Quality.entries.lastIndex)],
            loopCount = binding.etLoopCount.text?.toString()?.toIntOrNull()?.coerceAtLeast(0) ?: 0,
        )
        val totalDurationMs = config.frames.sumOf { it.durationMs }
        // Example: frames of 300, 300 and 150 ms total 750 ms, shown as "0.8"; Locale.ROOT keeps
        // the decimal point.
        val duration = String.format(Locale.ROOT, "%.1f", totalDurationMs / 1000f)
        // A loop count of 0 is shown as infinite; a positive value is shown as that many times.
        val loopText = if (config.loopCount == 0) getString(R.string.gif_maker_extractor_loop_infinite) else getString(R.string.gif_maker_extractor_loop_times, config.loopCount)

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.gif_maker_extractor_generate_gif)
            .setMessage(
                getString(
                    R.string.gif_maker_extractor_confirm_compose_message,
                    config.frames.size,
                    duration,
                    loopText,
                    getString(config.fitMode.labelRes),
                ),
            )
            .setPositiveButton(R.string.am7_txt_confirm) { _, _ ->
                setBusy(getString(R.string.gif_maker_extractor_processing), true)
                executor.execute {
                    try {
                        val result = processor.buildGif(config)
                        runOnUiThread {
                            showResult(getString(R.string.gif_maker_extractor_success), result, true)
                        }
                    } catch (error: Throwable) {
                        runOnUiThread { showError(error) }
                    }
                }
            }
            .setNegativeButton(R.string.am7_txt_cancel, null)
            .show()
    }

    /**
     * The presets are 500, 300, 150 and 80 ms. Otherwise the custom field is used and raised to at
     * least 40: "20" gives 40, and blank or non-numeric text gives 300.
     */
    fun getFrameDurationMs(): Int {
        return when (binding.spSpeed.selectedItemPosition) {
            0 -> 500
            1 -> 300
            2 -> 150
            3 -> 80
            else -> binding.etFrameDuration.text?.toString()?.toIntOrNull()?.coerceAtLeast(40) ?: 300
        }
    }

    /**
     * Shows one of three states: no GIF chosen, a GIF chosen but not decodable (gifInfo is null),
     * or its size and its duration in seconds.
     */
    fun updateGifInfo() {
        val info = gifInfo
        binding.tvProgress.text = when {
            gifUri == null -> getString(R.string.gif_maker_extractor_select_gif_file)
            info == null -> getString(R.string.gif_maker_extractor_gif_info_unreadable)
            else -> getString(
                R.string.gif_maker_extractor_gif_info,
                info.width,
                info.height,
                String.format(Locale.ROOT, "%.1f", info.durationMs / 1000f),
            )
        }
    }

    /**
     * Decodes on the calling thread; a null uri returns at once.
     */
    fun loadGif(uri: Uri?) {
        if (uri == null) return
        val mime = contentResolver.getType(uri)?.lowercase(Locale.ROOT)

        // The display name and path are only checked when the MIME type does not already identify a GIF
        if (mime != "image/gif" && mime?.endsWith("/gif") != true) {
            // The display name comes from the first row of the provider query. A null cursor, a
            // missing column or an empty cursor gives null.
            val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                }?.lowercase(Locale.ROOT)

            // Either name may match, ignoring case, so "CLIP.GIF" passes. If neither matches, the
            // pick is rejected and no state changes.
            if (name?.endsWith(".gif") != true && uri.lastPathSegment?.lowercase(Locale.ROOT)?.endsWith(".gif") != true) {
                ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_select_gif_only)).show()
                return
            }
        }

        gifUri = uri
        // gifInfo is null when the stream cannot be opened or Movie cannot decode it; a zero or
        // negative duration is reported as 1000 ms.
        gifInfo = processor.context.contentResolver.openInputStream(uri)?.use { stream ->
            val movie = Movie.decodeStream(stream) ?: return@use null
            GifInfo(
                movie.width(),
                movie.height(),
                movie.duration().takeIf { it > 0 } ?: 1000,
            )
        }
        // Coil loads the preview whether or not Movie decoded the file.
        binding.ivGifPreview.load(uri)
        updateGifInfo()
        // A new GIF makes any earlier result stale.
        resetPreview()
    }

    /**
     * The chosen row index goes to setCropRatio unchanged: 0 for the original-ratio entry, 1 for
     * 1:1, up to 5 for 9:16.
     */
    fun showCropRatioDialog(target: Int) {
        val ratios = arrayOf<CharSequence>(
            getString(R.string.gif_maker_extractor_original_ratio),
            "1:1",
            "4:3",
            "3:4",
            "16:9",
            "9:16",
        )
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.gif_maker_extractor_select_crop_ratio)
            .setItems(ratios) { _, which -> processor.setCropRatio(target, which) }
            .show()
    }

    /**
     * notifyDataSetChanged rebinds every row, which the adapter's position-capturing listeners
     * rely on. Frames with no duration of their own count at the current speed: 200, null and null
     * at normal speed total 800 ms, shown as "0.8".
     */
    fun refreshComposeUi() {
        frameAdapter.notifyDataSetChanged()
        val totalDuration = frames.sumOf { it.durationMs ?: getFrameDurationMs() }
        binding.tvGifInfo.text = if (frames.isEmpty()) getString(R.string.gif_maker_extractor_compose_hint_empty) else getString(R.string.gif_maker_extractor_compose_hint_selected, frames.size)
        binding.tvSummary.text = getString(
            R.string.gif_maker_extractor_summary,
            frames.size,
            String.format(Locale.ROOT, "%.1f", totalDuration / 1000f),
        )
    }

    /**
     * The only place busy changes. Busy shows the progress card with the bar at 0; idle hides it
     * and sets the bar to 100. The action and picker buttons are disabled while busy.
     */
    fun setBusy(message: String, externallyBusy: Boolean) {
        busy = externallyBusy
        binding.progressCard.visibility = if (externallyBusy) View.VISIBLE else View.GONE
        binding.progressBar.progress = if (externallyBusy) 0 else 100
        binding.tvProgressTitle.text = message
        binding.btnComposeGif.isEnabled = !externallyBusy
        binding.btnSplitGif.isEnabled = !externallyBusy
        binding.btnPickImages.isEnabled = !externallyBusy
        binding.btnPickGifFromAlbum.isEnabled = !externallyBusy
        binding.btnPickGif.isEnabled = !externallyBusy
    }

    /**
     * Drops only the references; the files are not deleted here.
     */
    fun resetPreview() {
        inputFile = null
        outputFile = null
        binding.resultCard.visibility = View.GONE
    }

    /**
     * Clears busy first. inputFile takes the preview file and outputFile the result, and the
     * message shows the summary and the output's absolute path. Both callers in this class pass
     * true for showImage.
     */
    fun showResult(message: String, result: ProcessResult, showImage: Boolean) {
        setBusy("", false)
        inputFile = result.previewFile
        outputFile = result.outputFile
        binding.resultCard.visibility = View.VISIBLE
        binding.tvResultTitle.text = message
        binding.tvResultMessage.text = "${result.summary}\n${result.outputFile.absolutePath}"
        if (showImage) {
            binding.ivResultPreview.visibility = View.VISIBLE
            binding.ivResultPreview.load(result.previewFile)
        } else {
            binding.ivResultPreview.visibility = View.GONE
        }
        ToastHelper.successText(this, Toast.LENGTH_SHORT, message).show()
    }

    /**
     * A throwable whose message equals the localized cancelled text counts as a cancellation and
     * gets only a toast. Other errors open a dialog, which falls back to a generic text when the
     * message is null.
     */
    fun showError(error: Throwable) {
        setBusy("", false)
        if (error.message == getString(R.string.gif_maker_extractor_cancelled)) {
            ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.gif_maker_extractor_cancelled)).show()
            return
        }
        val message = error.message ?: getString(R.string.gif_maker_extractor_unknown_error)
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.gif_maker_extractor_process_failed)
            .setMessage(message)
            .setPositiveButton(R.string.am7_txt_confirm, null)
            .show()
    }

    /**
     * Reads activity.frames directly and keeps no copy, so it relies on the activity calling
     * notifyDataSetChanged after every change.
     */
    class FrameAdapter(
        private val activity: GifMakerExtractorActivity,
    ) : RecyclerView.Adapter<FrameAdapter.VH>() {

        /**
         * Holds views built in code; onCreateViewHolder lays them out and attaches the container
         * to the card.
         */
        class VH(val card: MaterialCardView) : RecyclerView.ViewHolder(card) {
            val thumbnail = ImageView(card.context)
            val label = TextView(card.context)
            val detail = TextView(card.context)
            val container = LinearLayout(card.context)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            val card = MaterialCardView(parent.context)
            card.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            ).apply {
                // Margin, corner radius, stroke and padding are raw pixels, while the thumbnail is
                // scaled by density: at density 3 it is 360px square.
                marginEnd = 12
            }
            card.radius = 20f
            card.strokeWidth = 1

            val holder = VH(card)
            holder.container.orientation = LinearLayout.VERTICAL
            holder.container.setPadding(12, 12, 12, 12)

            holder.thumbnail.layoutParams = LinearLayout.LayoutParams(
                (120 * parent.context.resources.displayMetrics.density).toInt(),
                (120 * parent.context.resources.displayMetrics.density).toInt(),
            )
            holder.thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.label.textSize = 12f
            holder.detail.textSize = 10f
            holder.detail.alpha = 0.72f

            holder.container.addView(holder.thumbnail)
            holder.container.addView(holder.label)
            holder.container.addView(holder.detail)
            card.addView(holder.container)
            return holder
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            val item = activity.frames[position]
            val context = holder.card.context
            // setImageURI decodes the file on the main thread during binding.
            holder.thumbnail.setImageURI(item.file.toUri())
            // Frame labels are 1-based.
            holder.label.text = context.getString(R.string.gif_maker_extractor_frame_label, position + 1)
            // Frames with no duration of their own show 0 here, not the default speed.
            holder.detail.text = context.getString(
                R.string.gif_maker_extractor_frame_detail,
                item.durationMs ?: 0,
                item.file.name,
            )
            // The captured position stays correct because every move or delete goes through
            // refreshComposeUi, which rebinds all rows. Long-click moves the frame one place
            // right (nothing happens on the last frame), then lets the delete context menu open.
            holder.card.setOnLongClickListener {
                if (position < activity.frames.lastIndex) activity.moveFrame(position, position + 1)
                false
            }
            // A tap moves the frame one place left; the first frame stays where it is.
            holder.card.setOnClickListener {
                if (position > 0) activity.moveFrame(position, position - 1)
            }
            // The menu opens right after the long-click move, before the rows rebind, so it
            // deletes the pressed frame by item rather than by the captured position.
            holder.card.setOnCreateContextMenuListener { menu, _, _ ->
                menu.add(0, 1, 0, context.getString(R.string.am7_txt_delete)).setOnMenuItemClickListener {
                    activity.deleteFrame(activity.frames.indexOf(item))
                    true
                }
            }
        }

        /**
         * Counts the activity's list, so the row count always matches frames.
         */
        override fun getItemCount(): Int = activity.frames.size
    }
}
