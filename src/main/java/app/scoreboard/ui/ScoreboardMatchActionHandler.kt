/*
 * Runs per-match list actions: mode 0 shows a rename dialog prefilled with the current name, whose
 * confirm hands off to ScoreboardDialogClickListener mode 0, and any other mode deletes the match.
 */
package app.scoreboard.ui

import android.view.View
import android.widget.EditText
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityScoreboardListBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import tools.scoreboard.ScoreBoardListActivity
import tools.scoreboard.bean.MatchData

class ScoreboardMatchActionHandler(
    private val activity: ScoreBoardListActivity,
    private val mode: Int,
) : (MatchData, Int) -> Unit {
    override fun invoke(data: MatchData, position: Int) {
        when (mode) {
            0 -> {
                val et = EditText(activity).apply {
                    setText(data.name)
                    setPadding(60, 40, 60, 20)
                }
                MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.toolbox_lib_rename_match)
                    .setView(et)
                    .setPositiveButton(
                        R.string.am7_txt_confirm,
                        ScoreboardDialogClickListener(et, activity, data, 0),
                    )
                    .setNegativeButton(R.string.am7_txt_cancel, null)
                    .show()
            }
            else -> {
                // Every stored match with this id is removed, but only the row at position leaves
                // the adapter without a reload, so position must be this match's row. The empty
                // label shows once the last row goes.
                val matches = MatchStorage.loadMatches(activity)
                matches.removeAll { it.id == data.id }
                MatchStorage.saveMatches(activity, matches)
                activity.adapter.removeAt(position)
                (activity.binding as ActivityScoreboardListBinding).tvEmpty.visibility =
                    if (activity.adapter.data.isNotEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
