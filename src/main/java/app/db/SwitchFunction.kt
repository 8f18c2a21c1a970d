/*
 * Packs many small one-argument callbacks into one class. A constructor stores an integer selector
 * and one captured object. invoke(arg) switches on the selector and casts both the captured object
 * and the argument to the types that branch expects. Branches cover Room query and insert bodies
 * run on a SQLiteConnection, scoreboard and whiteboard helpers, toString pieces for collections
 * and maps that handle self-reference, and callbacks for the gallery, save, about, ad and history
 * screens. Pairing a selector with the wrong captured type or argument fails with a
 * ClassCastException when invoke runs, not when the object is built.
 */
package app.db

import android.content.res.ColorStateList
import android.os.Build
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.palette.graphics.Palette
import androidx.room.AmbiguousColumnResolver
import androidx.room.EntityInsertAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

import app.ads2.RewardedAdListener2

import callback.ActionCallback
import callback.AssetResolver

import cn.ralroto.toolbox.ui.remove_ad.RemoveAdActivity
import cn.ralroto.toolboxlib.databinding.ActivityHistoryBinding

import com.google.android.material.color.DynamicColors

import tooldb.ToolboxDatabase

import template.TemplateRecord

import app.http.GetRequest

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable

import kotlin.Pair
import kotlin.jvm.internal.Ref

import app.util.AppUtils

import me.renranex.easywatermark.R
import me.renranex.easywatermark.databinding.FragmentGalleryBinding
import me.renranex.easywatermark.ui.ImageItemState
import me.renranex.easywatermark.ui.WMMainViewModel
import me.renranex.easywatermark.ui.about.AboutActivity
import me.renranex.easywatermark.ui.dialog.GalleryFragment
import me.renranex.easywatermark.ui.dialog.SaveImageBSDialogFragment

import historyui.HistoryLoadCallback

import app.tool.data.ToolUsageRecord

import save.SaveResult

import tools.history.HistoryActivity
import tools.scoreboard.adapter.MatchListAdapter
import tools.scoreboard.bean.MatchData
import tools.scoreboard.bean.PlayerData
import tools.whiteboard_pro.v2.view.WhiteboardStageView

import app.whiteboard.BoardItem

import work.ralroto.common.ad.Am7AdServiceProvider

/**
 * Single-argument function whose behaviour is picked by [selector];
 * [captured] holds the value the chosen branch works on.
 */
class SwitchFunction : AssetResolver {
    /**
     * Chooses the branch in invoke. The first and third constructors fix it at 10 and 19, and the
     * second constructor takes any value from its caller. Any value not matched by 0 to 18 falls
     * to the insert branch at the end.
     */
    val selector: Int
    /**
     * Object the chosen branch acts on, cast inside invoke to whatever type that branch needs;
     * nothing checks the type at construction.
     */
    val captured: Any?
    private var record: ToolUsageRecord? = null

    /**
     * Wraps a no-argument callback: invoke ignores its argument and runs the callback through
     * branch 10, returning whatever the callback returns.
     */
    constructor(action: ActionCallback) {
        selector = 10
        captured = action
    }

    /**
     * General form, in which the caller supplies both the branch number and the object that branch
     * will cast captured to.
     */
    constructor(target: Any?, kind: Int) {
        selector = kind
        captured = target
    }

    /**
     * Builds the insert body: the database supplies the insert adapter and record is the single
     * row written. This is the only constructor that sets record.
     */
    constructor(database: ToolboxDatabase, record: ToolUsageRecord) {
        selector = 19
        captured = database
        this.record = record
    }

    /**
     * Each branch casts arg and captured to its own types and returns its own result; the
     * screen-updating branches return Unit, and the insert branch returns null.
     */
    override fun invoke(arg: Any?): Any? {
        val unit = Unit
        val bound = captured
        when (selector) {
            0 -> {
                val connection = arg as SQLiteConnection
                // Rows come newest first by creation_date. The statement is closed in finally so
                // it is released even when getColumnIndexOrThrow throws for a missing column.
                val statement: SQLiteStatement = connection.prepare("SELECT * FROM template ORDER BY creation_date DESC")
                val list: ArrayList<TemplateRecord>
                try {
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val contentIndex = getColumnIndexOrThrow(statement, "content")
                    val creationDateIndex = getColumnIndexOrThrow(statement, "creation_date")
                    val lastModifiedIndex = getColumnIndexOrThrow(statement, "last_modified_date")
                    list = ArrayList()
                    while (statement.step()) {
                        // id is stored as a long and narrowed to Int for the record.
                        val id = statement.getLong(idIndex).toInt()
                        val content: String? = if (statement.isNull(contentIndex)) null else statement.getText(contentIndex)
                        // A NULL date column yields a null Date. Otherwise the stored number is
                        // taken as epoch milliseconds, so 86400000 becomes one day after the
                        // epoch.
                        val createdMillis: Number? = if (statement.isNull(creationDateIndex)) null else statement.getLong(creationDateIndex)
                        val createdDate: Date? = if (createdMillis != null) Date(createdMillis.toLong()) else null
                        val modifiedMillis: Number? = if (statement.isNull(lastModifiedIndex)) null else statement.getLong(lastModifiedIndex)
                        val modifiedDate: Date? = if (modifiedMillis != null) Date(modifiedMillis.toLong()) else null
                        val entity = TemplateRecord(id, content, createdDate, modifiedDate)
                        list.add(entity)
                    }
                } finally {
                    statement.close()
                }
                return list
            }
            1 -> {
                val player = arg as PlayerData
                val data = bound as MatchData
                var total = 0
                // Sums this player's scores across rounds using the player's position in
                // data.players. A round with too few scores, or a player not in the list (index
                // -1), adds 0. Example: a player at index 1 with rounds [3,5] and [2] gets 5 + 0,
                // returned as "name: 5".
                for (round in data.rounds) {
                    val index = data.players.indexOf(player)
                    val score = if (index >= 0 && index < round.scores.size) round.scores[index] else 0
                    total += score
                }
                return "${player.name}: $total"
            }
            // Room's column resolver keeps the best solution: the matches found are built into a
            // solution that replaces the one held when it ranks better (resolver-private step).
            2 -> return AmbiguousColumnResolver::class.java.getDeclaredMethod("resolve\$lambda\$19", Ref.ObjectRef::class.java, List::class.java).apply { isAccessible = true }.invoke(null, bound as Ref.ObjectRef<*>, arg as List<*>)
            // Room's flow query body: the connection is held by the caller, the callable reads.
            3 -> return (bound as Callable<*>).call()
            // Room's connection manager keeps the database it opened (the manager is internal to
            // Room, so its field is set by reflection).
            4 -> return bound!!.javaClass.getDeclaredField("supportDatabase").apply { isAccessible = true }.set(bound, arg as SupportSQLiteDatabase)
            // The raw query's binding: the query's arguments bound onto the statement.
            5 -> return (bound as RoomSQLiteQuery).bindTo(arg as SQLiteStatement)
            // The auto-closing database's setLocale, run on the database it opened.
            6 -> return (arg as SupportSQLiteDatabase).setLocale(bound as Locale)
            7 -> {
                val board = arg as BoardItem
                val target = bound as BoardItem
                // Matches by id only, so two distinct items with the same id count as the same
                // board item.
                return board.id == target.id
            }
            // The identity check stops a collection that contains itself from recursing into its
            // own toString.
            8 -> return if (arg === bound) "(this Collection)" else arg.toString()
            9 -> {
                val entry = arg as Map.Entry<*, *>
                val map = bound as Map<*, *>
                val builder = StringBuilder()
                // Same guard applied to both key and value: a map m holding key a mapped to m
                // itself prints a=(this Map).
                builder.append(if (entry.key === map) "(this Map)" else entry.key.toString()).append('=').append(if (entry.value === map) "(this Map)" else entry.value.toString())
                return builder.toString()
            }
            10 -> return (bound as ActionCallback).invoke()
            11 -> {
                // Index 0 is the whole match and 1 onward are the capture groups; an index past
                // the last group throws.
                val index = arg as Int
                return (bound as MatchResult).groupValues[index]
            }
            12 -> {
                val uriList = arg as List<*>
                val vm = bound as WMMainViewModel
                // Pairs the URI list with the view model's listFlag as read at the moment of the
                // call, not when this function was built.
                return Pair(uriList, vm.listFlag)
            }
            13 -> {
                val palette = arg as Palette?
                val activity = bound as AboutActivity
                // From API S onward only the background gradient is recoloured and text colours
                // are left alone. The top end is made fully opaque (alpha 255) and the bottom end
                // translucent (alpha 65 of 255).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val topColor = if (palette != null) me.renranex.easywatermark.utils.ktx.PaletteExt.bgColor(palette, activity) else me.renranex.easywatermark.utils.ktx.ContextExt.defaultColor(activity)
                    // Without a palette, the bottom colour reads the backgroundColor attribute. It
                    // passes neutral10 in night mode and neutral99 otherwise, and uses the dark
                    // background resource when dynamic colour is unavailable.
                    val bottomColor = if (palette != null) {
                        me.renranex.easywatermark.utils.ktx.PaletteExt.bgColor(palette, activity)
                    } else if (DynamicColors.isDynamicColorAvailable() && me.renranex.easywatermark.utils.ktx.ContextExt.isNightMode(activity)) {
                        me.renranex.easywatermark.utils.ktx.ContextExt.colorFromAttr(activity, com.google.android.material.R.attr.backgroundColor, com.google.android.material.R.color.material_dynamic_neutral10)
                    } else if (DynamicColors.isDynamicColorAvailable()) {
                        me.renranex.easywatermark.utils.ktx.ContextExt.colorFromAttr(activity, com.google.android.material.R.attr.backgroundColor, com.google.android.material.R.color.material_dynamic_neutral99)
                    } else {
                        ContextCompat.getColor(activity, R.color.md_theme_dark_background)
                    }
                    val colors = intArrayOf(ColorUtils.setAlphaComponent(topColor, 255), ColorUtils.setAlphaComponent(bottomColor, 65))
                    // A null bgDrawable throws instead of silently skipping the recolour.
                    activity.bgDrawable?.setColors(colors) ?: throw UninitializedPropertyAccessException("bgDrawable")
                    return unit
                }
                // Below API S with no palette, the gradient is untouched. Each TextView among the
                // container's children and the four header texts gets -1, opaque white, as text
                // colour and compound-drawable tint; views that are not TextViews are skipped.
                if (palette == null) {
                    val initialSeq = activity.getBinding().containerLayout.children
                    val text = initialSeq + activity.getBinding().titleText + activity.getBinding().subTitleText + activity.getBinding().versionText + activity.getBinding().versionValueText
                    val textColor = -1
                    val it = text.iterator()
                    while (it.hasNext()) {
                        val view = it.next() as View
                        if (view is TextView) {
                            val tv = view as TextView
                            tv.setTextColor(textColor)
                            TextViewCompat.setCompoundDrawableTintList(tv, ColorStateList.valueOf(textColor))
                        }
                    }
                    return unit
                }
                // With a palette, both gradient ends take the same palette background colour and
                // differ only in alpha.
                val colors = intArrayOf(
                        ColorUtils.setAlphaComponent(me.renranex.easywatermark.utils.ktx.PaletteExt.bgColor(palette, activity), 255),
                        ColorUtils.setAlphaComponent(me.renranex.easywatermark.utils.ktx.PaletteExt.bgColor(palette, activity), 65)
                )
                activity.bgDrawable?.setColors(colors) ?: throw UninitializedPropertyAccessException("bgDrawable")
                // Text colour and drawable tint then come from the palette and are applied to the
                // same set of views as in the no-palette path.
                val textColorVal = me.renranex.easywatermark.utils.ktx.PaletteExt.textColor(palette, activity)
                val initialSeq = activity.getBinding().containerLayout.children
                val text = initialSeq + activity.getBinding().titleText + activity.getBinding().subTitleText + activity.getBinding().versionText + activity.getBinding().versionValueText
                val it = text.iterator()
                while (it.hasNext()) {
                    val view = it.next() as View
                    if (view is TextView) {
                        val tv = view as TextView
                        tv.setTextColor(textColorVal)
                        TextViewCompat.setCompoundDrawableTintList(tv, ColorStateList.valueOf(textColorVal))
                    }
                }
                return unit
            }
            14 -> {
                val items = arg as List<*>
                val fragment = bound as GalleryFragment
                // The cast to List<ImageItemState> is unchecked, so wrong element types show up
                // only when the adapter reads the items.
                fragment.galleryAdapter.differ.submitList(items as List<ImageItemState>)
                return unit
            }
            15 -> {
                val size = arg as Int
                val savedSize = size
                val binding = bound as FragmentGalleryBinding
                // A positive count shows the button labelled with it, so 3 shows "3"; zero or a
                // negative count hides the button.
                if (savedSize > 0) {
                    val extFab = binding.fab
                    extFab.text = (if (savedSize < 0) 0 else savedSize).toString()
                    extFab.show()
                } else {
                    binding.fab.hide()
                }
                return unit
            }
            16 -> {
                val source = arg as SaveResult
                val fragment = bound as SaveImageBSDialogFragment
                // Hands the result straight to the dialog, which decides how to present it.
                fragment.showSaveResult(source)
                return unit
            }
            17 -> {
                val radioGroup = arg as View
                // When no ad service is available the click does nothing; otherwise a rewarded ad
                // is shown with this activity as host.
                val adService = Am7AdServiceProvider.getOrNull()
                if (adService != null) {
                    val activity = bound as RemoveAdActivity
                    adService.showRewarded(activity, RewardedAdListener2(activity, 0))
                }
                return unit
            }
            18 -> {
                // The picker gives midnight UTC of the picked day, so the day is read in UTC.
                val date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = arg as Long }
                val activity = bound as HistoryActivity
                val binding = activity.binding as ActivityHistoryBinding
                val ctl = binding.collapsingToolbar
                // The subtitle pattern embeds MM and dd, formatted from the UTC calendar so the
                // shown day matches the picked one.
                val sdf = DateFormat.format("\u5f53\u524d\u9009\u62e9\uff1aMM\u6708dd\u65e5", date)
                ctl.subtitle = sdf
                // A loading dialog already showing means a fetch is under way, so only the
                // subtitle is updated and no second request starts.
                val isUpdate = AppUtils.loadingDialog?.isShowing == true
                if (!isUpdate) {
                    AppUtils.showLoadingDialog(activity, "")
                    // The page name is the two-digit month and day: month 3, day 5 requests
                    // histoday/0305.html under the base URL kept in the app_config preferences.
                    val dayOfMMdd = DateFormat.format("MMdd", date)
                    val url = com.blankj.utilcode.util.SPUtils.getInstance("app_config").getString("history_base_url", "http://hao.360.com/") + "histoday/$dayOfMMdd.html"
                    GetRequest(url, null, null).createTask().execute(HistoryLoadCallback(activity))
                }
                return unit
            }
            else -> {
                // Reached for selector 19 and for any other number not matched above. It inserts
                // record through the database's insert adapter on the given connection.
                val connection = arg as SQLiteConnection
                val database = bound as ToolboxDatabase
                (database.insertAdapter as EntityInsertAdapter<Any?>).insert(connection, record as Any?)
                return null
            }
        }
    }

}
