/*
 * Routes one untyped value to one of several whiteboard studio actions, chosen by the
 * constructor's mode. These actions build a project asset File, switch scene, rename the project
 * or set the stroke color. Other modes fill a ChoicePanel with chips for canvas background,
 * shapes, text or mask options. Panel modes read the current state of activity.binding.stageView
 * or of the current scene to mark which chip is selected, and give each chip an action object that
 * runs on click. Every branch casts raw to the type it expects, so passing the wrong type for the
 * mode throws a ClassCastException. Only mode 0 returns something other than Unit.
 */
package app.whiteboard

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.R as AppCompatR
import androidx.core.graphics.drawable.DrawableCompat

import cn.ralroto.toolboxlib.R
import com.google.android.material.R as MaterialR

import java.io.File

import tools.whiteboard_pro.v2.BoardShapeType
import tools.whiteboard_pro.v2.WhiteboardStudioActivity

/**
 * Callback shared by several studio actions; [mode] selects which one runs.
 */
class PanelBuilder(
    private val activity: WhiteboardStudioActivity,
    private val mode: Int,
) : (Any?) -> Any? {
    /**
     * The Any? input and output let one class stand in for callbacks of different shapes. For each
     * mode the caller must know what raw has to be and what comes back.
     */
    override fun invoke(raw: Any?): Any? {
        val activity = activity
        return when (mode) {
            0 -> {
                // Resolves an asset name inside the current project's directory.
                val asset = raw as String
                // File(parent, child) only joins the two paths; it does not check that the file
                // exists.
                File(activity.repository.assetsDir(activity.currentProject.id), asset)
            }
            1 -> {
                activity.switchScene(raw as Int)
                Unit
            }
            2 -> {
                val panel = raw as ChoicePanel
                // layoutPanels.value is used as a map from label to color, and its values are the
                // preset background colors.
                val options = activity.layoutPanels.value
                val presetColors = options.values
                // The "+" chip covers any background that is not a preset. For example, a
                // background of 0xFF123456 absent from the map makes isCustom true and
                // customChipColor 0xFF123456. When the background is a preset, "+" is unselected
                // and shows the theme's colorPrimary.
                val isCustom: Boolean = !presetColors.contains(activity.getCurrentScene().backgroundColor)
                val current: Int = activity.getCurrentScene().backgroundColor
                val custom: Int? = if (presetColors.contains(current)) null else current
                val customChipColor: Int = custom ?: activity.resolveThemeColor(AppCompatR.attr.colorPrimary, Color.BLACK)
                // Preset chips are selected by exact Int equality with the scene background, so a
                // color that differs only in alpha counts as custom.
                panel.addSwatchRow(activity.getString(R.string.whiteboard_pro_canvas_background_hint), options.map { (label, color) ->
                    ChoiceChip(label, activity.getCurrentScene().backgroundColor == color, color = color, onClick = ValueAction(activity, color, 0))
                } + ChoiceChip("+", isCustom, color = customChipColor, onClick = ImageFileMapToAction(activity, 6)))
                Unit
            }
            3 -> {
                val title = raw as String
                // The title is assigned first, so the save scheduled next and the refreshed UI
                // both read the new value.
                activity.currentProject.title = title
                activity.scheduleSave()
                activity.refreshUi()
                Unit
            }
            4 -> {
                val panel = raw as ChoicePanel
                // Chips have empty labels and show only their icon. Each is selected by comparing
                // currentShapeType with that chip's shape, so at most one is selected.
                val shapeChoices = listOf(
                    ChoiceChip("", activity.binding.stageView.currentShapeType == BoardShapeType.RECT, iconRes = R.drawable.wb2_ic_shape_rect_20, onClick = ImageFileMapToAction(activity, 11)),
                    ChoiceChip("", activity.binding.stageView.currentShapeType == BoardShapeType.ROUND_RECT, iconRes = R.drawable.wb2_ic_shape_round_rect_20, onClick = ImageFileMapToAction(activity, 12)),
                    ChoiceChip("", activity.binding.stageView.currentShapeType == BoardShapeType.OVAL, iconRes = R.drawable.wb2_ic_shape_oval_20, onClick = ImageFileMapToAction(activity, 13)),
                    ChoiceChip("", activity.binding.stageView.currentShapeType == BoardShapeType.DIAMOND, iconRes = R.drawable.wb2_ic_shape_diamond_20, onClick = ImageFileMapToAction(activity, 14)),
                    ChoiceChip("", activity.binding.stageView.currentShapeType == BoardShapeType.TRIANGLE, iconRes = R.drawable.wb2_ic_shape_triangle_20, onClick = ImageFileMapToAction(activity, 15)),
                    ChoiceChip("", activity.binding.stageView.currentShapeType == BoardShapeType.STAR, iconRes = R.drawable.wb2_ic_shape_star_20, onClick = ImageFileMapToAction(activity, 16)),
                    ChoiceChip("", activity.binding.stageView.currentShapeType == BoardShapeType.LINE, iconRes = R.drawable.wb2_ic_shape_line_20, onClick = ImageFileMapToAction(activity, 17)),
                    ChoiceChip("", activity.binding.stageView.currentShapeType == BoardShapeType.ARROW, iconRes = R.drawable.wb2_ic_shape_arrow_20, onClick = ImageFileMapToAction(activity, 18)),
                )
                // The shape grid is built by hand below rather than through a panel helper, with
                // rows added straight into panel.container.
                panel.addSection(activity.getString(R.string.whiteboard_pro_shape_kind))
                // Shape icons are laid out as a grid of square buttons, five per row.
                val rows = shapeChoices.chunked(5)
                // With eight shapes, chunked(5) gives a row of five and a row of three. The first
                // row gets a 10dp top margin and later rows 8dp, and only the last row gets a 14dp
                // bottom margin. Here row 0 is 10/0 and row 1 is 8/14.
                rows.forEachIndexed { rowIndex, row ->
                    val host = panel.activity
                    val rowLayout = LinearLayout(host)
                    rowLayout.orientation = LinearLayout.HORIZONTAL
                    rowLayout.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    val rowParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    rowParams.topMargin = if (rowIndex == 0) host.dpToPx(10) else host.dpToPx(8)
                    rowParams.bottomMargin = if (rowIndex == rows.lastIndex) host.dpToPx(14) else 0
                    panel.container.addView(rowLayout, rowParams)
                    row.forEachIndexed { columnIndex, chip ->
                        val button = TextView(host)
                        button.gravity = Gravity.CENTER
                        // The background drawable supplies the look. Clearing the state list
                        // animator, elevation and translationZ keeps the button flat.
                        button.background = host.getDrawable(R.drawable.wb2_tool_button_bg)
                        button.stateListAnimator = null
                        button.elevation = 0f
                        button.translationZ = 0f
                        // The selected flag lets a state-aware background draw the chosen shape
                        // differently.
                        button.isSelected = chip.selected
                        // Both the TextView minimum and the View minimum are set to 52dp, matching
                        // the fixed 52dp layout params below.
                        button.minHeight = host.dpToPx(52)
                        button.minimumHeight = host.dpToPx(52)
                        button.minWidth = host.dpToPx(52)
                        button.minimumWidth = host.dpToPx(52)
                        val iconRes = chip.iconRes
                        if (iconRes != null) {
                            // mutate() gives this icon its own state, so tinting it does not
                            // change other drawables loaded from the same resource.
                            val icon = host.getDrawable(iconRes)?.mutate()
                            // setCompoundDrawables draws with the drawable's current bounds, so
                            // the icon needs explicit 20dp bounds to be drawn at that size.
                            icon?.setBounds(0, 0, host.dpToPx(20), host.dpToPx(20))
                            button.setCompoundDrawables(null, icon, null, null)
                        }
                        // Tints every compound drawable present, which here is only the top icon.
                        // Selected chips use colorSecondary and the others use
                        // colorOnSurfaceVariant.
                        for (drawable in button.compoundDrawables.filterNotNull()) {
                            DrawableCompat.setTint(
                                DrawableCompat.wrap(drawable),
                                if (chip.selected) host.resolveThemeColor(MaterialR.attr.colorSecondary, Color.BLACK)
                                else host.resolveThemeColor(MaterialR.attr.colorOnSurfaceVariant, Color.BLACK),
                            )
                        }
                        // The click only runs the chip's action; this code does not close or
                        // rebuild the panel itself.
                        button.setOnClickListener { chip.onClick() }
                        val buttonParams = LinearLayout.LayoutParams(host.dpToPx(52), host.dpToPx(52))
                        // Only buttons after the first get an 8dp start margin, so a full row of
                        // five is 5×52 + 4×8 = 292dp wide.
                        if (columnIndex > 0) {
                            buttonParams.marginStart = host.dpToPx(8)
                        }
                        rowLayout.addView(button, buttonParams)
                    }
                }
                // Line and arrow shapes get no fill-style choice. For the other six shapes, the
                // outline and filled chips mirror isCurrentShapeFilled, so exactly one is
                // selected.
                if (activity.binding.stageView.currentShapeType !in listOf(BoardShapeType.LINE, BoardShapeType.ARROW)) {
                    panel.addChoiceGroup(activity.getString(R.string.whiteboard_pro_shape_fill_style), listOf(
                        ChoiceChip(activity.getString(R.string.whiteboard_pro_shape_outline), !activity.binding.stageView.isCurrentShapeFilled, onClick = ImageFileMapToAction(activity, 19)),
                        ChoiceChip(activity.getString(R.string.whiteboard_pro_shape_filled), activity.binding.stageView.isCurrentShapeFilled, onClick = ImageFileMapToAction(activity, 20)),
                    ))
                }
                // Unlike mode 5 and ColorWidthPanelBuilder, this stroke color row has no "+" chip.
                // A stroke color that is not a preset therefore leaves every chip unselected.
                panel.addSwatchRow(activity.getString(R.string.whiteboard_pro_stroke_color), activity.getColorPresets().map { (label, color) ->
                    ChoiceChip(label, activity.binding.stageView.currentStrokeColor == color, color = color, onClick = ValueAction(activity, color, 3))
                })
                // Widths match after currentStrokeWidth is truncated, so 4.7f gives 4 and selects
                // the chip for width 4.
                panel.addChoiceGroup(activity.getString(R.string.fontsize), activity.brushSizes.map { width ->
                    ChoiceChip(activity.getString(R.string.whiteboard_pro_width_label, width), activity.binding.stageView.currentStrokeWidth.toInt() == width, onClick = ValueAction(activity, width, 4))
                })
                Unit
            }
            5 -> {
                val panel = raw as ChoicePanel
                // Text color is kept in currentStrokeColor. The "+" chip is selected and shows
                // that color only when it is not a preset; otherwise it shows the theme's
                // colorPrimary.
                panel.addSwatchRow(activity.getString(R.string.whiteboard_pro_stroke_color), activity.getColorPresets().map { (label, color) ->
                    ChoiceChip(label, activity.binding.stageView.currentStrokeColor == color, color = color, onClick = ValueAction(activity, color, 1))
                } + ChoiceChip("+", activity.getColorPresets().values.contains(activity.binding.stageView.currentStrokeColor).not(), color = activity.binding.stageView.currentStrokeColor.takeUnless { activity.getColorPresets().values.contains(it) } ?: activity.resolveThemeColor(AppCompatR.attr.colorPrimary, Color.BLACK), onClick = ImageFileMapToAction(activity, 10)))
                // Text size is truncated the same way before it is matched against textSizes, so a
                // size of 18.5f selects 18.
                panel.addChoiceGroup(activity.getString(R.string.fontsize), activity.textSizes.map { size ->
                    ChoiceChip(activity.getString(R.string.whiteboard_pro_width_label, size), activity.binding.stageView.currentTextSize.toInt() == size, onClick = ValueAction(activity, size, 2))
                })
                Unit
            }
            6 -> {
                val panel = raw as ChoicePanel
                panel.addChoiceGroup(activity.getString(R.string.option), listOf(
                    ChoiceChip(activity.getString(R.string.whiteboard_pro_focus_exit_action), false, onClick = ImageFileMapToAction(activity, 7))
                ))
                // Mask shape offers only oval and rectangle. If currentMaskShapeType is any other
                // shape, neither chip is selected.
                panel.addChoiceGroup(activity.getString(R.string.description), listOf(
                    ChoiceChip(activity.getString(R.string.whiteboard_pro_shape_oval), activity.binding.stageView.currentMaskShapeType == BoardShapeType.OVAL, onClick = ImageFileMapToAction(activity, 8)),
                    ChoiceChip(activity.getString(R.string.whiteboard_pro_shape_rect), activity.binding.stageView.currentMaskShapeType == BoardShapeType.RECT, onClick = ImageFileMapToAction(activity, 9)),
                ))
                Unit
            }
            else -> {
                // Sets the stroke color, then calls refreshUi and refreshSecondaryPanel instead of
                // reopening a color panel as ColorWidthPanelBuilder's other mode does.
                val color = raw as Int
                activity.binding.stageView.currentStrokeColor = color
                activity.refreshUi()
                activity.refreshSecondaryPanel()
                Unit
            }
        }
    }
}
