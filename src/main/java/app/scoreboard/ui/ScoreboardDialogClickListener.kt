/*
 * Handles the confirm button of several unrelated dialogs, with the integer mode choosing the
 * action and how the three constructor values are cast. The actions are renaming a stored match or
 * a player, deleting a preset, recording a picked color in the recent list, and adding a timeline
 * event. Each branch assumes the types its caller passed, and a mismatch throws ClassCastException
 * on click.
 */
package app.scoreboard.ui

import android.content.DialogInterface
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityScoreboardListBinding
import colorprefs.RecentColorStore
import colorutil.toColorHex
import com.blankj.utilcode.util.ToastUtils
import com.github.dhaval2404.colorpicker.ColorPickerView
import com.google.android.material.textfield.TextInputEditText
import org.json.JSONArray
import tools.scoreboard.ScoreBoardListActivity
import tools.scoreboard.ScoreBoardSettingsActivity
import tools.scoreboard.bean.MatchData
import tools.scoreboard.bean.PlayerData
import tools.scoreboard.bean.ScoreBoardPreset
import tools.timeline.TimelineListActivity

/**
 * The roles of view, owner and payload change per mode; in mode 1, view is the settings activity
 * itself and payload is the dialog to close.
 */
class ScoreboardDialogClickListener(
    private val view: KeyEvent.Callback,
    private val owner: Any,
    private val payload: Any,
    private val mode: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(d: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                // A blank trimmed name leaves everything untouched. The match is found by id in
                // freshly loaded storage, not edited through payload, and the list is reloaded
                // afterwards so that the adapter and the empty label match what was saved.
                val newName = (view as EditText).text.toString().trim()
                if (newName.isNotEmpty()) {
                    val data = payload as MatchData
                    val activity = owner as ScoreBoardListActivity
                    val matches = MatchStorage.loadMatches(activity)
                    matches.firstOrNull { it.id == data.id }?.name = newName
                    MatchStorage.saveMatches(activity, matches)
                    activity.adapter.setList(MatchStorage.loadMatches(activity))
                    (activity.binding as ActivityScoreboardListBinding).tvEmpty.visibility =
                        if (activity.adapter.data.isNotEmpty()) View.GONE else View.VISIBLE
                }
            }
            1 -> {
                val preset = owner as ScoreBoardPreset
                val activity = view as ScoreBoardSettingsActivity
                ScoreboardPresetStore.delete(activity, preset.id)
                (payload as AlertDialog).dismiss()
                Toast.makeText(
                    activity, R.string.toolbox_lib_deleted_success, Toast.LENGTH_SHORT
                ).show()
            }
            2 -> {
                val newName = (view as EditText).text.toString().trim()
                if (newName.isNotEmpty()) {
                    (owner as PlayerData).name = newName
                    val activity = payload as ScoreBoardSettingsActivity
                    // The PlayerData is changed in place, then saved before rebinding so the
                    // screen shows the stored name.
                    activity.saveMatchData()
                    activity.bindMatchData()
                }
            }
            3 -> {
                val builder = owner as com.github.dhaval2404.colorpicker.a_2
                val store = payload as RecentColorStore
                val colorInt = (view as ColorPickerView).color
                val colorHex = colorInt.toColorHex()
                // The picked color is passed on in both int and hex form before the recent list is
                // updated.
                builder.e?.onColorSelected(colorInt, colorHex)
                val newList = store.loadRecentColors().toMutableList()
                // 找出与新颜色 RGB 各分量相差都不超过 50 的旧颜色
                val similarIndex = newList.indexOfFirst { existing ->
                    val n = if (colorHex.isBlank()) 0 else Color.parseColor(colorHex)
                    // A blank entry counts as 0. For example, #FF0000 against #E01010 differs by
                    // 31, 16 and 16, all within 50, so the old entry counts as similar.
                    val e = if (existing.isBlank()) 0 else Color.parseColor(existing)
                    kotlin.math.abs(Color.red(n) - Color.red(e)) <= 50 &&
                        kotlin.math.abs(Color.green(n) - Color.green(e)) <= 50 &&
                        kotlin.math.abs(Color.blue(n) - Color.blue(e)) <= 50
                }
                // Only the first similar entry is dropped, so the new color replaces it instead of
                // adding a near-duplicate.
                if (similarIndex >= 0) newList.removeAt(similarIndex)
                // Caps the list at ten. With ten entries and no similar match, the last one goes,
                // leaving nine before the new color is put first.
                if (newList.size >= 10) newList.removeAt(newList.size - 1)
                newList.add(0, colorHex)
                val editor = store.prefs.edit()
                editor.putString("recent_colors", JSONArray(newList).toString())
                editor.apply()
            }
            else -> {
                val title = (view as TextInputEditText).text.toString().trim()
                val desc = (owner as TextInputEditText).text.toString().trim()
                // Only the title is required; an empty description is still passed to addTimeline.
                if (title.isEmpty()) {
                    ToastUtils.showShort((payload as TimelineListActivity).getString(R.string.timeline_event_name_required))
                } else {
                    (payload as TimelineListActivity).viewModel.addTimeline(title, desc)
                }
            }
        }
    }
}
