/*
 * Runs a photo-collage editor. Photos chosen in an image picker are decoded off the main thread
 * into two parallel lists, one of paths and one of bitmaps. These lists seed a PuzzleView laid out
 * by one of the templates offered for that photo count. Toolbar buttons and tab panels change the
 * layout, border, corner radius, background, aspect ratio and single pieces, and most of these
 * edits call pushHistory to record a snapshot. Undo and redo move snapshots between two bounded
 * stacks and rebuild the view from them, while a flag keeps the rebuild itself out of the history.
 * Export redraws the content into a new bitmap at a chosen width, writes it to a fixed folder and
 * offers to open that folder.
 */
package tools.puzzle

import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPuzzleBinding

import com.google.android.material.button.MaterialButton
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import layouts.getPuzzleLayouts
import app.media4.PickerHelper
import app.puzzle.BackgroundStyle
import app.puzzle.PuzzleLayout
import app.puzzle.PuzzlePiece
import app.toast.ToastHelper
import app.util.AppUtils

import tools.puzzle.adapter.TemplateAdapter
import tools.puzzle.model.PatternType
import tools.puzzle.model.PuzzleAspectRatio
import tools.puzzle.view.PuzzleCallback
import tools.puzzle.view.PuzzleView

import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale

/**
 * Hosts the editor screen and receives PuzzleView callbacks through PuzzleCallback. Bitmap
 * decoding and file export run under lifecycleScope on Dispatchers.IO, and their results are
 * applied to the view and lists after withContext returns to the scope's main dispatcher.
 */
class PuzzleActivity :
    BaseToolActivity<ActivityPuzzleBinding>(R.layout.activity_puzzle),
    PuzzleCallback {

    /**
     * Assigned in initView from the inflated layout; every listener, coroutine and snapshot method
     * below dereferences it.
     */
    lateinit var puzzleView: PuzzleView
    private lateinit var templateAdapter: TemplateAdapter

    /**
     * Source paths of the chosen photos. rebuildLayout pairs selectedBitmaps[i] with
     * selectedPaths[i], so loaders and restoreSnapshot refill both lists together in the same
     * order.
     */
    @JvmField val selectedPaths = ArrayList<String>()
    /**
     * Decoded photos in the same order as selectedPaths; updateEmptyState treats an empty list as
     * "no collage yet".
     */
    @JvmField val selectedBitmaps = ArrayList<Bitmap>()

    /**
     * One piece's source path, its nine matrix values and its flip flags; currentSnapshot fills
     * the array from getValues, so later edits to the live matrix leave it unchanged.
     */
    private data class PieceSnapshot(
        val sourcePath: String,
        val matrixValues: FloatArray,
        val mirrorX: Boolean,
        val mirrorY: Boolean,
    )

    /**
     * Everything restoreSnapshot needs to rebuild the editor: photos, layout id, ratio, border,
     * corner radius, background and per-piece transforms.
     */
    private data class PuzzleEditorSnapshot(
        val photoPaths: List<String>,
        val layoutId: String,
        val aspectRatio: PuzzleAspectRatio,
        val borderWidth: Float,
        val borderColor: Int,
        val outerCornerRadius: Float,
        val backgroundStyle: BackgroundStyle,
        val pieces: List<PieceSnapshot>,
    )

    /**
     * The top entry is the state currently shown. rebuildLayout seeds a base snapshot and
     * pushHistory appends after each edit, so undo needs at least two entries.
     */
    private val undoStack: ArrayDeque<PuzzleEditorSnapshot> = ArrayDeque()
    /**
     * Snapshots undone since the last recorded edit; pushHistory clears it, so redo only replays
     * the undos made since then.
     */
    private val redoStack: ArrayDeque<PuzzleEditorSnapshot> = ArrayDeque()
    /**
     * Set when undo or redo starts a restore and cleared at the end of restoreSnapshot's
     * coroutine; pushHistory returns early while it is true.
     */
    private var restoring: Boolean = false

    /**
     * Layouts offered for the current photo count, refilled by rebuildLayout and restoreSnapshot;
     * the first entry is the default layout.
     */
    private var templates: List<PuzzleLayout> = emptyList()
    var aspectRatio: PuzzleAspectRatio = PuzzleAspectRatio.SQUARE
    /**
     * Used in two ways: normalized through FileUtil as the export folder, and appended to the
     * external-storage root when that folder is opened.
     */
    private val saveDirectory: String = "/Example Kit/Photo Collage/"

    /**
     * Filled in PuzzleAspectRatio.entries order, and updateRatioButtons relies on that order to
     * match each button to its ratio.
     */
    private val ratioButtons = mutableListOf<MaterialButton>()

    /**
     * Builds the screen once: toolbar actions, undo/redo, tabs, border and background controls,
     * ratio buttons and piece actions. It then shows the empty state until photos load.
     */
    override fun initView() {
        initImmersionBar()
        
        // 设置自定义标题
        binding.toolbar.title = getString(R.string.puzzle_name)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // Navigation closes the screen; nothing is saved.
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Export settings come from a dialog fragment shown by tag; the rendering and saving
        // happen in exportAndSave.
        binding.btnExport.setOnClickListener {
            ExportOptionsDialogFragment.newInstance().show(
                supportFragmentManager,
                ExportOptionsDialogFragment.TAG
            )
        }
        // This button and btnSelectPhotos both start a fresh pick that replaces the whole photo
        // set.
        binding.root.findViewById<MaterialButton>(R.id.btn_simple_pick_photos)!!.setOnClickListener { pickImages(replace = true) }
        binding.btnUndo.setOnClickListener {
            // Undo pops the shown state and restores the one beneath it. The popped state goes to
            // redo so it can be replayed.
            val current = undoStack.pollLast() ?: return@setOnClickListener
            val previous = undoStack.peekLast()
            redoStack.addLast(current)
            // Only the base entry was on the stack, so it is pushed back to keep the stack
            // non-empty and nothing is restored.
            if (previous == null) {
                undoStack.addLast(current)
                updateUndoRedoButtons()
                return@setOnClickListener
            }
            // Set before the asynchronous restore so that edits fired while the view is rebuilt
            // are not recorded; restoreSnapshot clears it when finished.
            restoring = true
            restoreSnapshot(previous)
            updateUndoRedoButtons()
        }
        binding.btnRedo.setOnClickListener {
            // Redo puts the entry back on top of undo, making it the shown state again, and
            // rebuilds the view from it.
            val next = redoStack.pollLast() ?: return@setOnClickListener
            undoStack.addLast(next)
            restoring = true
            restoreSnapshot(next)
            updateUndoRedoButtons()
        }

        puzzleView = findViewById<PuzzleView>(R.id.puzzle_view)!!
        puzzleView.setListener(this)

        // Tab order sets the indices that showTab switches on: 0 templates, 1 border, 2
        // background, 3 ratio.
        listOf(
            getString(R.string.puzzle_tab_templates),
            getString(R.string.puzzle_tab_border),
            getString(R.string.puzzle_tab_background),
            getString(R.string.puzzle_tab_ratio)
        ).forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it)) }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The listener is attached after the tabs are added, so the first panel is shown here
        // directly.
        showTab(0)

        // Target 0 drives the outer corner radius and target 1 the border width; the raw progress
        // becomes the float value.
        binding.seekbarCornerRadius.setOnSeekBarChangeListener(SeekBarChangeListener(0))
        binding.seekbarBorderWidth.setOnSeekBarChangeListener(SeekBarChangeListener(1))

        // Each swatch sets the border color and records history; pushHistory drops the entry if
        // the color was already set.
        addColorSwatches(
            binding.borderColorRow,
            intArrayOf(
                Color.WHITE,
                Color.BLACK,
                0xFFF5F5F5.toInt(),
                0xFF212121.toInt(),
                0xFFE91E63.toInt(),
                0xFF2196F3.toInt(),
                0xFF4CAF50.toInt(),
                0xFFFF9800.toInt(),
                0xFF9C27B0.toInt(),
                0xFF795548.toInt()
            )
        ) { color ->
            puzzleView.borderColor = color
            pushHistory()
        }
        // Background swatches replace any pattern with a solid fill of the tapped color.
        addColorSwatches(
            binding.bgColorRow,
            intArrayOf(
                Color.WHITE,
                Color.BLACK,
                0xFFF5F5F5.toInt(),
                0xFFFFEBEE.toInt(),
                0xFFE3F2FD.toInt(),
                0xFFE8F5E9.toInt(),
                0xFFFFF3E0.toInt(),
                0xFFF3E5F5.toInt(),
                0xFFEFEBE9.toInt(),
                0xFFECEFF1.toInt()
            )
        ) { color ->
            puzzleView.backgroundStyle = BackgroundStyle.Solid(color = color)
            pushHistory()
        }
        val patternLabels = arrayOf(
            getString(R.string.puzzle_pattern_dots),
            getString(R.string.puzzle_pattern_horizontal),
            getString(R.string.puzzle_pattern_vertical),
            getString(R.string.puzzle_pattern_grid),
            getString(R.string.puzzle_pattern_diagonal),
        )
        // One button per PatternType. Labels are matched to entries by index, so any pattern past
        // the five strings shows its enum name.
        PatternType.entries.forEachIndexed { index, pattern ->
            binding.bgPatternRow.addView(MaterialButton(this).apply {
                text = patternLabels.getOrNull(index) ?: pattern.name
                textSize = 11f
                // Sizes are given in dp and converted to pixels by display density. For example,
                // 32 dp at density 2.75 gives 88 px.
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (32 * resources.displayMetrics.density).toInt()
                ).also { it.marginEnd = (4 * resources.displayMetrics.density).toInt() }
                insetTop = 0; insetBottom = 0
                setOnClickListener {
                    // Every pattern button uses the same two light colors; only the pattern type
                    // differs.
                    puzzleView.backgroundStyle = BackgroundStyle.Pattern(
                        colorA = 0xFFF8F8F8.toInt(),
                        colorB = 0xFFEEEEEE.toInt(),
                        patternType = pattern
                    )
                    pushHistory()
                }
            })
        }

        // One checkable button per ratio; each tap updates the view, restyles the whole row and
        // records history.
        PuzzleAspectRatio.entries.forEach { ratio ->
            binding.panelRatio.addView(MaterialButton(this).apply {
                text = ratio.label
                textSize = 13f
                isCheckable = true
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (40 * resources.displayMetrics.density).toInt()
                ).also { it.marginEnd = (6 * resources.displayMetrics.density).toInt() }
                insetTop = 0; insetBottom = 0
                setOnClickListener {
                    aspectRatio = ratio
                    // The view briefly shrinks to 96% and animates back over 80 ms as feedback for
                    // the new ratio.
                    puzzleView.apply {
                        setAspectRatio(aspectRatio)
                        scaleX = 0.96f
                        scaleY = 0.96f
                        animate().scaleX(1f).scaleY(1f).setDuration(80).start()
                    }
                    updateRatioButtons()
                    pushHistory()
                }
            }.also { ratioButtons.add(it) })
        }
        updateRatioButtons()

        // Rotate and the two flips act on the view's selected piece, and each press records
        // history.
        binding.root.findViewById<MaterialButton>(R.id.btn_rotate)!!.setOnClickListener {
            puzzleView.rotateSelectedPiece()
            pushHistory()
        }
        binding.btnMirrorH.setOnClickListener {
            puzzleView.flipSelectedHorizontal()
            pushHistory()
        }
        binding.btnMirrorV.setOnClickListener {
            puzzleView.flipSelectedVertical()
            pushHistory()
        }
        // Replacing needs a valid selected piece. The index is captured now and checked again when
        // the decoded photo arrives.
        binding.btnReplace.setOnClickListener {
            val index = puzzleView.selectedIndex
            if (index < 0 || index >= puzzleView.pieces.size) return@setOnClickListener
            val picker = PickerHelper.createImagePicker(this)
            picker.setSelectionMode(1)
            picker.isDisplayCamera(false)
            picker.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first result's path is used; an empty or path-less result does
                    // nothing.
                    val path = result?.firstOrNull()?.realPath ?: return
                    onPieceResult(index, path)
                }

                override fun onCancel() = Unit
            })
        }
        binding.btnSelectPhotos.setOnClickListener { pickImages(replace = true) }
        // Start with no photos: the empty state is visible and both history buttons are disabled.
        updateEmptyState()
        updateUndoRedoButtons()
    }

    /**
     * Adds a 28 dp round swatch for each color. White gets a 1 dp light-gray ring so it stays
     * visible; other colors get a transparent ring.
     */
    private fun addColorSwatches(container: LinearLayout, colors: IntArray, onColorSelected: (Int) -> Unit) {
        val size = (28 * resources.displayMetrics.density).toInt()
        val margin = (4 * resources.displayMetrics.density).toInt()
        colors.forEach { color ->
            container.addView(View(this).apply {
                layoutParams = LinearLayout.LayoutParams(size, size).also {
                    it.marginEnd = margin
                }
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                    setStroke(
                        (1 * resources.displayMetrics.density).toInt(),
                        if (color == Color.WHITE) Color.LTGRAY else Color.TRANSPARENT
                    )
                }
                setOnClickListener { onColorSelected(color) }
            })
        }
    }

    /**
     * Captures the view's current state, or returns null when no layout is set. selectedPaths is
     * copied with toList, so later list edits don't alter the snapshot.
     */
    private fun currentSnapshot(): PuzzleEditorSnapshot? {
        val layout = puzzleView.layout ?: return null
        return PuzzleEditorSnapshot(
            photoPaths = selectedPaths.toList(),
            layoutId = layout.id,
            aspectRatio = aspectRatio,
            borderWidth = puzzleView.borderWidth,
            borderColor = puzzleView.borderColor,
            outerCornerRadius = puzzleView.outerCornerRadius,
            backgroundStyle = puzzleView.backgroundStyle,
            pieces = puzzleView.pieces.map { piece ->
                val values = FloatArray(9)
                // getValues writes into the new array, so each snapshot owns its nine values.
                piece.matrix.getValues(values)
                PieceSnapshot(
                    piece.sourcePath,
                    values,
                    piece.flippedHorizontally,
                    piece.flippedVertically
                )
            },
        )
    }

    /**
     * Records the shown state after an edit. It does nothing while restoring or without a layout,
     * and it skips a snapshot equal to the top entry, so taps that change nothing add no undo
     * step.
     */
    fun pushHistory() {
        if (restoring) return
        val snapshot = currentSnapshot() ?: return
        val last = undoStack.lastOrNull()
        // Fields are compared one by one because data-class equals compares FloatArray properties
        // by reference; matrix values need contentEquals.
        if (last != null && last.photoPaths == snapshot.photoPaths &&
            last.layoutId == snapshot.layoutId && last.aspectRatio == snapshot.aspectRatio &&
            last.borderWidth == snapshot.borderWidth && last.borderColor == snapshot.borderColor &&
            last.outerCornerRadius == snapshot.outerCornerRadius &&
            last.backgroundStyle == snapshot.backgroundStyle &&
            last.pieces.size == snapshot.pieces.size &&
            last.pieces.zip(snapshot.pieces).all { (a, b) ->
                a.sourcePath == b.sourcePath && a.mirrorX == b.mirrorX &&
                    a.mirrorY == b.mirrorY && a.matrixValues.contentEquals(b.matrixValues)
            }
        ) return
        undoStack.addLast(snapshot)
        // Keeps at most 30 entries by dropping the oldest; once the base is dropped, undo stops at
        // the oldest kept state.
        while (undoStack.size > 30) undoStack.removeFirst()
        // A new edit starts a new branch, so earlier redo entries no longer apply.
        redoStack.clear()
        updateUndoRedoButtons()
    }

    private fun updateUndoRedoButtons() {
        // Undo needs two entries because the top one is what is shown; disabled buttons are dimmed
        // to 38% alpha.
        binding.btnUndo.isEnabled = undoStack.size > 1
        binding.btnUndo.alpha = if (binding.btnUndo.isEnabled) 1f else 0.38f
        binding.btnRedo.isEnabled = redoStack.isNotEmpty()
        binding.btnRedo.alpha = if (binding.btnRedo.isEnabled) 1f else 0.38f
    }

    // ─── 模板列表刷新 ─────────────────────────────────────────────────────────

    private fun refreshTemplateList() {
        // A new adapter is built over the current templates each time. Picking one sets it on the
        // view and clears the selection before the delayed fit.
        templateAdapter = TemplateAdapter(templates) { _, layout ->
            puzzleView.layout = layout
            puzzleView.clearSelection()
            // The fit runs 48 ms later, so the snapshot is pushed after fitting.
            puzzleView.postDelayed({
                puzzleView.fitAllPiecesToTemplate()
                pushHistory()
            }, 48)
            // Reapplies the stored ratio after the layout swap.
            puzzleView.setAspectRatio(aspectRatio)
        }
        binding.rvTemplates.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTemplates.adapter = templateAdapter
    }

    // ─── Tab 切换 ─────────────────────────────────────────────────────────────

    fun showTab(index: Int) {
        // One panel is visible for each index from 0 to 3; any other index hides all four.
        binding.rvTemplates.isVisible = index == 0
        binding.panelBorder.isVisible = index == 1
        binding.panelBackground.isVisible = index == 2
        binding.panelRatio.isVisible = index == 3
    }

    fun updateEmptyState() {
        // Empty means no decoded bitmaps. The puzzle, tabs and piece actions become invisible
        // rather than gone, so they keep their space.
        val isEmpty = selectedBitmaps.isEmpty()
        binding.emptyState.isVisible = isEmpty
        binding.puzzleView.isInvisible = isEmpty
        // The hint row is hidden in both states.
        binding.root.findViewById<LinearLayout>(R.id.pick_photos_hint_row)!!.isGone = true
        binding.tabLayout.isInvisible = isEmpty
        binding.pieceActions.isInvisible = isEmpty
    }

    // ─── Toolbar 菜单 ─────────────────────────────────────────────────────────

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_add_images -> {
                // With no photos yet, adding works like a fresh pick that replaces the set.
                if (selectedBitmaps.isEmpty()) pickImages(replace = true)
                else pickImages(replace = false)
                true
            }

            R.id.action_reselect -> {
                pickImages(replace = true)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    // ─── 选图 ─────────────────────────────────────────────────────────────────

    private fun pickImages(replace: Boolean) {
        // A collage holds at most nine photos. Replacing offers all nine, and appending offers
        // only the free slots; for example, 7 selected leaves 2.
        val alreadySelected = selectedPaths.size
        val canAddCount = 9 - alreadySelected

        // Appending to a full set only shows a toast; the picker is not opened.
        if (!replace && canAddCount <= 0) {
            ToastHelper.infoText(this, Toast.LENGTH_SHORT, getString(R.string.puzzle_images_limit_reached))
                .show()
            return
        }

        val picker = PickerHelper.createImagePicker(this)
        picker.setSelectionMode(2)
        picker.isDisplayCamera(false)
        val maxCount = if (replace) 9 else canAddCount
        // Multiple selection (mode 2) was set above, so up to maxCount photos can be picked.
        picker.setMaxSelectNum(maxCount)
        picker.forResult(PuzzlePhotoPickCallback(replace))
    }

    /**
     * Decodes the replacement on IO; an undecodable file leaves everything unchanged. The piece
     * gets the new bitmap and path, loses any flips and is refitted to its cell.
     */
    private fun onPieceResult(index: Int, path: String) = lifecycleScope.launch {
        val bitmap = withContext(Dispatchers.IO) {
            decodeSampledBitmap(path)
        } ?: return@launch

        if (index >= 0 && index < puzzleView.pieces.size) {
            puzzleView.pieces[index].bitmap = bitmap
            puzzleView.pieces[index].sourcePath = path
            puzzleView.pieces[index].flippedHorizontally = false
            puzzleView.pieces[index].flippedVertically = false
            puzzleView.fitPieceBitmap(index)
            puzzleView.invalidate()
        }
        // The lists are updated only when the index falls within them; pieces past the photo count
        // reuse earlier photos and have no slot of their own.
        if (index in selectedPaths.indices) selectedPaths[index] = path
        if (index in selectedBitmaps.indices) selectedBitmaps[index] = bitmap
        pushHistory()
    }

    /**
     * Handles the multi-photo picker result. Null paths are dropped and duplicates removed before
     * anything is counted.
     */
    private inner class PuzzlePhotoPickCallback(
        private val replace: Boolean,
    ) : OnResultCallbackListener<LocalMedia> {

        override fun onResult(result: ArrayList<LocalMedia>?) {
            if (result.isNullOrEmpty()) {
                return
            }
            val uniquePaths = result.mapNotNull { it.realPath }.distinct()
            if (replace) {
                // A fresh set needs at least two distinct photos; with fewer, the current collage
                // stays and a hint toast is shown.
                if (uniquePaths.size < 2) {
                    ToastHelper.errorText(this@PuzzleActivity, Toast.LENGTH_SHORT, getString(R.string.puzzle_pick_hint)).show()
                    return
                }
                selectedPaths.clear()
                // Only paths are stored here; loadBitmapsAndInit decodes them and refills
                // selectedBitmaps to match.
                selectedPaths.addAll(uniquePaths.take(9))
                loadBitmapsAndInit()
            } else {
                // Keeps only as many photos as there are free slots; for example, with 6 selected
                // and 5 picked, 3 are kept. coerceAtLeast stops the count from going negative.
                val newPaths = uniquePaths.take((9 - selectedPaths.size).coerceAtLeast(0))
                if (newPaths.isEmpty()) {
                    ToastHelper.infoText(this@PuzzleActivity, Toast.LENGTH_SHORT, getString(R.string.puzzle_images_limit_reached)
                    ).show()
                    return
                }
                appendSelectedPhotos(newPaths)
            }
        }

        override fun onCancel() = Unit
    }

    /**
     * Decodes the new photos on IO and drops any that return null or throw. It appends paths and
     * bitmaps together, then rebuilds the layout, which resets history.
     */
    fun appendSelectedPhotos(uniquePaths: List<String>) = lifecycleScope.launch {
        val newBitmaps = withContext(Dispatchers.IO) {
            uniquePaths.mapNotNull { path ->
                try {
                    decodeSampledBitmap(path)?.let { path to it }
                } catch (e: Exception) {
                    null
                }
            }
        }
        if (newBitmaps.isEmpty()) {
            ToastHelper.errorText(this@PuzzleActivity, Toast.LENGTH_SHORT, getString(R.string.puzzle_add_images_failed)).show()
            return@launch
        }

        selectedPaths += newBitmaps.map { it.first }
        // Appended after selectedPaths in the same pair order, keeping both lists aligned.
        selectedBitmaps += newBitmaps.map { it.second }
        rebuildLayout()
        ToastHelper.successText(this@PuzzleActivity, Toast.LENGTH_SHORT, getString(R.string.puzzle_images_added, newBitmaps.size)
        ).show()
    }

    // ─── 加载 Bitmap + 初始化 ─────────────────────────────────────────────────

    fun loadBitmapsAndInit() = lifecycleScope.launch {
        // Decodes every selected path on IO and drops failures, so the kept paths are exactly
        // those with a bitmap.
        val bitmaps = withContext(Dispatchers.IO) {
            selectedPaths.mapNotNull { path ->
                try {
                    decodeSampledBitmap(path)?.let { it to path }
                } catch (e: Exception) {
                    null
                }
            }
        }

        // A collage needs at least two photos; if fewer decode, the screen closes after the error
        // toast.
        if (bitmaps.size < 2) {
            ToastHelper.errorText(this@PuzzleActivity, Toast.LENGTH_SHORT, "图片加载失败").show()
            finish()
            return@launch
        }

        // Both lists are refilled from the same pairs, so their indices line up.
        selectedBitmaps.clear()
        selectedBitmaps.addAll(bitmaps.map { it.first })
        selectedPaths.clear()
        selectedPaths.addAll(bitmaps.map { it.second })

        updateEmptyState()
        rebuildLayout()
    }

    /**
     * Reads only the bounds first, then decodes with a power-of-two inSampleSize that doubles
     * while both half-dimensions, divided by it, stay at 1024 or more. For 4000x3000 the halves
     * are 2000 and 1500: size 1 passes, 2 fails on 750, so it decodes at 2 to 2000x1500. A
     * 5000x800 image keeps 1 because its half height is already under 1024.
     */
    @Suppress("DEPRECATION")
    private fun decodeSampledBitmap(path: String): Bitmap? {
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, opts)
        val maxDim = 1024
        var inSampleSize = 1
        if (opts.outHeight > maxDim || opts.outWidth > maxDim) {
            val halfH = opts.outHeight / 2
            val halfW = opts.outWidth / 2
            while (halfH / inSampleSize >= maxDim && halfW / inSampleSize >= maxDim) {
                inSampleSize *= 2
            }
        }
        opts.inSampleSize = inSampleSize
        opts.inJustDecodeBounds = false
        // Returns null when the file can't be decoded; otherwise the result is copied to an
        // immutable ARGB_8888 bitmap.
        return BitmapFactory.decodeFile(path, opts)?.copy(Bitmap.Config.ARGB_8888, false)
    }

    /**
     * Starts a fresh collage from the selected photos, using the first template for their count.
     */
    private fun rebuildLayout() {
        updateEmptyState()
        val pairs = selectedBitmaps.mapIndexed { i, bmp -> bmp to selectedPaths[i] }
        val count = pairs.size
        templates = getPuzzleLayouts(count)
        refreshTemplateList()

        val bestLayout = templates.first()
        puzzleView.layout = bestLayout
        puzzleView.pieces.clear()
        for (i in 0 until bestLayout.pieceCount) {
            // When the layout has more cells than photos, photos repeat in order; for example, 3
            // photos in 4 cells put photo 0 in cell 3.
            val (bmp, path) = pairs.getOrElse(i) { pairs[i % pairs.size] }
            puzzleView.pieces.add(PuzzlePiece(bmp, path, bestLayout.areas[i]))
        }
        // No piece is selected after a rebuild.
        puzzleView.selectedIndex = -1
        // Fitting is deferred until after the current message, once the view has taken the new
        // layout. The base snapshot is taken once that fit has run.
        puzzleView.post {
            puzzleView.fitAllPiecesToTemplate()
            // This becomes the base entry that undo never pops past; nothing is pushed if the view
            // has no layout.
            currentSnapshot()?.let { undoStack.addLast(it) }
            updateUndoRedoButtons()
        }
        // The ratio is applied now, before the posted fit runs.
        puzzleView.setAspectRatio(aspectRatio)

        // A new photo set starts a fresh history whose only entry is the fitted state just built.
        undoStack.clear()
        redoStack.clear()
        updateUndoRedoButtons()
    }

    /**
     * Rebuilds the editor from a snapshot. Bitmaps already in memory are reused by path, and only
     * missing ones are decoded on IO. A path that fails to decode is dropped from the photos and
     * from every piece that used it.
     */
    private fun restoreSnapshot(snapshot: PuzzleEditorSnapshot) = lifecycleScope.launch {
        val cachedBitmaps = selectedPaths.zip(selectedBitmaps).toMap()
        val loadedBitmaps = withContext(Dispatchers.IO) {
            snapshot.photoPaths.mapNotNull { path ->
                val bitmap = cachedBitmaps[path] ?: decodeSampledBitmap(path)
                bitmap?.let { path to it }
            }.toMap()
        }

        selectedPaths.clear()
        selectedPaths += snapshot.photoPaths.filter { loadedBitmaps.containsKey(it) }
        selectedBitmaps.clear()
        selectedBitmaps += selectedPaths.mapNotNull { loadedBitmaps[it] }
        aspectRatio = snapshot.aspectRatio
        // Templates follow the restored photo count, and the snapshot's layout is found by id,
        // with the first template as fallback.
        templates = getPuzzleLayouts(selectedPaths.size)
        refreshTemplateList()

        val layout = templates.firstOrNull { it.id == snapshot.layoutId } ?: templates.first()
        val pieces = ArrayList<PuzzlePiece>()
        snapshot.pieces.forEachIndexed { index, pieceSnapshot ->
            val bitmap = loadedBitmaps[pieceSnapshot.sourcePath] ?: return@forEachIndexed
            val area = layout.areas.getOrNull(index) ?: return@forEachIndexed
            pieces.add(
                PuzzlePiece(bitmap, pieceSnapshot.sourcePath, area).also {
                    // Applies the stored matrix and flips directly instead of fitting the piece to
                    // its area.
                    it.matrix.setValues(pieceSnapshot.matrixValues.copyOf())
                    it.flippedHorizontally = pieceSnapshot.mirrorX
                    it.flippedVertically = pieceSnapshot.mirrorY
                }
            )
        }

        // View properties are set before setPuzzleLayout installs the layout and pieces.
        puzzleView.apply {
            setAspectRatio(snapshot.aspectRatio)
            borderWidth = snapshot.borderWidth
            borderColor = snapshot.borderColor
            outerCornerRadius = snapshot.outerCornerRadius
            backgroundStyle = snapshot.backgroundStyle
            setPuzzleLayout(layout, pieces)
        }
        updateEmptyState()
        updateRatioButtons()
        // Cleared only after the view is fully restored, so pushHistory records again from here
        // on.
        restoring = false
    }

    /**
     * Restyles every ratio button from theme colors, with fixed fallbacks when an attribute is
     * missing. The selected button gets secondary-container colors and a 1 dp primary stroke.
     */
    fun updateRatioButtons() {
        val selectedBg = MaterialColors.getColor(
            this,
            com.google.android.material.R.attr.colorSecondaryContainer,
            Color.LTGRAY
        )
        val selectedFg = MaterialColors.getColor(
            this,
            com.google.android.material.R.attr.colorOnSecondaryContainer,
            Color.BLACK
        )
        val normalBg = MaterialColors.getColor(
            this,
            com.google.android.material.R.attr.colorSurfaceContainerHighest,
            Color.WHITE
        )
        val normalFg = MaterialColors.getColor(
            this,
            com.google.android.material.R.attr.colorOnSurface,
            Color.BLACK
        )
        ratioButtons.forEachIndexed { index, button ->
            val selected = PuzzleAspectRatio.entries[index] == aspectRatio
            button.isChecked = selected
            button.backgroundTintList = ColorStateList.valueOf(
                if (selected) selectedBg else normalBg
            )
            button.setTextColor(if (selected) selectedFg else normalFg)
            button.strokeWidth = if (selected) (1 * resources.displayMetrics.density).toInt() else 0
            button.strokeColor = if (selected) {
                ColorStateList.valueOf(
                    MaterialColors.getColor(
                        this,
                        com.google.android.material.R.attr.colorPrimary,
                        Color.BLUE
                    )
                )
            } else null
        }
    }

    /**
     * Renders the collage off screen at the chosen width, saves it, then shows a result dialog or
     * an error toast.
     */
    fun exportAndSave(options: ExportOptions) = lifecycleScope.launch {
        AppUtils.hideKeyboard(this@PuzzleActivity)

        val savedPath = withContext(Dispatchers.IO) {
            // 按拼图内容宽高比（contentWidth:contentHeight），以用户选择的输出宽度计算导出高度
            val exportW = options.outputSize
            val contentW = puzzleView.contentWidth
            val contentH = puzzleView.contentHeight
            // Height follows the content's aspect ratio, or 1:1 when the content has no size. For
            // example, width 2000 for 800x600 content gives ratio 1.333 and height 1500.
            val ratio = if (contentW > 0f && contentH > 0f) contentW / contentH else 1f
            val exportH = (exportW / ratio).toInt()

            val output = Bitmap.createBitmap(exportW, exportH, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)

            // View-to-export factor, 2000 / 800 = 2.5 in that example; corner radius, border gap
            // and piece matrices are all multiplied by it.
            val scale = exportW.toFloat() / puzzleView.contentWidth

            puzzleView.drawBackground(canvas, 0f, 0f, exportW.toFloat(), exportH.toFloat())

            // Only a positive radius clips, and everything drawn afterwards stays inside the
            // rounded rect.
            if (puzzleView.outerCornerRadius > 0f) {
                val clipPath = Path()
                clipPath.addRoundRect(
                    RectF(0f, 0f, exportW.toFloat(), exportH.toFloat()),
                    puzzleView.outerCornerRadius * scale,
                    puzzleView.outerCornerRadius * scale,
                    Path.Direction.CW
                )
                canvas.clipPath(clipPath)
            }

            // Fills the clipped canvas with the border color; cells drawn on top leave it showing
            // in the gaps between them.
            canvas.drawColor(puzzleView.borderColor)

            val gap = puzzleView.borderWidth * scale
            puzzleView.pieces.forEach { piece ->
                val bmp = piece.bitmap ?: return@forEach
                // Cell rect at export size, using the scaled border width as the gap.
                val cellRect = piece.area.computeRect(
                    exportW.toFloat(),
                    exportH.toFloat(),
                    gap
                )
                canvas.save()
                canvas.clipRect(cellRect)

                // Moves the piece's view-space matrix into export space: subtract the content
                // offset, then scale. For example, translate x 120 with offset 20 and scale 2.5
                // becomes 250.
                val scaledMatrix = Matrix(piece.computeMatrix())
                val values = FloatArray(9)
                scaledMatrix.getValues(values)
                values[Matrix.MTRANS_X] = (values[Matrix.MTRANS_X] - puzzleView.offsetX) * scale
                values[Matrix.MTRANS_Y] = (values[Matrix.MTRANS_Y] - puzzleView.offsetY) * scale
                // Multiplying the scale and skew terms as well equals post-scaling the whole
                // matrix by the factor.
                values[Matrix.MSCALE_X] *= scale
                values[Matrix.MSCALE_Y] *= scale
                values[Matrix.MSKEW_X] *= scale
                values[Matrix.MSKEW_Y] *= scale
                scaledMatrix.setValues(values)

                canvas.drawBitmap(bmp, scaledMatrix, puzzleView.bitmapPaint)
                canvas.restore()
            }

            // File names carry the local time down to the second.
            val timestamp =
                SimpleDateFormat(
                    "yyyyMMdd-HHmmss",
                    Locale.getDefault()
                ).format(Date())
            val extension = options.extension

            val fileName = "Collage-$timestamp.$extension"
            val format = options.format

            val normalizedPath = FileUtil.normalizePath(saveDirectory)
            val outputFolder = File(normalizedPath)

            // 确保目录存在
            if (!outputFolder.exists()) {
                outputFolder.mkdirs()
            }

            val file = File(outputFolder, fileName)
            val result = try {
                FileOutputStream(file).use {
                    // JPEG is written at quality 95; other formats use 100.
                    output.compress(format, if (format == Bitmap.CompressFormat.JPEG) 95 else 100, it)
                    it.flush()
                }
                // Any exception while writing gives null instead of a path.
                file.absolutePath
            } catch (e: Exception) {
                null
            }
            // The export bitmap is recycled whether or not the write succeeded.
            output.recycle()

            if (result != null) {
                // Asks the media scanner to index the new file so that gallery apps can list it.
                MediaScannerConnection.scanFile(
                    this@PuzzleActivity,
                    arrayOf(result),
                    null,
                    null
                )
            }
            result
        }

        AppUtils.dismissLoadingDialog()

        if (savedPath != null) {
            // The neutral button opens the export folder; the positive button is handled by
            // ExportPermissionClickListener with the chosen option.
            MaterialAlertDialogBuilder(this@PuzzleActivity)
                .setTitle(R.string.puzzle_export_success_title)
                .setMessage(getString(R.string.puzzle_export_success_message, savedPath))
                .setNegativeButton(R.string.am7_txt_cancel, null)
                .setNeutralButton(R.string.puzzle_open_export_directory) { _, _ -> prepareSaveDirectory() }
                .setPositiveButton(R.string.go_check, ExportPermissionClickListener(options.openDirectoryAfterExport, savedPath))
                .show()
        } else {
            ToastHelper.errorText(this@PuzzleActivity, Toast.LENGTH_SHORT, getString(R.string.save_fail)).show()
        }
    }

    /**
     * Creates the folder under the external-storage root if needed, then opens it.
     */
    fun prepareSaveDirectory() {
        val rootPath = Environment.getExternalStorageDirectory().absolutePath
        val subFolder = "$rootPath$saveDirectory"
        val folder = File(subFolder)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        openDirectory(subFolder)
    }

    private fun openDirectory(path: String) {
        // The view intent is sent from the permission helper's callback; runCatching swallows any
        // exception from startActivity, such as no app handling the folder type.
        PermissionUtils.reqManageExternalStorage(this) {
            runCatching {
                startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "resource/folder")
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Applies seek bar moves to the view property chosen by target.
     */
    private inner class SeekBarChangeListener(
        // 0：外圆角，1：边框宽度
        private val target: Int
    ) : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only user drags change the view; programmatic progress changes are ignored.
            if (!fromUser) return

            when (target) {
                0 -> puzzleView.outerCornerRadius = progress.toFloat()
                1 -> puzzleView.borderWidth = progress.toFloat()
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

        override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
    }

    private inner class ExportPermissionClickListener(
        private val openAfterExport: Boolean,
        private val savedPath: String
    ) : DialogInterface.OnClickListener {

        /**
         * With the open-after-export option set, it opens the saved file's parent folder;
         * otherwise it closes the editor.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            if (openAfterExport) {
                File(savedPath).parent?.let { openDirectory(it) }
            } else {
                finish()
            }
        }
    }

}
