/*
 * Dispatches toolbar clicks to the activity by an integer action code: back, undo, redo, save,
 * replacing a piece's image, mirroring, resetting flips, export and picking images. Undo and redo
 * move snapshots between two stacks held by the activity, set its restoring flag, and run the
 * restore in a coroutine on its lifecycle scope. Because of that coroutine, the buttons are
 * refreshed before the restore has finished. Edits to the selected piece check its index against
 * the piece list before touching it.
 */
package tools.puzzle

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import app.media4.PickerHelper
import app.search.SelectorConfig
import app.toast.ToastHelper
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

class PuzzleToolClickListener(val activity: PuzzleActivity, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // back
            2 -> activity.onBackPressed()
            // undo
            0 -> {
                // The top of the undo stack is the current state, so undo needs at least two
                // entries. With [A, B, C], C moves to redo and B is restored. The bottom entry A
                // is never popped.
                if (activity.undoStack.size > 1) {
                    activity.undoStack.removeLast().let { activity.redoStack.addLast(it) }
                    activity.undoStack.last().let { snapshot ->
                        activity.restoring = true
                        activity.lifecycleScope.launch {
                            activity.restoreSnapshot(snapshot)
                        }
                    }
                    // This runs right after the launch and does not wait for the restore to
                    // finish.
                    activity.updateUndoRedoButtons()
                }
            }
            // redo
            1 -> {
                if (activity.redoStack.isNotEmpty()) {
                    // The redone snapshot is restored and also pushed back onto undo, so it
                    // becomes the new top. That keeps the rule undo relies on, that the top is the
                    // current state. The push happens before the launched restore completes.
                    activity.redoStack.removeLast().let { snapshot ->
                        activity.restoring = true
                        activity.lifecycleScope.launch {
                            activity.restoreSnapshot(snapshot)
                        }
                        activity.undoStack.addLast(snapshot)
                    }
                    activity.updateUndoRedoButtons()
                }
            }
            // save
            8 -> {
                activity.prepareSaveDirectory()
            }
            // replace the image of the selected piece
            3 -> {
                val selectedIndex = activity.puzzleView.selectedIndex
                // A negative index means no selection, and nothing happens. The picker allows one
                // image and shows the camera. The result goes to a callback that keeps the
                // selected index.
                if (selectedIndex >= 0) {
                    val picker =
                        PickerHelper.createImagePicker(activity).setMaxSelectNum(1).setShowCamera(true)
                    (picker.config as SelectorConfig).setMode(1)
                    picker.forResult(PuzzlePieceImageCallback(activity, selectedIndex))
                }
            }
            // mirror horizontally
            4 -> {
                val selectedIndex = activity.puzzleView.selectedIndex
                if (selectedIndex >= 0 && selectedIndex < activity.puzzleView.pieces.size) {
                    // This toggles the flag, so two clicks bring back the original orientation.
                    activity.puzzleView.pieces[selectedIndex].flippedHorizontally =
                        !activity.puzzleView.pieces[selectedIndex].flippedHorizontally
                    activity.puzzleView.invalidate()
                }
                // This sits outside the index check, so a click with no valid selection still adds
                // a history entry.
                activity.pushHistory()
            }
            // mirror vertically
            5 -> {
                val selectedIndex = activity.puzzleView.selectedIndex
                if (selectedIndex >= 0 && selectedIndex < activity.puzzleView.pieces.size) {
                    activity.puzzleView.pieces[selectedIndex].flippedVertically =
                        !activity.puzzleView.pieces[selectedIndex].flippedVertically
                    activity.puzzleView.invalidate()
                }
                // Same as horizontal mirroring, including the history push that runs even without
                // a valid selection.
                activity.pushHistory()
            }
            // reset flip
            6 -> {
                val selectedIndex = activity.puzzleView.selectedIndex
                if (selectedIndex >= 0 && selectedIndex < activity.puzzleView.pieces.size) {
                    activity.puzzleView.pieces[selectedIndex].flippedHorizontally = false
                    activity.puzzleView.pieces[selectedIndex].flippedVertically = false
                    // Unlike the mirror actions, which only redraw, this also calls fitPieceBitmap
                    // for the piece after clearing both flags.
                    activity.puzzleView.fitPieceBitmap(selectedIndex)
                    activity.puzzleView.invalidate()
                }
                activity.pushHistory()
            }
            // export
            7 -> {
                // Export is refused with a toast when no images are picked. The return leaves
                // onClick before any dialog is built.
                if (activity.selectedBitmaps.isEmpty()) {
                    ToastHelper.infoText(
                        activity,
                        0,
                        activity.getString(R.string.toolbox_lib_select_image_first)
                    ).show()
                    return
                }
                // The view is inflated with a null parent because the dialog hosts it. The two
                // radio groups and the checkbox are handed to PuzzleExportClickListener on the
                // positive button, and Cancel has no listener.
                val dialogView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_puzzle_export_settings, null, false)
                var sizeGroup: RadioGroup = dialogView.findViewById(R.id.rg_export_size)
                var formatGroup: RadioGroup = dialogView.findViewById(R.id.rg_export_format)
                var saveCopyCheckBox: CheckBox = dialogView.findViewById(R.id.cb_open_dir_after_export)
                MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.puzzle_export)
                    .setView(dialogView)
                    .setNegativeButton(R.string.am7_txt_cancel, null)
                    .setPositiveButton(
                        R.string.puzzle_export,
                        PuzzleExportClickListener(sizeGroup, formatGroup, activity, saveCopyCheckBox)
                    )
                    .show()
            }
            // select images
            else -> {
                // Every action code not matched above lands here, so an unknown code opens image
                // picking rather than doing nothing.
                activity.pickImages(true)
            }
        }
    }
}
