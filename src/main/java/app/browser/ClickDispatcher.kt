/*
 * Serves as one click listener for many screens: the `kind` number picks the action, and `first`,
 * `second` and `third` hold the objects that action needs, cast back on each click. The actions
 * copy text, apply a scoreboard preset, set a pen size, toggle an online tools category, reset a
 * calculator expression, forward adapter item clicks, request storage access, select a thumbnail
 * and set the pomodoro work length. Most actions that were started from a dialog dismiss the
 * AlertDialog stored in `second`. The two secondary constructors only reorder their arguments into
 * the main one, so the same values end up in the fields that `onClick` reads for that kind.
 */
package app.browser

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.fenvetec.csw.databinding.ItemOnlineToolsCategoryBinding

import java.text.MessageFormat

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

import tools.calculator.fragment.MainFragment
import tools.online_tools.OnlineToolsActivity
import tools.picture_scramble.PictureScrambleActivity
import tools.picture_scramble.ThumbAdapterVH
import tools.pomodoro.PomodoroActivity
import tools.scoreboard.ScoreBoardSettingsActivity
import tools.scoreboard.bean.MatchData
import tools.scoreboard.bean.ScoreBoardPreset
import tools.white_board.DrawActivity

import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.tools.PermissionUtils

import app.scoreboard.ui.ScoreboardPresetStore
import app.tool.ToolInfo
import app.toast.ToastHelper
import tools.picture_scramble.ThumbAdapter
import tools.picture_scramble.ImageItem

/**
 * Click listener shared by many screens; [kind] selects the action for the stored values.
 */
class ClickDispatcher(
    val kind: Int,
    val first: Any,
    val second: Any,
    val third: Any,
) : View.OnClickListener {

    /**
     * Maps its arguments as context to `first`, dialog to `second` and value to `third`, with
     * `kind` given by the caller; this matches the branches that read the dialog from `second`.
     */
    constructor(
        dialog: AlertDialog,
        context: Context,
        value: Any,
        kind: Int
    ) : this(
        kind,
        context,
        dialog,
        value
    )

    /**
     * Always builds kind 1, the preset loader: preset in `first`, dialog in `second` and settings
     * activity in `third`.
     */
    constructor(
        first: ScoreBoardPreset,
        third: ScoreBoardSettingsActivity,
        second: AlertDialog
    ) : this(
        1,
        first,
        second,
        third
    )

    override fun onClick(view: View) {
        // Holds the parsed minutes; only kind 9 sets it, and it stays null when the field has no
        // text.
        var minutes: Int? = null
        val third = this.third
        val first = this.first
        val second = this.second
        when (kind) {
            0 -> {
                val requestCode = BrowserActivity.FILE_CHOOSER_REQUEST_CODE
                val context = first as BrowserActivity
                (second as AlertDialog).dismiss()

                // Kind 0 copies the String in `third` to the clipboard without a toast, unlike the
                // last branch.
                val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "clipboard",
                        third as String
                    )
                )
                return
            }

            1 -> {
                val paletteColors = ScoreBoardSettingsActivity.PALETTE_COLORS
                val presetStore = ScoreboardPresetStore
                val activity = third as ScoreBoardSettingsActivity

                val matchData: MatchData = activity.matchData
                val preset = first as ScoreBoardPreset

                // Each display setting of the preset overwrites the current match data; scores and
                // player names are left as they are.
                matchData.step = preset.step
                matchData.scoreFontSize = preset.scoreFontSize
                matchData.nameFontSize = preset.nameFontSize
                matchData.nameTextColor = preset.nameTextColor
                matchData.namePadding = preset.namePadding
                matchData.smallScoreFontSize = preset.smallScoreFontSize
                matchData.smallScoreWidth = preset.smallScoreWidth
                matchData.smallScoreHeight = preset.smallScoreHeight
                matchData.smallScoreRadius = preset.smallScoreRadius
                matchData.smallScoreColor = preset.smallScoreColor
                matchData.smallScoreTextColor = preset.smallScoreTextColor
                matchData.smallScorePadding = preset.smallScorePadding
                matchData.isLandscapeDisplay = preset.isLandscapeDisplay
                val size = matchData.players.size
                // Presets may hold fewer colors than there are players.
                for (i in 0 until size) {
                    // Example: with 4 players and 2 preset colors, only players 0 and 1 are
                    // recolored and players 2 and 3 keep their colors.
                    if (i < preset.playerColors.size) {
                        matchData.players.get(i).color =
                            preset.playerColors.get(i).toInt()
                    }
                }

                // The data is saved before it is bound, so what the screen shows is what is
                // stored; the dialog closes only after both steps.
                activity.saveMatchData()
                activity.bindMatchData()
                (second as AlertDialog).dismiss()
                Toast.makeText(
                    activity,
                    activity.getString(R.string.toolbox_lib_config_loaded, preset.name),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            2 -> {
                val defaultZero = DrawActivity.DEFAULT_ZERO
                (second as AlertDialog).dismiss()
                // The seek bar's progress at click time becomes the pen size, and drawView is
                // updated from paintSize (the canvas is binding.paletteView).
                val progress = (third as DiscreteSeekBar).progress
                first as DrawActivity
                first.paintSize = progress
                // The new size is only applied to the canvas, not stored in preferences.
                first.binding.paletteView.setPenRawSize(first.paintSize)
            }

            3 -> {
                val initialMode = OnlineToolsActivity.initialMode
                val activity = first as OnlineToolsActivity
                val binding = second as ItemOnlineToolsCategoryBinding
                // The key is "onlineTab" followed by the type of the first tool in the category,
                // so an empty tool list throws here.
                val tabKey = MessageFormat.format("onlineTab{0}", ((third as List<*>)[0] as ToolInfo).type)
                val card: MaterialCardView = binding.firstCard
                // The second card is passed ahead of the first card, and true is passed as the
                // last argument.
                activity.toggleCategory(binding.secondCard, card, tabKey, true)
                return
            }

            4 -> {
                val fragment = first as MainFragment
                (second as AlertDialog).dismiss()
                // The expression is rebuilt from the field's text as it stands at the click, and
                // the input (a failed formula, say) starts again.
                fragment.expression = StringBuilder((third as EditText).text)
                // The input resets to "0" and inputStarted to false, so the next key press starts
                // a new number.
                fragment.input = StringBuilder("0")
                fragment.inputStarted = false
                fragment.updateDisplay()
                return
            }

            5 -> {
                val adapter = second as BaseBinderAdapter
                @Suppress("UNCHECKED_CAST")
                val binder = third as BaseItemBinder<Any, BaseViewHolder>
                // The holder's adapter position, less the header rows, picks the clicked item; a
                // holder no longer in the list is ignored.
                val holder = first as BaseViewHolder
                // A position of -1 means the holder has been removed from the list, so the click
                // is dropped.
                var position = holder.adapterPosition
                if (position == -1) {
                    return
                }
                // Example: with one header row, adapter position 3 maps to data[2], and 2 is also
                // the position passed to the binder.
                position -= adapter.headerLayoutCount
                binder.onClick(holder, view, adapter.data[position], position)
                return
            }

            6 -> {
                val adapter = second as BaseProviderMultiAdapter<*>
                @Suppress("UNCHECKED_CAST")
                val provider = third as BaseItemProvider<Any>
                // Works like kind 5, but for a provider-based adapter: header rows are subtracted,
                // and a holder that is no longer in the list is ignored.
                val holder = first as BaseViewHolder
                var position = holder.adapterPosition
                if (position == -1) {
                    return
                }
                position -= adapter.headerLayoutCount
                provider.onClick(holder, view, adapter.data[position] as Any, position)
            }

            7 -> {
                val dialog = second as AlertDialog
                val back = third as GoOnCallBack

                // The context, dialog, callback and clicked view go to the storage permission
                // helper, which goes on through the callback in `third`.
                PermissionUtils.grantManageStorage(
                    first as Context,
                    dialog,
                    back,
                    view
                )
            }

            8 -> {
                val activity = first as PictureScrambleActivity
                val previousIndex = activity.currentIndex
                // The clicked thumbnail's holder position becomes the new current index.
                activity.currentIndex = (second as ThumbAdapterVH).adapterPosition
                val adapter = third as ThumbAdapter

                // Both the old and the new position are redrawn, so the old selection's highlight
                // is cleared and the new one shows.
                adapter.notifyItemChanged(previousIndex)

                adapter.notifyItemChanged(activity.currentIndex)

                // The preview shows the current bitmap of the image at the new index.
                activity.binding.previewImage.setImageBitmap(
                    (activity.selected.get(activity.currentIndex) as ImageItem).currentBitmap
                )
                return
            }

            9 -> {
                val text = first as EditText
                val editable: Editable? = text.text
                if (editable != null) {
                    val raw = editable.toString()
                    // Spaces are trimmed before parsing, so " 25 " is read as 25, while "25m" or
                    // an empty field gives null.
                    val trimmed = raw.trim().toString()
                    minutes = trimmed.toIntOrNull()
                }
                val activity = third as PomodoroActivity
                // Input that is empty or fails to parse, or that lies outside 1..180, leaves the
                // dialog open and shows the error on the field.
                if (minutes == null || !IntRange(1, 180).contains(minutes)) {
                    text.error = activity.getString(R.string.toolbox_lib_please_enter_a_number_between)
                } else {
                    (second as AlertDialog).dismiss()
                    // Example: 1 and 180 are both accepted; 0 or 181 show the error and keep the
                    // dialog open.
                    activity.setWorkMinutes(minutes)
                }
                return
            }

            else -> {
                (second as AlertDialog).dismiss()
                // The last branch covers every kind above 9: it dismisses the dialog, copies the
                // String in `third` and confirms with a short toast.
                val context = first as Context

                val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "clipboard",
                        third as String
                    )
                )
                ToastHelper.infoText(
                    context,
                    Toast.LENGTH_SHORT,
                    com.blankj.utilcode.util.Utils.getApp().getString(work.ralroto.common.R.string.am7_copy_succ)
                ).show()
            }
        }
    }


}
