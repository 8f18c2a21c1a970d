/*
 * Runs a whiteboard editor screen: it loads or creates a project, shows one of its scenes on the
 * stage view, and answers each stage change by recording a per-scene undo snapshot, scheduling a
 * delayed save and refreshing the toolbar and status texts. Tool buttons go through selectTool,
 * which sets the stage tool and opens a matching options panel through openSecondaryPanel. Undo
 * and redo stacks are keyed by scene id, and applySnapshot raises applyingSnapshot so that
 * restoring a state does not push new history. Export renders every scene to PNG files, a PDF with
 * a footer, or both, then hands the files to the media scanner. Most methods read currentProject
 * and sceneIndex, so they depend on initView having assigned the project first.
 */
package tools.whiteboard_pro.v2

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.TypedValue
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flashlight.listeners.CallbackDispatcher
import app.whiteboard.BoardProject
import app.whiteboard.BoardScene
import app.whiteboard.BoardSceneSnapshot
import app.whiteboard.ChoicePanel
import app.whiteboard.ImageElement
import app.whiteboard.MaskElement
import app.whiteboard.PanelBuilder
import app.whiteboard.ProjectStore
import app.whiteboard.SceneAdapter
import app.whiteboard.ShapeElement
import app.whiteboard.StrokeElement
import app.whiteboard.TextElement
import app.whiteboard.toScene
import app.whiteboard.toSnapshot
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardStudioBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import library.colorpick.dialogs.ColorPickerDialog
import whiteboard.StageListener
import app.toast.ToastHelper
import app.userinfo.UserInfoStore
import work.ralroto.common.R as CommonR
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.utils.FileUtil
import work.ralroto.common.utils.ManageStorageClickListener
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.UUID
import kotlin.math.roundToInt

class WhiteboardStudioActivity :
    BaseToolActivity<ActivityWhiteboardStudioBinding>(R.layout.activity_whiteboard_studio),
    StageListener {

    /**
     * Created lazily on first use; it loads, creates and saves projects, gives the thumbnail
     * folder root, and logs export records. projectStore() returns this same instance.
     */
    val repository by lazy { ProjectStore(this) }
    /**
     * Bound to the main looper and used only to post the delayed save; onDestroy removes
     * everything still queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so that removeCallbacks can find and cancel a pending save before a new
     * one is posted or a save runs at once.
     */
    private val saveRunnable = Runnable { saveCurrentProject() }
    /**
     * Private preference file that holds the top bar, dock and footer settings plus the first-tip
     * flag. initView reads it and the click handlers write it.
     */
    private val preferences by lazy {
        getSharedPreferences("whiteboard_pro_preferences", MODE_PRIVATE)
    }

    /**
     * Lazy, so the adapter is built only once the activity exists. refreshUi, the drag callback
     * and applySnapshot notify it after scenes change.
     */
    private val sceneAdapter by lazy {
        SceneAdapter(this, PanelBuilder(this, 1), CallbackDispatcher(this, 1))
    }
    /**
     * Ordered map, so initView and refreshUi walk the buttons in this order. initView looks up
     * each key in toolIcons with getValue, so every tool listed here needs an icon entry or that
     * lookup throws.
     */
    private val toolButtons by lazy {
        linkedMapOf(
            WhiteboardTool.MOVE to binding.btnMove,
            WhiteboardTool.PEN to binding.btnPen,
            WhiteboardTool.HIGHLIGHTER to binding.btnHighlighter,
            WhiteboardTool.ERASER to binding.btnEraser,
            WhiteboardTool.SHAPE to binding.btnShape,
            WhiteboardTool.TEXT to binding.btnText,
            WhiteboardTool.IMAGE to binding.btnImage,
            WhiteboardTool.MASK to binding.btnMask,
            WhiteboardTool.LASER to binding.btnLaser
        )
    }
    /**
     * Ordered label-to-colour presets. openColorPanel splits them into rows of four (ten entries
     * give rows of 4, 4 and 2), openShapePanel offers the first six as fill colours, and
     * getCurrentColorName searches them in reverse, from colour to label.
     */
    private val colorPresets by lazy {
        linkedMapOf(
            "黑色" to Color.BLACK,
            "红色" to Color.parseColor("#D93025"),
            "蓝色" to Color.parseColor("#1A73E8"),
            "绿色" to Color.parseColor("#188038"),
            "橙色" to Color.parseColor("#F29900"),
            "洋红" to Color.parseColor("#D01884"),
            "紫色" to Color.parseColor("#7B3E9A"),
            "青色" to Color.parseColor("#00897B"),
            "灰色" to Color.parseColor("#5F6368"),
            "白色" to Color.WHITE
        )
    }

    /**
     * Width choices in the colour panel, labelled "6 px" and so on and passed to the stage as
     * floats.
     */
    val brushSizes = listOf(6, 10, 16, 24)
    /**
     * Size choices in the text panel, passed to the stage as floats.
     */
    val textSizes = listOf(36, 44, 56)
    /**
     * History per scene id. The last entry is the scene's current state and the first is its
     * baseline, so undo needs at least two entries. recordHistory keeps at most 50.
     */
    val undoStacks = mutableMapOf<String, MutableList<BoardSceneSnapshot>>()
    /**
     * Redo states per scene id. recordHistory empties a scene's list whenever it records a new
     * state that differs from the last one.
     */
    private val redoStacks = mutableMapOf<String, MutableList<BoardSceneSnapshot>>()

    /**
     * Assigned in initView. saveCurrentProject checks isInitialized before using it; the other
     * methods read it directly.
     */
    lateinit var currentProject: BoardProject
    /**
     * Position in currentProject.scenes of the scene on the stage. getCurrentScene indexes with
     * it, so it has to stay within the list bounds.
     */
    var sceneIndex = 0
    /**
     * Key of the open options panel, or null once it is hidden. selectTool compares it with
     * "tool:NAME" to decide whether a second tap closes the panel.
     */
    private var secondaryPanelKey: String? = null
    /** The open panel's key, title and builder, so refreshSecondaryPanel can rebuild it. */
    private var lastPanel: Triple<String, String, (ChoicePanel) -> Unit>? = null
    /**
     * True only while applySnapshot runs, so that recordHistory neither pushes the restored state
     * nor clears redo.
     */
    private var applyingSnapshot = false
    /**
     * Drag handle state: the raw screen position at ACTION_DOWN, and in the "last" fields the
     * view's translation at that moment.
     */
    private var gestureStartX = 0f
    private var gestureStartY = 0f
    private var gestureLastX = 0f
    private var gestureLastY = 0f
    /**
     * Both are persisted under their own preference keys and applied by updateTopBarVisibility and
     * updateDockVisibility.
     */
    private var topBarVisible = true
    private var dockExpanded = true
    /**
     * PDF footer settings. drawPageFooter applies them only while UserInfoStore reports an active
     * VIP status.
     */
    private var footerEnabled = true
    private var footerText = ""


    /**
     * Draws the footer text at the bottom left and a "page/count" label at the bottom right, both
     * on one baseline. For example, pageIndex 0 of 3 pages draws "1/3".
     */
    private fun Canvas.drawPageFooter(
        pageWidth: Int,
        pageHeight: Int,
        pageIndex: Int,
        pageCount: Int
    ) {
        // Without VIP the default footer is drawn whatever footerEnabled says; with VIP and the
        // footer turned off, nothing is drawn.
        val useCustomFooter = UserInfoStore.isVipActive()
        if (useCustomFooter && !footerEnabled) return

        // Custom text is used only for VIP and only when it is not blank, so an empty or
        // whitespace text falls back to the app-name default.
        val footer = if (useCustomFooter && footerText.isNotBlank()) {
            footerText
        } else {
            getExportFooterText()
        }

        val footerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0x8A000000.toInt()
            // Uses scaledDensity so the footer text follows the user's font scale as well as
            // screen density.
            textSize = 12f * resources.displayMetrics.scaledDensity
        }
        // The baseline sits 18dp above the bottom edge; at a density of 2.0 that is 36 units above
        // the page bottom.
        val footerY = pageHeight - 18.dpToPx().toFloat()
        drawText(
            footer,
            20.dpToPx().toFloat(),
            footerY,
            footerPaint
        )

        // x = width − 20dp − text width, so the label ends 20dp from the right edge. For a
        // 1440-wide page, density 2 and a 30-wide label, it starts at 1370.
        val pageText = "${pageIndex + 1}/$pageCount"
        val textWidth = footerPaint.measureText(pageText)
        drawText(
            pageText,
            pageWidth - 20.dpToPx() - textWidth,
            footerY,
            footerPaint
        )
    }

    /**
     * Checks run in order: close the drawer, else hide the panel, else ask before leaving if any
     * scene has elements, else finish. It saves before the dialog so that leaving straight after
     * does not depend on the delayed save.
     */
    private fun handleBackPress() {
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.END) -> binding.drawerLayout.closeDrawer(GravityCompat.END)
            binding.panelSecondary.isVisible -> hideSecondaryPanel()
            currentProject.scenes.any { it.elements.isNotEmpty() } -> {
                saveCurrentProject()
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.whiteboard_pro_leave_studio_title)
                    .setMessage(R.string.whiteboard_pro_leave_studio_message)
                    .setNegativeButton(R.string.whiteboard_pro_stay_action, null)
                    .setPositiveButton(R.string.whiteboard_pro_exit_action) { _, _ -> finish() }
                    .show()
            }

            else -> finish()
        }
    }

    /**
     * Validates live and keeps the dialog open on a blank name; onConfirm gets the trimmed text.
     * The confirm button's listener is replaced after show so that a tap on it does not dismiss
     * the dialog by default.
     */
    fun showProjectNameDialog(
        title: String,
        initialValue: String,
        onConfirm: (String) -> Unit
    ) {
        // Inflated with no parent; setView below supplies the container.
        val dialogView = layoutInflater.inflate(R.layout.dialog_whiteboard_project_name, null)
        val tvInputError = dialogView.findViewById<TextView>(R.id.tvInputError)!!
        val editProjectName = dialogView.findViewById<AppCompatEditText>(R.id.editProjectName)!!
        editProjectName.setText(initialValue)
        // Puts the caret after the prefilled name.
        editProjectName.setSelection(editProjectName.text?.length ?: 0)

        // The positive button gets a null listener here; onShowListener sets the real one once the
        // button exists.
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(title)
            .setView(dialogView)
            .setNegativeButton(R.string.am7_txt_cancel, null)
            .setPositiveButton(R.string.am7_txt_confirm, null)
            .create()

        // Shows the error hint and enables the confirm button only for a non-blank name
        val checkConfirmEnabled = {
            val valid = !editProjectName.text.isNullOrBlank()
            tvInputError.isVisible = !valid
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = valid
            valid
        }

        // Dialog buttons are reached through getButton after show, so the first check and the
        // click handler are set up here.
        dialog.setOnShowListener {
            checkConfirmEnabled()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                if (checkConfirmEnabled()) {
                    // isNullOrBlank rejects whitespace-only input, and the name passed on is
                    // trimmed, so "  Notes " becomes "Notes".
                    onConfirm(editProjectName.text.toString().trim())
                    dialog.dismiss()
                }
            }
        }

        // Checks again on every edit. Edits made before the dialog shows reach a button that may
        // not exist yet, which the ?. in checkConfirmEnabled allows for.
        editProjectName.doAfterTextChanged {
            checkConfirmEnabled()
        }

        editProjectName.requestFocus()
        dialog.show()
    }

    /**
     * Stores the key and builder so refreshSecondaryPanel can rebuild the panel, clears the old
     * options and fills a fresh ChoicePanel. Opening the same key again rebuilds it from the
     * current state.
     */
    private fun openSecondaryPanel(
        key: String,
        title: String,
        buildContent: (ChoicePanel) -> Unit
    ) {
        secondaryPanelKey = key
        lastPanel = Triple(key, title, buildContent)
        binding.panelSecondary.isVisible = true
        binding.root.findViewById<TextView>(R.id.tvSecondaryTitle)!!.text = title
        binding.root.findViewById<android.widget.LinearLayout>(R.id.layoutSecondaryOptions)!!.removeAllViews()
        buildContent(ChoicePanel(this, binding.root.findViewById<android.widget.LinearLayout>(R.id.layoutSecondaryOptions)!!))
    }

    /**
     * Clears only the key and hides the view. lastPanel stays, but refreshSecondaryPanel rebuilds
     * only while the panel is visible.
     */
    private fun hideSecondaryPanel() {
        secondaryPanelKey = null
        binding.panelSecondary.isVisible = false

    }

    /**
     * Delays the save by 900 ms and restarts the delay on each call, so a burst of edits gives one
     * save. Calls at 0 and 500 ms lead to one save at about 1400 ms.
     */
    fun scheduleSave() {
        handler.removeCallbacks(saveRunnable)
        handler.postDelayed(saveRunnable, 900)
    }

    /**
     * Copies the stage's authoring step into the scene first, so both the snapshot and the save
     * include it.
     */
    fun recordHistory() {
        val currentScene = getCurrentScene().also {
            it.authoringStep = binding.stageView.getAuthoringStep()
        }
        // While a snapshot is being applied, nothing is pushed, but the save and refresh below
        // still run.
        if (!applyingSnapshot) {
            val stack = undoStacks.getOrPut(currentScene.id) { mutableListOf() }
            val currentSnapshot = currentScene.toSnapshot()
            // A snapshot equal to the last one is skipped, so repeated change events with no real
            // change add no undo step.
            if (stack.lastOrNull() != currentSnapshot) {
                stack.add(currentSnapshot)
                // Drops the oldest entry, so a 51st push removes index 0 and the earliest
                // reachable state moves forward.
                if (stack.size > 50) {
                    stack.removeAt(0)
                }
                // Recording a new state starts a new branch, so any redo states for this scene are
                // dropped.
                redoStacks.getOrPut(currentScene.id) { mutableListOf() }.clear()
            }
        }
        scheduleSave()
        refreshUi()
    }

    /**
     * Saves at once and cancels any pending delayed save, since that save would repeat this one.
     */
    fun saveCurrentProject() {
        if (!::currentProject.isInitialized) return
        handler.removeCallbacks(saveRunnable)

        // Marks this scene as last opened; initView uses that to reopen it and the drag callback
        // uses it to track sceneIndex.
        val currentScene = getCurrentScene().also {
            currentProject.lastOpenedSceneId = it.id
            it.authoringStep = binding.stageView.getAuthoringStep()
        }

        // Before the stage is laid out its size is 0, so no thumbnail is written then, but the
        // project is still saved.
        if (binding.stageView.width > 0 && binding.stageView.height > 0) {
            // Renders a 640×360 thumbnail; PNG is lossless, so the quality value 100 is ignored.
            val thumbnail = binding.stageView.renderScene(currentScene, 640, 360)
            // The thumbnail goes to projectsDir/projectId/thumbs/sceneId.png and overwrites the
            // earlier one.
            val thumbnailFile =
                File(File(File(repository.projectsDir, currentProject.id), "thumbs"), "${currentScene.id}.png")
            FileOutputStream(thumbnailFile).use { outputStream ->
                thumbnail.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
            // Frees the bitmap's pixels once it is written.
            thumbnail.recycle()
        }

        repository.saveProject(currentProject)
    }

    /**
     * Rebuilds the title and status texts, tool button states, delete button visibility and undo
     * and redo states from the current scene and stage. Nearly every change ends here.
     */
    fun refreshUi() {
        val currentScene = getCurrentScene()
        val activeStrokeCount = currentScene.elements.count { it is StrokeElement }
        val activeImageCount = currentScene.elements.count { it is ImageElement }
        val maxStepCount = currentScene.elements.maxOfOrNull { it.type }
        val sceneTitle = currentProject.title
        binding.tvProjectTitle.text = sceneTitle
        // The scene position is shown 1-based: sceneIndex 1 in a three-scene project gives 2, 3
        // and the scene title.
        binding.tvSceneTitle.text = getString(
            R.string.whiteboard_pro_scene_status,
            sceneIndex + 1,
            currentProject.scenes.size,
            currentScene.title
        )
        val currentTool = binding.stageView.getCurrentTool()
        // PEN, HIGHLIGHTER, SHAPE and TEXT show name, detail and a size; the other tools show only
        // their name.
        binding.tvToolStatus.text = when (currentTool) {
            WhiteboardTool.PEN,
            WhiteboardTool.HIGHLIGHTER,
            WhiteboardTool.SHAPE,
            WhiteboardTool.TEXT -> {
                val toolName = getToolName(currentTool)
                // For shapes other than ARROW the detail is "shape · colour", for example an oval
                // with black ink; for ARROW and the other brush tools it is only the colour name.
                val info =
                    if (currentTool == WhiteboardTool.SHAPE && binding.stageView.getCurrentShapeType() != BoardShapeType.ARROW) {
                        val shapeLabel =
                            getString(
                                when (binding.stageView.getCurrentShapeType()) {
                                    BoardShapeType.RECT -> R.string.whiteboard_pro_shape_rect
                                    BoardShapeType.ROUND_RECT -> R.string.whiteboard_pro_shape_round_rect
                                    BoardShapeType.OVAL -> R.string.whiteboard_pro_shape_oval
                                    BoardShapeType.DIAMOND -> R.string.whiteboard_pro_shape_diamond
                                    BoardShapeType.TRIANGLE -> R.string.whiteboard_pro_shape_triangle
                                    BoardShapeType.STAR -> R.string.whiteboard_pro_shape_star
                                    BoardShapeType.LINE -> R.string.whiteboard_pro_shape_line
                                    BoardShapeType.ARROW -> R.string.whiteboard_pro_shape_arrow
                                }
                            )
                        "$shapeLabel · ${getCurrentColorName()}"
                    } else {
                        getCurrentColorName()
                    }
                getString(
                    R.string.whiteboard_pro_tool_status_brush,
                    toolName,
                    info,
                    (if (currentTool == WhiteboardTool.TEXT) binding.stageView.getCurrentTextSize() else binding.stageView.getCurrentStrokeWidth()).toInt()
                )
            }

            else -> {
                getString(R.string.whiteboard_pro_tool_status_basic, getToolName(currentTool))
            }
        }
        // A button is selected exactly when its tool is the stage's tool; alpha is reset and the
        // icon tinted again each time.
        toolButtons.forEach { (tool, button) ->
            val selected = binding.stageView.getCurrentTool() == tool
            button.isSelected = selected
            button.alpha = 1f
            tintCompoundDrawables(button)
        }
        // The delete button appears only in MOVE mode with a selection.
        binding.btnDeleteSelection.isVisible =
            binding.stageView.selection != null && binding.stageView.getCurrentTool() == WhiteboardTool.MOVE
        if (binding.btnDeleteSelection.isVisible) {
            // Raised above the views it overlaps so it stays tappable.
            binding.btnDeleteSelection.bringToFront()
            binding.btnDeleteSelection.translationZ = 32f
        }
        // Undo is off with fewer than two entries because the first one is the baseline: a new
        // scene holds [s0] and stays off, while one edit gives [s0, s1] and turns it on.
        binding.btnUndo.alpha = if ((undoStacks[getCurrentScene().id]?.size ?: 0) > 1) 1f else 0.4f
        binding.btnRedo.alpha = if (hasRedo()) 1f else 0.4f
        binding.btnUndo.isEnabled = (undoStacks[getCurrentScene().id]?.size ?: 0) > 1
        binding.btnRedo.isEnabled = hasRedo()
        binding.root.findViewById<android.widget.ImageButton>(R.id.btnLayers)!!.alpha = 1f
        binding.root.findViewById<android.widget.ImageButton>(R.id.btnPreview)!!.alpha = 1f
        // Full rebind of the scene list, so row titles and counts follow each change.
        sceneAdapter.notifyDataSetChanged()
    }

    /**
     * The key matches selectTool's "tool:MASK". The focus-step chips call selectTool with
     * allowToggleOff false, which rebuilds the panel; the opacity, colour and shape chips allow
     * toggling, so while MASK is already the tool they close the panel after applying.
     */
    private fun openMaskPanel() {
        openSecondaryPanel(
            key = "tool:${WhiteboardTool.MASK.name}",
            title = getString(R.string.whiteboard_pro_focus_panel_title)
        ) { container ->
            container.addSection(getString(R.string.whiteboard_pro_focus_panel_title))
            container.addInfoCard(
                title = getString(R.string.whiteboard_pro_focus_step_title),
                detail = getString(R.string.whiteboard_pro_focus_step_detail)
            )

            val fixedStepRow = container.addChoiceRow()
            // Both chips of this row set only the focus-step flag; the next row sets the export
            // flag as well.
            fixedStepRow.addChoiceChip(getString(R.string.whiteboard_pro_focus_step_static)) {
                binding.stageView.setCurrentMaskEraseFocusStep(false)
                selectTool(WhiteboardTool.MASK, showToast = true, allowToggleOff = false)
            }
            fixedStepRow.addChoiceChip(getString(R.string.whiteboard_pro_focus_step_highlight)) {
                binding.stageView.setCurrentMaskEraseFocusStep(true)
                selectTool(WhiteboardTool.MASK, showToast = true, allowToggleOff = false)
            }
            val eraseStepRow = container.addChoiceRow()
            eraseStepRow.addChoiceChip(getString(R.string.whiteboard_pro_focus_step_off)) {
                binding.stageView.setCurrentMaskEraseFocusStep(false)
                binding.stageView.setEraseFocusExportEnabled(false)
                selectTool(WhiteboardTool.MASK, showToast = true, allowToggleOff = false)
            }
            eraseStepRow.addChoiceChip(getString(R.string.whiteboard_pro_focus_export_on)) {
                binding.stageView.setCurrentMaskEraseFocusStep(true)
                binding.stageView.setEraseFocusExportEnabled(true)
                selectTool(WhiteboardTool.MASK, showToast = true, allowToggleOff = false)
            }

            container.addSection(getString(R.string.whiteboard_pro_focus_opacity))
            val opacityRow = container.addChoiceRow()
            // Each opacity is labelled as a rounded percentage, so 0.35 shows "35%" and 0.94 shows
            // "94%".
            listOf(0.35f, 0.55f, 0.72f, 0.84f, 0.94f).forEach { opacity ->
                opacityRow.addChoiceChip("${(opacity * 100).roundToInt()}%") {
                    binding.stageView.setCurrentMaskOpacity(opacity)
                    selectTool(WhiteboardTool.MASK, showToast = true)
                }
            }

            container.addSection(getString(R.string.whiteboard_pro_focus_color_title))
            val colorRow = container.addChoiceRow()
            // The chip's list position (0, 1 or 2) is passed as the colour style, so reordering
            // the labels changes which style each one picks.
            listOf(
                R.string.whiteboard_pro_focus_color_dark,
                R.string.whiteboard_pro_focus_color_blue,
                R.string.whiteboard_pro_focus_color_mint
            ).forEachIndexed { index, labelRes ->
                colorRow.addChoiceChip(getString(labelRes)) {
                    binding.stageView.setCurrentMaskColorStyle(index)
                    selectTool(WhiteboardTool.MASK, showToast = true)
                }
            }

            container.addSection(getString(R.string.whiteboard_pro_focus_shape_title))
            val shapeRow = container.addChoiceRow()
            listOf(
                R.string.whiteboard_pro_focus_shape_rect,
                R.string.whiteboard_pro_focus_shape_round,
                R.string.whiteboard_pro_focus_shape_oval
            ).forEachIndexed { index, labelRes ->
                shapeRow.addChoiceChip(getString(labelRes)) {
                    // Index 0 maps to RECT, 1 to ROUND_RECT, and anything else to OVAL.
                    binding.stageView.setCurrentMaskShape(
                        when (index) {
                            0 -> MaskShapeType.RECT
                            1 -> MaskShapeType.ROUND_RECT
                            else -> MaskShapeType.OVAL
                        }
                    )
                    selectTool(WhiteboardTool.MASK, showToast = true)
                }
            }
        }
    }

    /**
     * Each chip sets the scene's background and then calls recordHistory, so the change can be
     * undone and gets saved. The key lacks the "tool:" prefix, so selectTool never closes this
     * panel as a toggle.
     */
    private fun openBackgroundPanel() {
        openSecondaryPanel(
            key = "canvas_background",
            title = getString(R.string.whiteboard_pro_canvas_background_title)
        ) { container ->
            container.addSection(getString(R.string.whiteboard_pro_canvas_background_title))
            val whiteRow = container.addChoiceRow()
            whiteRow.addChoiceChip(getString(R.string.whiteboard_pro_canvas_background_white)) {
                getCurrentScene().backgroundColor = Color.WHITE
                recordHistory()
            }
            whiteRow.addChoiceChip(getString(R.string.whiteboard_pro_canvas_background_soft)) {
                getCurrentScene().backgroundColor = Color.parseColor("#FFF8E1")
                recordHistory()
            }
            val darkRow = container.addChoiceRow()
            darkRow.addChoiceChip(getString(R.string.whiteboard_pro_canvas_background_dark)) {
                getCurrentScene().backgroundColor = Color.parseColor("#202225")
                recordHistory()
            }
            darkRow.addChoiceChip(getString(R.string.whiteboard_pro_canvas_background_mint)) {
                getCurrentScene().backgroundColor = Color.parseColor("#DFF6F0")
                recordHistory()
            }
        }
    }

    /**
     * Builds a copy of the scene with a new id and a title with a suffix, giving each known
     * element type a new id. Strokes get their own points list; elements of other types are kept
     * as the same instances.
     */
    fun duplicateScene(position: Int) {
        val sourceScene = currentProject.scenes[position]
        val duplicatedScene = BoardScene(
            id = UUID.randomUUID().toString(),
            title = "${sourceScene.title}${getString(R.string.whiteboard_pro_scene_copy_suffix)}",
            elements = ArrayList(
                sourceScene.elements.map {
                    when (it) {
                        is StrokeElement -> it.copy(
                            id = UUID.randomUUID().toString(),
                            points = ArrayList(it.points)
                        )

                        is ImageElement -> it.copy(id = UUID.randomUUID().toString())
                        is TextElement -> it.copy(id = UUID.randomUUID().toString())
                        is ShapeElement -> it.copy(id = UUID.randomUUID().toString())
                        is MaskElement -> it.copy(id = UUID.randomUUID().toString())
                        else -> it
                    }
                }
            ),
            backgroundColor = sourceScene.backgroundColor,
            cameraX = sourceScene.cameraX,
            cameraY = sourceScene.cameraY,
            zoom = sourceScene.zoom,
            authoringStep = sourceScene.authoringStep
        )
        // Inserts the copy right after its source, gives it a fresh history and then switches the
        // stage to it.
        currentProject.scenes.add(position + 1, duplicatedScene)
        recordScene(duplicatedScene, reset = true)
        switchScene(position + 1)
    }

    /**
     * With reset, or when no history exists for the id, the snapshot becomes the only undo entry
     * and redo is emptied. Otherwise it is appended only if it differs from the last entry; this
     * path does not apply the 50-entry limit.
     */
    fun recordScene(scene: BoardScene, reset: Boolean) {
        val snapshot = scene.toSnapshot()
        if (reset || !undoStacks.containsKey(scene.id)) {
            undoStacks[scene.id] = mutableListOf(snapshot)
            redoStacks[scene.id] = mutableListOf()
        } else {
            val stack = undoStacks.getOrPut(scene.id) { mutableListOf() }
            if (stack.lastOrNull() != snapshot) {
                stack.add(snapshot)
            }
        }
    }

    /**
     * True only when the current scene has at least one redo state.
     */
    private fun hasRedo(): Boolean = !redoStacks[getCurrentScene().id].isNullOrEmpty()

    /**
     * The index fills the name format, so a project with two scenes names the next one with 3.
     */
    private fun createDefaultScene(index: Int): BoardScene =
        BoardScene(getString(R.string.whiteboard_pro_default_scene_name, index))

    private fun getToolName(tool: WhiteboardTool): String = getString(
        when (tool) {
            WhiteboardTool.PEN -> R.string.whiteboard_pro_tool_pen
            WhiteboardTool.HIGHLIGHTER -> R.string.whiteboard_pro_tool_highlighter
            WhiteboardTool.SHAPE -> R.string.whiteboard_pro_tool_shape
            WhiteboardTool.TEXT -> R.string.whiteboard_pro_tool_text
            WhiteboardTool.MASK -> R.string.whiteboard_pro_tool_mask
            WhiteboardTool.MOVE -> R.string.whiteboard_pro_tool_move
            WhiteboardTool.ERASER -> R.string.whiteboard_pro_tool_eraser
            WhiteboardTool.IMAGE -> R.string.whiteboard_pro_tool_image
            WhiteboardTool.LASER -> R.string.whiteboard_pro_tool_laser
        }
    )

    /**
     * Needs an exact ARGB match with a preset; any other colour, such as one from the picker, is
     * labelled custom. If two presets shared a value, the earlier one would win.
     */
    private fun getCurrentColorName(): String = colorPresets.entries.find {
        it.value == binding.stageView.getCurrentStrokeColor()
    }?.key ?: getString(R.string.whiteboard_pro_color_custom)

    /**
     * Orientation and keep-screen-on are set before super.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    /**
     * Saves at once when leaving, rather than waiting for a delayed save.
     */
    override fun onPause() {
        super.onPause()
        saveCurrentProject()
    }

    /**
     * Drops any queued save so none runs after the activity is destroyed.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Order matters here: preferences and buttons first, then the project loads, and the stage
     * gets its scene before history, tool selection and refreshUi, all of which read
     * currentProject.
     */
    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.navigationBarColor(CommonR.color.md_theme_background)
        immersionBar.statusBarDarkFont(resources.configuration.uiMode != 33)
        immersionBar.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
        immersionBar.init()
        // Starting stage values: black ink, width 8 and text size 44.
        binding.stageView.setListener(this)
        binding.stageView.setCurrentStrokeColor(Color.BLACK)
        binding.stageView.setCurrentStrokeWidth(8f)
        binding.stageView.setCurrentTextSize(44f)
        // Each stored flag defaults to true, and the footer text defaults to empty, when no value
        // was saved.
        topBarVisible = preferences.getBoolean("whiteboard_pro_v2_top_bar_visible", true)
        dockExpanded = preferences.getBoolean("whiteboard_pro_v2_dock_expanded", true)
        footerEnabled =
            preferences.getBoolean("whiteboard_pro_export_pdf_footer_enabled", true)
        footerText = preferences
            .getString("whiteboard_pro_export_pdf_footer_custom_text", "")
            .orEmpty()

        val toolIcons = mapOf(
            WhiteboardTool.MOVE to R.drawable.ic_twotone_touch_app_24,
            WhiteboardTool.PEN to R.drawable.wb2_ic_pen_24,
            WhiteboardTool.HIGHLIGHTER to R.drawable.wb2_ic_highlighter_24,
            WhiteboardTool.ERASER to R.drawable.wb2_ic_eraser_24,
            WhiteboardTool.SHAPE to R.drawable.wb2_ic_shape_24,
            WhiteboardTool.TEXT to R.drawable.ic_twotone_text_fields_24,
            WhiteboardTool.IMAGE to R.drawable.ic_twotone_image_24,
            WhiteboardTool.MASK to R.drawable.ic_twotone_dark_mode_24,
            WhiteboardTool.LASER to R.drawable.ic_twotone_whatshot_24
        )
        // Buttons show only an icon, with the tool name as content description. mutate() keeps
        // tinting from changing other users of the same drawable.
        toolButtons.forEach { (tool, button) ->
            button.text = ""
            button.contentDescription = getToolName(tool)
            val icon = getDrawable(toolIcons.getValue(tool))?.mutate()
            // setCompoundDrawables uses the bounds as given, so they are set to 24dp here; the
            // icon goes in the top slot.
            icon?.setBounds(0, 0, 24.dpToPx(), 24.dpToPx())
            button.setCompoundDrawables(
                null,
                icon,
                null,
                null
            )
            binding.stageView.getCurrentTool()
            tintCompoundDrawables(button)
        }
        // Setup floating drag handle listener
        binding.btnDockDrag.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                // Saves the finger's raw start position and the view's current translation as the
                // base for this drag.
                MotionEvent.ACTION_DOWN -> {
                    gestureStartX = event.rawX
                    gestureStartY = event.rawY
                    gestureLastX = view.translationX
                    gestureLastY = view.translationY
                    true
                }

                // New translation = base translation + raw finger movement; with base 10 and a
                // 30-pixel move it becomes 40. Raw coordinates are used because the view moves
                // under the finger.
                MotionEvent.ACTION_MOVE -> {
                    view.translationX = gestureLastX + event.rawX - gestureStartX
                    view.translationY = gestureLastY + event.rawY - gestureStartY
                    true
                }

                // Every release or cancel, even after a drag, counts as a click.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.performClick()
                    true
                }

                else -> false
            }
        }

        // Scenes are listed vertically; rows can be dragged up and down, and swiping is disabled
        // by the 0 swipe flags.
        binding.rvScenes.layoutManager = LinearLayoutManager(this)
        binding.rvScenes.adapter = sceneAdapter
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // While the layout is changing a holder can report NO_POSITION; that move is
                // refused.
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) {
                    return false
                }
                // Swaps the scenes in the model first and then moves the row, so list and model
                // stay in the same order through each step of a drag.
                Collections.swap(currentProject.scenes, fromPosition, toPosition)
                sceneAdapter.notifyItemMoved(fromPosition, toPosition)
                // sceneIndex is found again by the last opened scene's id, so the stage keeps
                // pointing at the same scene after it moves; if the id is not found, the old index
                // stays.
                sceneIndex = currentProject.scenes.indexOfFirst { it.id == currentProject.lastOpenedSceneId }
                    .takeIf { it >= 0 } ?: sceneIndex
                scheduleSave()
                refreshUi()
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        }).attachToRecyclerView(binding.rvScenes)

        // Without an id extra, or when loading returns null, a new project with the default name
        // is created.
        currentProject = intent.getStringExtra("whiteboard_project_id")?.let(repository::loadProject)
            ?: repository.createProject(getString(R.string.whiteboard_pro_default_project_name))
        // getCurrentScene needs at least one scene, so an empty project gets "scene 1".
        if (currentProject.scenes.isEmpty()) {
            currentProject.scenes.add(createDefaultScene(currentProject.scenes.size + 1))
        }
        // If no scene matches lastOpenedSceneId, −1 becomes 0 and the first scene opens.
        sceneIndex = currentProject.scenes.indexOfFirst { it.id == currentProject.lastOpenedSceneId }.coerceAtLeast(0)
        binding.stageView.setAssetResolver(PanelBuilder(this, 0))
        binding.stageView.setScene(getCurrentScene())
        // The opening scene starts with its current state as the undo baseline.
        recordScene(getCurrentScene(), reset = true)
        // Opens on the pen with its colour panel showing and no toast; allowToggleOff false keeps
        // the panel from being closed.
        selectTool(WhiteboardTool.PEN, showToast = false, allowToggleOff = false)
        sceneAdapter.notifyDataSetChanged()
        refreshUi()
        updateTopBarVisibility()
        updateDockVisibility()
        // Routes system back through handleBackPress.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )

        // The tip appears once; the flag is written right after showing it, so it is not shown
        // again even if the dialog is just dismissed.
        if (!preferences.getBoolean("whiteboard_pro_v2_tip_shown", false)) {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.whiteboard_pro_first_tip_title)
                .setMessage(R.string.whiteboard_pro_first_tip)
                .setPositiveButton(R.string.got_it, null)
                .show()
            preferences.edit().putBoolean("whiteboard_pro_v2_tip_shown", true).apply()
        }
    }

    override fun setListeners() {
        binding.root.findViewById<android.widget.ImageButton>(R.id.btnMenu)!!.setOnClickListener { toggleDrawer() }
        // Deletion goes through the stage; any history update after it comes through
        // onStageChanged.
        binding.btnDeleteSelection.setOnClickListener { binding.stageView.deleteSelectedElement() }
        // The header toggle flips the flag, stores it and applies it.
        binding.btnHeaderToggle.setOnClickListener {
            topBarVisible = !topBarVisible
            preferences.edit().putBoolean("whiteboard_pro_v2_top_bar_visible", topBarVisible).apply()
            updateTopBarVisibility()
        }
        binding.btnDockCollapse.setOnClickListener {
            dockExpanded = false
            preferences.edit().putBoolean("whiteboard_pro_v2_dock_expanded", dockExpanded).apply()
            updateDockVisibility()
        }
        binding.btnDockExpandMini.setOnClickListener {
            dockExpanded = true
            preferences.edit().putBoolean("whiteboard_pro_v2_dock_expanded", dockExpanded).apply()
            updateDockVisibility()
        }
        // Undo moves the last state to redo and applies the new last state, which stays on the
        // stack. Example: undo [s0, s1, s2] becomes [s0, s1], redo gets [s2], and the stage shows
        // s1.
        binding.btnUndo.setOnClickListener {
            val currentScene = getCurrentScene()
            val undoStack = undoStacks[currentScene.id]
            if (undoStack == null || undoStack.size <= 1) {
                Toast.makeText(this, R.string.whiteboard_pro_undo_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val current = undoStack.removeAt(undoStack.lastIndex)
            redoStacks.getOrPut(currentScene.id) { mutableListOf() }.add(current)
            applySnapshot(undoStack.last())
            Toast.makeText(this, R.string.whiteboard_pro_undo_action, Toast.LENGTH_SHORT).show()
        }
        // Redo moves the state back to undo and applies it: undo [s0, s1] and redo [s2] become
        // [s0, s1, s2] and [], and the stage shows s2.
        binding.btnRedo.setOnClickListener {
            val currentScene = getCurrentScene()
            val redoStack = redoStacks.getOrPut(currentScene.id) { mutableListOf() }
            if (redoStack.isNotEmpty()) {
                val next = redoStack.removeAt(redoStack.lastIndex)
                undoStacks.getOrPut(currentScene.id) { mutableListOf() }.add(next)
                applySnapshot(next)
                Toast.makeText(this, R.string.whiteboard_pro_redo_action, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, R.string.whiteboard_pro_redo_empty, Toast.LENGTH_SHORT).show()
            }
        }
        binding.root.findViewById<android.widget.ImageButton>(R.id.btnLayers)!!.setOnClickListener {
            Toast.makeText(this, R.string.whiteboard_pro_tip_scene_status, Toast.LENGTH_SHORT).show()
        }
        binding.tvSceneTitle.setOnClickListener { toggleDrawer() }
        binding.btnScenes.setOnClickListener { toggleDrawer() }
        // Copies the scene on the stage and inserts the copy after it.
        binding.btnDuplicateSceneQuick.setOnClickListener { duplicateScene(sceneIndex) }
        binding.btnAddScene.setOnClickListener {
            // The new scene is numbered one past the count and gets its own history.
            val scene = createDefaultScene(currentProject.scenes.size + 1)
            currentProject.scenes.add(scene)
            recordScene(scene, reset = true)
            switchScene(currentProject.scenes.lastIndex)
            // switchScene closed the drawer, so it is opened again to show the new scene in the
            // list.
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
        binding.btnRenameProject.setOnClickListener {
            // The dialog opens with the current title; the new title is shown at once and saved
            // through the delayed save.
            showProjectNameDialog(getString(R.string.whiteboard_pro_rename_project_title), currentProject.title) {
                currentProject.title = it
                refreshUi()
                scheduleSave()
            }
        }
        // The presentation screen gets only the project and scene ids, so the project is saved
        // first to bring the stored copy up to date.
        binding.root.findViewById<android.widget.ImageButton>(R.id.btnPreview)!!.setOnClickListener {
            saveCurrentProject()
            // The preview presents the saved project from the current scene.
            startActivity(
                android.content.Intent(this, WhiteboardPresentationActivity::class.java)
                    .putExtra("whiteboard_presentation_project_id", currentProject.id)
                    .putExtra("whiteboard_presentation_scene_id", getCurrentScene().id)
            )
        }
        // One tap exports both the PNG set and the PDF.
        binding.btnExport.setOnClickListener { exportProject(this, true, true) }
        binding.btnCanvasBackground.setOnClickListener { openBackgroundPanel() }

        // Settings panel with key "canvas_settings". The footer toggle and the footer text edit
        // both save their change and then click this button again, so the panel is rebuilt with
        // the new state.
        binding.btnExportSettings.setOnClickListener {
            openSecondaryPanel(
                key = "canvas_settings",
                title = getString(R.string.whiteboard_pro_settings_title)
            ) { container ->
                container.addSection(getString(R.string.whiteboard_pro_settings_title))
                container.addInfoCard(
                    title = getString(R.string.whiteboard_pro_settings_title_top_card),
                    detail = getString(R.string.whiteboard_pro_settings_collapse_top_detail)
                )
                // This action changes only the flag in memory; the header toggle button is the
                // path that also writes the preference.
                container.addActionRow().registerAction(
                    title = getString(R.string.whiteboard_pro_settings_collapse_top),
                    detail = getString(R.string.whiteboard_pro_settings_collapse_top_detail),
                    active = false
                ) {
                    hideSecondaryPanel()
                    topBarVisible = false
                    updateTopBarVisibility()
                }
                container.addInfoCard(
                    title = getString(R.string.whiteboard_pro_settings_expand_top),
                    detail = getString(R.string.whiteboard_pro_settings_expand_top_detail)
                )
                container.addSection(getString(R.string.whiteboard_pro_export_pdf_footer_title))
                container.addActionRow().registerAction(
                    title = getString(if (footerEnabled) R.string.whiteboard_pro_export_pdf_footer_on else R.string.whiteboard_pro_export_pdf_footer_off),
                    detail = getString(R.string.whiteboard_pro_export_pdf_footer_detail),
                    active = footerEnabled
                ) {
                    // Flips and stores the footer flag, then reopens the panel so the row title
                    // shows on or off.
                    footerEnabled = !footerEnabled
                    preferences.edit()
                        .putBoolean("whiteboard_pro_export_pdf_footer_enabled", footerEnabled)
                        .apply()
                    hideSecondaryPanel()
                    binding.btnExportSettings.performClick()
                }

                container.addActionRow().registerAction(
                    title = getString(R.string.whiteboard_pro_export_pdf_footer_edit),
                    detail = getString(R.string.whiteboard_pro_export_pdf_footer_edit_detail),
                    active = false
                ) {
                    // The panel is hidden while the dialog is open and rebuilt after a save;
                    // cancelling leaves it hidden.
                    hideSecondaryPanel()
                    showFooterTextDialog {
                        footerText = it
                        preferences.edit()
                            .putString("whiteboard_pro_export_pdf_footer_custom_text", footerText)
                            .apply()
                        binding.btnExportSettings.performClick()
                    }
                }

            }
        }

        // Every tool button allows toggling, so tapping the current tool while its own panel is
        // open closes the panel.
        toolButtons.forEach { (tool, button) ->
            button.setOnClickListener { selectTool(tool, showToast = true) }
        }
    }

    /**
     * The header button's icon and description show what the next tap will do: the hide icon while
     * the bar is visible.
     */
    private fun updateTopBarVisibility() {
        binding.root.findViewById<android.widget.LinearLayout>(R.id.topBar)!!.isVisible = topBarVisible
        binding.btnHeaderToggle.setImageResource(
            if (topBarVisible) R.drawable.wb2_ic_visibility_off_24 else R.drawable.wb2_ic_visibility_24
        )
        binding.btnHeaderToggle.contentDescription = getString(
            if (topBarVisible) {
                R.string.whiteboard_pro_hide_header
            } else {
                R.string.whiteboard_pro_show_header
            }
        )
    }

    /**
     * Collapsing hides the options panel too; expanding does not reopen it, because the panel's
     * visibility is combined with dockExpanded.
     */
    private fun updateDockVisibility() {
        binding.bottomDockContainer.isVisible = dockExpanded
        binding.panelSecondary.isVisible = dockExpanded && binding.panelSecondary.isVisible
        binding.btnDockExpandMini.isVisible = !dockExpanded
        binding.btnDockCollapse.setImageResource(
            if (dockExpanded) R.drawable.wb2_ic_expand_more_24 else R.drawable.wb2_ic_expand_less_24
        )
        binding.btnDockCollapse.contentDescription = getString(
            if (dockExpanded) R.string.whiteboard_pro_collapse_toolbar else R.string.whiteboard_pro_expand_toolbar
        )
        binding.btnDockExpandMini.contentDescription = getString(R.string.whiteboard_pro_expand_toolbar)
    }

    fun projectStore(): ProjectStore = repository

    /**
     * Every stage edit reaches recordHistory, which records, saves later and refreshes.
     */
    override fun onStageChanged() = recordHistory()

    /** Rebuilds the open secondary panel so it shows the current settings. */
    fun refreshSecondaryPanel() {
        val panel = lastPanel ?: return
        if (binding.panelSecondary.isVisible) openSecondaryPanel(panel.first, panel.second, panel.third)
    }

    /** The canvas background presets, by label. */
    val layoutPanels = lazy {
        linkedMapOf(
            getString(R.string.whiteboard_pro_canvas_background_white) to Color.WHITE,
            getString(R.string.whiteboard_pro_canvas_background_soft) to Color.parseColor("#FFF8E1"),
            getString(R.string.whiteboard_pro_canvas_background_dark) to Color.parseColor("#202225"),
            getString(R.string.whiteboard_pro_canvas_background_mint) to Color.parseColor("#DFF6F0")
        )
    }

    /**
     * Throws if sceneIndex is out of range, so the code that changes the scene list keeps the
     * index valid.
     */
    fun getCurrentScene(): BoardScene = currentProject.scenes[sceneIndex]

    /**
     * An out-of-range index, or the current one, only closes the drawer. Otherwise the outgoing
     * scene is saved first, while sceneIndex still points at it, so its thumbnail is the one
     * rendered.
     */
    fun switchScene(index: Int) {
        if (index !in currentProject.scenes.indices || index == sceneIndex) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
            return
        }
        saveCurrentProject()
        sceneIndex = index
        val scene = getCurrentScene()
        currentProject.lastOpenedSceneId = scene.id
        // A visited scene keeps its history; its state is appended only if it changed since the
        // last entry.
        recordScene(scene, reset = false)
        binding.stageView.setScene(scene)
        binding.stageView.setVisibleStepLimit(Int.MAX_VALUE)
        refreshUi()
        binding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    private fun toggleDrawer() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    /**
     * With allowToggleOff, choosing the current tool again while its panel is open hides the panel
     * and returns before the toast and refresh. Otherwise it sets the tool, opens its panel (MOVE,
     * ERASER, IMAGE and LASER hide it), shows an optional toast and refreshes.
     */
    fun selectTool(
        tool: WhiteboardTool,
        showToast: Boolean,
        allowToggleOff: Boolean = true
    ) {
        val currentTool = binding.stageView.getCurrentTool()
        val panelKey = "tool:${tool.name}"
        // All five conditions must hold; for example PEN current, PEN's panel open, PEN tapped
        // again.
        val shouldCloseSameTool = allowToggleOff &&
            currentTool == tool &&
            binding.panelSecondary.isVisible &&
            secondaryPanelKey == panelKey &&
            tool in listOf(
            WhiteboardTool.PEN,
            WhiteboardTool.HIGHLIGHTER,
            WhiteboardTool.SHAPE,
            WhiteboardTool.TEXT,
            WhiteboardTool.MASK
        )
        if (shouldCloseSameTool) {
            hideSecondaryPanel()
            return
        }
        binding.stageView.setCurrentTool(tool)
        when (tool) {
            WhiteboardTool.PEN, WhiteboardTool.HIGHLIGHTER -> openColorPanel(tool)
            WhiteboardTool.SHAPE -> openShapePanel()
            WhiteboardTool.TEXT -> openTextPanel()
            WhiteboardTool.MASK -> openMaskPanel()
            else -> hideSecondaryPanel()
        }
        if (showToast) {
            Toast.makeText(this, getString(R.string.whiteboard_pro_tool_switched, getToolName(tool)), Toast.LENGTH_SHORT)
                .show()
        }
        refreshUi()
    }

    /**
     * A swatch or width chip applies its value, then calls selectTool with toggling on; since the
     * tool and panel already match, that call closes the panel. The custom action opens the picker
     * and rebuilds the panel for the stage's current tool.
     */
    fun openColorPanel(tool: WhiteboardTool) {
        openSecondaryPanel(
            key = "tool:${tool.name}",
            title = getString(R.string.whiteboard_pro_color_panel_title)
        ) { container ->
            container.addSection(getString(R.string.whiteboard_pro_color_panel_title))
            val colorRows = colorPresets.entries.chunked(4)
            colorRows.forEach { row ->
                val colorRow = container.addColorRow()
                row.forEach { (name, colorValue) ->
                    colorRow.addColorSwatch(colorValue, name) {
                        binding.stageView.setCurrentStrokeColor(colorValue)
                        selectTool(tool = tool, showToast = true, allowToggleOff = true)
                    }
                }
            }
            container.addActionRow().registerAction(
                title = getString(R.string.whiteboard_pro_color_custom),
                detail = getString(R.string.whiteboard_pro_color_custom),
                active = false
            ) {
                // Opens the colour picker; the chosen colour becomes the stroke colour and the
                // panel is built again.
                showColorPicker { colorValue ->
                    binding.stageView.setCurrentStrokeColor(colorValue)
                    openColorPanel(binding.stageView.getCurrentTool())
                }
            }
            container.addSection(getString(R.string.whiteboard_pro_width_panel_title))
            val widthRow = container.addChoiceRow()
            brushSizes.forEach { width ->
                widthRow.addChoiceChip("$width px") {
                    binding.stageView.setCurrentStrokeWidth(width.toFloat())
                    selectTool(tool, showToast = true, allowToggleOff = true)
                }
            }
        }
    }

    /**
     * The picker starts at the current stroke colour with alpha turned off, so its result is
     * always opaque. The callback's return value is ignored.
     */
    fun showColorPicker(onColorPicked: (Int) -> Any?) {
        ColorPickerDialog()
            .withTitle(getString(R.string.whiteboard_pro_color_custom))
            .withTheme(CommonR.style.ColorPickerDialog)
            .withAlphaEnabled(false)
            .withColor(binding.stageView.getCurrentStrokeColor())
            .withCornerRadius(16F)
            .withListener { _, colorValue ->
                onColorPicked(colorValue)
            }
            .show(supportFragmentManager, "wb2_color_picker")
    }

    /**
     * The shape types fill rows of four, and the when below lists all eight, which gives two rows.
     * The fill colour row appears only while fill is on. Each action calls selectTool(SHAPE),
     * which closes the panel while SHAPE is already the tool.
     */
    private fun openShapePanel() {
        openSecondaryPanel(
            key = "tool:${WhiteboardTool.SHAPE.name}",
            title = getString(R.string.whiteboard_pro_shape_panel_title)
        ) { container ->
            container.addSection(getString(R.string.whiteboard_pro_shape_panel_title))
            val shapeRows = BoardShapeType.entries.chunked(4)
            shapeRows.forEach { line ->
                val shapeRow = container.addChoiceRow()
                line.forEach { shape ->
                    shapeRow.addChoiceChip(
                        label = getString(
                            when (shape) {
                                BoardShapeType.RECT -> R.string.whiteboard_pro_shape_rect
                                BoardShapeType.ROUND_RECT -> R.string.whiteboard_pro_shape_round_rect
                                BoardShapeType.OVAL -> R.string.whiteboard_pro_shape_oval
                                BoardShapeType.DIAMOND -> R.string.whiteboard_pro_shape_diamond
                                BoardShapeType.TRIANGLE -> R.string.whiteboard_pro_shape_triangle
                                BoardShapeType.STAR -> R.string.whiteboard_pro_shape_star
                                BoardShapeType.LINE -> R.string.whiteboard_pro_shape_line
                                BoardShapeType.ARROW -> R.string.whiteboard_pro_shape_arrow
                            }
                        )
                    ) {
                        binding.stageView.setCurrentShapeType(shape)
                        selectTool(WhiteboardTool.SHAPE, showToast = true)
                    }
                }
            }
            // The card and the action title both read the fill state when the panel is built, so
            // they change only when it is built again.
            container.addInfoCard(
                title = getString(R.string.whiteboard_pro_shape_fill_title),
                detail = if (binding.stageView.isCurrentShapeFilled()) {
                    getString(R.string.whiteboard_pro_shape_fill_on)
                } else {
                    getString(R.string.whiteboard_pro_shape_fill_off)
                }
            )
            container.addActionRow().registerAction(
                title = getString(
                    if (binding.stageView.isCurrentShapeFilled()) {
                        R.string.whiteboard_pro_shape_fill_on
                    } else {
                        R.string.whiteboard_pro_shape_fill_off
                    }
                ),
                detail = getString(R.string.whiteboard_pro_shape_fill_detail),
                active = binding.stageView.isCurrentShapeFilled()
            ) {
                // Inverts the fill flag; the fill colours then show the next time the panel is
                // built.
                binding.stageView.setCurrentShapeFilled(!binding.stageView.isCurrentShapeFilled())
                selectTool(WhiteboardTool.SHAPE, showToast = true)
            }
            if (binding.stageView.isCurrentShapeFilled()) {
                container.addSection(getString(R.string.whiteboard_pro_shape_fill_color_title))
                val fillRow = container.addColorRow()
                colorPresets.entries.take(6).forEach { (name, colorValue) ->
                    fillRow.addColorSwatch(colorValue, name) {
                        binding.stageView.setCurrentShapeFillColor(colorValue)
                        selectTool(WhiteboardTool.SHAPE, showToast = true)
                    }
                }
            }
        }
    }

    /**
     * Offers the three text sizes, a card showing the size at build time, and a toggle for the
     * text background. Each choice goes through selectTool(TEXT), which closes the panel while
     * TEXT is the current tool.
     */
    private fun openTextPanel() {
        openSecondaryPanel(
            key = "tool:${WhiteboardTool.TEXT.name}",
            title = getString(R.string.whiteboard_pro_text_panel_title)
        ) { container ->
            container.addSection(getString(R.string.whiteboard_pro_text_panel_title))
            val sizeRow = container.addChoiceRow()
            textSizes.forEach { size ->
                sizeRow.addChoiceChip("$size px") {
                    binding.stageView.setCurrentTextSize(size.toFloat())
                    selectTool(WhiteboardTool.TEXT, showToast = true)
                }
            }
            container.addInfoCard(
                title = getString(R.string.whiteboard_pro_text_current_size_title),
                detail = getString(
                    R.string.whiteboard_pro_text_current_size_detail,
                    binding.stageView.getCurrentTextSize().toInt()
                )
            )
            container.addActionRow().registerAction(
                title = getString(R.string.whiteboard_pro_text_background_toggle),
                detail = getString(R.string.whiteboard_pro_text_background_detail),
                active = binding.stageView.isCurrentTextBackgroundEnabled()
            ) {
                binding.stageView.setCurrentTextBackgroundEnabled(!binding.stageView.isCurrentTextBackgroundEnabled())
                selectTool(WhiteboardTool.TEXT, showToast = true)
            }
        }
    }

    /**
     * Saves first, then writes PNGs, a PDF, or both into the export folder, records each format,
     * scans the files and shows where they are. Any exception stops the export and shows an error
     * toast.
     */
    private fun exportProject(activity: WhiteboardStudioActivity, exportPdf: Boolean, exportPng: Boolean) {
        saveCurrentProject()
        runCatching {
            val projectDirectory = ProjectStore.createExportFile(currentProject)
            val pathList = arrayListOf<String>()
            // Renders at the stage's size, or 1440×900 while the stage is not laid out.
            val renderWidth = binding.stageView.width.takeIf { it > 0 } ?: 1440
            val renderHeight = binding.stageView.height.takeIf { it > 0 } ?: 900
            if (exportPng) {
                // One PNG per scene, named from 1: a three-scene project gives scene_1.png to
                // scene_3.png.
                currentProject.scenes.forEachIndexed { index, scene ->
                    val outputBitmap = binding.stageView.renderScene(scene, renderWidth, renderHeight)
                    val pngFile = File(projectDirectory, "scene_${index + 1}.png")
                    FileOutputStream(pngFile).use { outputStream ->
                        outputBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    }
                    outputBitmap.recycle()
                    pathList += pngFile.absolutePath
                }
                // The PNG record points to the folder, while the PDF record below points to the
                // file itself.
                repository.addRecord(currentProject, getString(R.string.whiteboard_pro_export_png_format), projectDirectory.absolutePath)
            }
            if (exportPdf) {
                // Replace characters that are not allowed in file names
                val cleanName = Regex("[\\\\/:*?\"<>|]+").replace(currentProject.title, "_")
                    .ifBlank { "whiteboard_pro" }
                val pdfFile = File(projectDirectory, "$cleanName.pdf")
                val pdfDocument = PdfDocument()
                // The finally block closes the document even when rendering or writing throws.
                try {
                currentProject.scenes.forEachIndexed { pageIndex, scene ->
                    val pageBitmap = binding.stageView.renderScene(scene, renderWidth, renderHeight)
                    // Page size equals the render size in PDF units, and page numbers start at 1.
                    val pageInfo = PdfDocument.PageInfo.Builder(renderWidth, renderHeight, pageIndex + 1).create()
                    val page = pdfDocument.startPage(pageInfo)
                    page.canvas.drawBitmap(pageBitmap, 0f, 0f, null)
                    // Drawn after the bitmap, so the footer is painted over the scene.
                    page.canvas.drawPageFooter(
                        pageWidth = renderWidth,
                        pageHeight = renderHeight,
                        pageIndex = pageIndex,
                        pageCount = currentProject.scenes.size
                    )
                    pdfDocument.finishPage(page)
                    pageBitmap.recycle()
                }
                // The file is written only after every page has been finished.
                FileOutputStream(pdfFile).use { outputStream -> pdfDocument.writeTo(outputStream) }
                } finally {
                    pdfDocument.close()
                }
                pathList += pdfFile.absolutePath
                repository.addRecord(currentProject, getString(R.string.whiteboard_pro_export_pdf_format), pdfFile.absolutePath)
            }
            // Runs only when at least one file was written, so the media store sees the new files.
            if (pathList.isNotEmpty()) {
                MediaScannerConnection.scanFile(activity, pathList.toTypedArray(), null, null)
            }

            val outPath = FileUtil.normalizePath(projectDirectory.absolutePath)

            // Dialog showing the normalised export folder, with a button that passes that path to
            // ManageStorageClickListener.
            MaterialAlertDialogBuilder(activity)
                .setTitle("提示")
                .setMessage("已保存到：$outPath")
                .setNegativeButton("取消",null)
                .setPositiveButton("去查看", ManageStorageClickListener(activity, 1, outPath))
                .show()

            ToastHelper.successRes(R.string.whiteboard_pro_export_success, activity).show()
        }.onFailure {
            it.printStackTrace()
            ToastHelper.errorRes(R.string.whiteboard_pro_export_failed, activity).show()
        }
    }

    /**
     * Fills the default footer format with the app's label and the whiteboard title string.
     */
    private fun getExportFooterText(): String {
        val appName = packageManager.getApplicationLabel(applicationInfo).toString()
        return getString(
            R.string.whiteboard_pro_export_pdf_footer_default,
            appName,
            getString(R.string.whiteboard_pro_v2_title)
        )
    }

    /**
     * Prefills the saved text, and saving passes even an empty text; drawPageFooter treats blank
     * text as "use the default".
     */
    private fun showFooterTextDialog(onSaved: (String) -> Unit) {
        val input = AppCompatEditText(this).apply {
            setText(footerText)
            setSelection(text?.length ?: 0)
            hint = getString(R.string.whiteboard_pro_export_pdf_footer_hint)
            inputType = InputType.TYPE_CLASS_TEXT
            // Padding is given in raw pixels, not dp.
            setPadding(48, 36, 48, 24)
        }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.whiteboard_pro_export_pdf_footer_edit)
            .setView(input)
            .setNegativeButton(R.string.am7_txt_cancel, null)
            .setPositiveButton(R.string.am7_txt_save) { _, _ ->
                onSaved(input.text?.toString().orEmpty())
            }
            .show()
    }

    /**
     * Tints every compound drawable with the theme's primary colour, or white when the attribute
     * does not resolve; the colour does not depend on selection.
     */
    private fun tintCompoundDrawables(button: TextView) {
        val color = resolveThemeColor(androidx.appcompat.R.attr.colorPrimary, Color.WHITE)
        button.compoundDrawables.filterNotNull().forEach { drawable ->
            DrawableCompat.setTint(DrawableCompat.wrap(drawable), color)
        }
    }

    /**
     * resolveRefs is true, so a reference to a colour resource resolves to the colour value held
     * in data.
     */
    fun resolveThemeColor(attrResId: Int, fallback: Int): Int {
        val typedValue = TypedValue()
        if (theme.resolveAttribute(attrResId, typedValue, true)) {
            return typedValue.data
        }
        return fallback
    }

    /**
     * Replaces the scene whose id matches the snapshot with a restored copy, makes it current,
     * sets it on the stage with its authoring step and schedules a save. If no scene has that id,
     * nothing happens.
     */
    private fun applySnapshot(snapshot: BoardSceneSnapshot) {
        val targetIndex = currentProject.scenes.indexOfFirst { it.id == snapshot.id }
        if (targetIndex < 0) return
        // Any recordHistory call made while this runs only saves and refreshes, so applying a
        // state leaves the undo and redo stacks as the click handler set them.
        applyingSnapshot = true
        try {
            val restored = snapshot.toScene()
            currentProject.scenes[targetIndex] = restored
            sceneIndex = targetIndex
            currentProject.lastOpenedSceneId = restored.id
            binding.stageView.setScene(restored)
            binding.stageView.setAuthoringStep(restored.authoringStep)
            scheduleSave()
            sceneAdapter.notifyItemChanged(targetIndex)
            refreshUi()
        } finally {
            // Reset in finally, so a failed restore does not block later history recording.
            applyingSnapshot = false
        }
    }

    /**
     * The JVM name avoids a clash with the public dpToPx(Int) below, which would otherwise have
     * the same JVM signature. The result is cut down, so 18dp at density 2.625 (47.25) gives 47.
     */
    @JvmName("intDpToPx")
    private fun Int.dpToPx(): Int = (this * resources.displayMetrics.density).toInt()

    fun dpToPx(value: Int): Int = value.dpToPx()

    /**
     * Exposes the ordered preset map.
     */
    fun getColorPresets(): Map<String, Int> = colorPresets

    companion object {
        const val initialIndex = 0

    }
}
