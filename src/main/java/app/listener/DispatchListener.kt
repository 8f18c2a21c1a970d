/*
 * Routes callbacks from many Android, Material, media3, OkHttp and app interfaces to one receiver
 * held in target. Each override casts target to the concrete type that callback serves and acts on
 * it directly, so a caller must pair the right target with the right kind or the cast throws
 * ClassCastException. Where one interface serves several callers, kind picks the branch in a when,
 * and any kind not named there takes the else branch. Apart from the two constructor values there
 * is no state of its own; everything read or changed lives in target.
 */
package app.listener

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Display
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.common.C
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityDrawBinding
import cn.ralroto.toolboxlib.databinding.ActivityVideoWallpaperBinding
import cn.ralroto.toolboxlib.model.ToolId
import cn.ralroto.toolboxlib.utils.ToolUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator


import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlin.reflect.KProperty

import library.colorpick.dialogs.ColorPickerDialog
import library.colorpick.interfaces.OnColorPickedListener

import okhttp3.Call
import okhttp3.EventListener

import tools.avatar_list.AvatarTwoActivity
import tools.image_recognition.ImageSelectionActivity
import tools.level_meter.LevelMeterActivity
import tools.ocr.OcrActivity
import tools.ocr.OcrHandWriteActivity
import tools.ocr.OcrTextActivity
import tools.scoreboard.ScoreBoardActivity
import tools.scoreboard.ScoreBoardListActivity
import tools.scoreboard.ScoreBoardSettingsActivity
import tools.scoreboard.bean.MatchData
import tools.scoreboard.bean.ScoreBoardPreset
import tools.video_wallpaper.VideoWallpaperActivity
import tools.wallpaper_list.PhotoViewActivity
import tools.white_board.DrawActivity

import work.ralroto.common.tools.GoOnCallBack
import com.blankj.utilcode.util.UriUtils
import work.tools.module.flashlight.activities.FlashlightMainActivity
import work.tools.module.flashlight.activities.FlashlightMorseActivity

import app.browser.ClickDispatcher
import app.recognition.ActionDispatcher
import app.scoreboard.ui.ClearPresetsListener
import app.scoreboard.ui.LongClickListener
import app.scoreboard.ui.PresetDialogListener
import app.scoreboard.ui.ScoreboardPresetStore
import app.imagecache.BufferPool
import app.imagecache.PooledBuffer
import app.media4.PickerHelper
import app.util2.FrameReleaseHelper
import floating2.FloatingAttacher
import extractor.BufferHolder
import extractor.BufferQueue
import action.ItemActionCallback
import kotlin.properties.ReadOnlyProperty

/**
 * 通用事件转发 Listener — 按 [kind] 将各类回调事件转发到 [target] 对应的组件。
 */
class DispatchListener(val target: Any, val kind: Int) :
    OnItemClickListener,
    ActivityResultCallback<Any?>,
    Toolbar.OnMenuItemClickListener,
    NavigationBarView.OnItemSelectedListener,
    OnColorPickedListener<ColorPickerDialog>,
    OnApplyWindowInsetsListener,
    ReadOnlyProperty<Any?, Any>,
    TabLayoutMediator.TabConfigurationStrategy,
    ItemActionCallback,
    EventListener.Factory,
    GoOnCallBack,
    Interpolator,
    InputConnectionCompat.OnCommitContentListener,
    ListenerSet.Event<Any>,
    luckypan.LuckPanAnimEndCallBack {

    /**
     * kind is only compared inside when blocks, so values not listed here still work: they reach
     * the else branches, which handle the scoreboard list click, the video wallpaper pick, the
     * drawing color, OCR text picking, BufferQueue recycling and media metadata events.
     */
    companion object {
        const val KIND_IMAGE_SELECTION = 1        // 图片识别选择页列表点击
        const val KIND_SCOREBOARD_RESULT = 2      // 比分牌页返回结果
        const val KIND_BUFFER_POOL = 9            // 缓冲区归还到缓冲池
        const val KIND_LEVEL_METER_COLOR = 11     // 水平仪自定义颜色
        const val KIND_OCR = 20                   // OCR 图片选择
        const val KIND_OCR_HAND_WRITE = 21        // 手写 OCR 图片选择
        const val KIND_MEDIA_PLAYER_TRACKS = 28   // SimpleBasePlayer — TracksListener 转发
    }

    /**
     * target must be an AvatarTwoActivity whose itemList holds maps with an "img" entry at
     * position.
     */
    override fun onItemAction(position: Int) {
        // position must be a valid index into itemList, and the element at that index must be a
        // HashMap.
        val activity = target as AvatarTwoActivity
        val intent = Intent(activity, PhotoViewActivity::class.java)
        // The img entry is turned into text with toString, so a missing entry is passed as the
        // text null.
        intent.putExtra("url", (activity.itemList[position] as HashMap<String, Any?>)["img"].toString())
        intent.putExtra("name", activity.getString(R.string.avatars_collection))
        activity.startActivity(intent)
    }

    /**
     * Derives the vsync period from the display refresh rate. At 60 Hz, 1E09 / 60 = 16,666,666.67,
     * truncated to 16,666,666 ns; the offset is 16,666,666 * 80 / 100 = 13,333,332 ns. Multiplying
     * before dividing keeps the Long arithmetic from losing the fraction early.
     */
    fun onDisplayChanged(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            helper.vsyncDurationNs = (1E09 / display.refreshRate).toLong()
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80L / 100L
            return
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
        // 无法获取刷新率时置为未设定值
        helper.vsyncDurationNs = C.TIME_UNSET
        helper.vsyncOffsetNs = C.TIME_UNSET
    }

    /**
     * Returns a used buffer to one of two pool types chosen by kind, clearing flags and data first
     * so that the next user gets an empty holder.
     */
    fun recycle(holder: PooledBuffer) {
        when (kind) {
            KIND_BUFFER_POOL -> {
                val pool = target as BufferPool
                // pool.lock must be the monitor that waiting threads use, because notify may only
                // be called while holding it, and the count and array must change together.
                synchronized(pool.lock) {
                    holder.flags = 0
                    holder.data = null
                    // Post-increment stores the holder at the old count: with 3 buffers available
                    // it goes into slot 3 and availableCount becomes 4. availableBuffers must have
                    // room for that slot.
                    val idx = pool.availableCount++
                    pool.availableBuffers[idx] = holder
                    // 有待处理输入且有可用缓冲区时唤醒等待线程
                    if (!pool.pendingInputs.isEmpty() && pool.availableCount > 0) {
                        (pool.lock as java.lang.Object).notify()
                    }
                }
            }
            else -> {
                // In this branch the holder must really be a BufferHolder. It is appended to the
                // queue without taking a lock here.
                val bufferHolder = holder as BufferHolder
                val queue = target as BufferQueue
                bufferHolder.flags = 0
                bufferHolder.data = null
                queue.availableBuffers.add(bufferHolder)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // The click is gated by ToolUtils.checkCoinAndRun, which is given an ActionDispatcher
            // that carries the clicked position.
            KIND_IMAGE_SELECTION -> {
                val activity = target as ImageSelectionActivity
                ToolUtils.checkCoinAndRun(
                    activity,
                    ToolUtils.getToolById(ToolId.valueOf(ToolId.image_recognition.toString()))!!,
                    ActionDispatcher(activity, position, 0)
                )
            }
            else -> {
                // Opens the scoreboard for the tapped match by passing its MatchData id as
                // match_id.
                val activity = target as ScoreBoardListActivity
                val matchId = (activity.adapter.data[position] as MatchData).id
                val intent = Intent(activity, ScoreBoardActivity::class.java)
                intent.putExtra("match_id", matchId)
                activity.startActivity(intent)
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The result value is ignored here; the activity just reloads its match.
            KIND_SCOREBOARD_RESULT -> (target as ScoreBoardActivity).reloadMatch()
            else -> {
                val activity = target as VideoWallpaperActivity
                // A null result, such as a cancelled pick, returns without touching the current
                // video.
                val uri = (result ?: return) as Uri
                // Any exception is only printed; wallpaperName changes only after the video calls
                // succeed.
                try {
                    // If the URI cannot be resolved to a file, this returns before release is
                    // called, so the current video keeps playing.
                    val fileName = UriUtils.uri2File(uri)?.absolutePath ?: return
                    (activity.binding as ActivityVideoWallpaperBinding).videoView.release()
                    (activity.binding as ActivityVideoWallpaperBinding).videoView
                        .setUrl("file://" + fileName)
                    (activity.binding as ActivityVideoWallpaperBinding).videoView.start()
                    activity.wallpaperName = fileName
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns true for the two preset actions, which it handles, and false otherwise so that the
     * toolbar can pass the item on.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        val activity = target as ScoreBoardSettingsActivity
        if (itemId == R.id.action_save_preset) {
            val text = EditText(activity)
            text.hint = activity.getString(R.string.toolbox_lib_preset_name_hint)
            // Prefills the name with the current time in MM-dd HH:mm form, shown through the
            // default preset name string.
            text.setText(
                activity.getString(
                    R.string.toolbox_lib_default_preset_name,
                    SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(Date())
                )
            )
            val horizontalDp = 24f
            // Padding is given in dp and converted with the screen density: at density 2.0 that is
            // 48 px left and right, 32 px top and 16 px bottom.
            text.setPadding(
                (text.resources.displayMetrics.density * horizontalDp).toInt(),
                (16 * text.resources.displayMetrics.density).toInt(),
                (horizontalDp * text.resources.displayMetrics.density).toInt(),
                (8 * text.resources.displayMetrics.density).toInt()
            )
            // The positive button's PresetDialogListener is given the EditText and the activity,
            // so it works with the text as typed when the button is pressed. Cancel has no
            // listener and only closes the dialog.
            MaterialAlertDialogBuilder(activity).setTitle(R.string.toolbox_lib_save_current_config).setView(text)
                .setPositiveButton(R.string.toolbox_lib_save_config, PresetDialogListener(text, activity, 0))
                .setNegativeButton(R.string.am7_txt_cancel, null).show()
            return true
        }
        if (itemId == R.id.action_load_preset) {
            val list = ScoreboardPresetStore.loadPresets(activity)
            // With no saved presets, only a toast is shown and no dialog is built.
            if (list.isEmpty()) {
                Toast.makeText(activity, R.string.toolbox_lib_no_saved_configs, Toast.LENGTH_SHORT).show()
                return true
            }
            val density = activity.resources.displayMetrics.density
            val layout = LinearLayout(activity)
            layout.orientation = LinearLayout.VERTICAL
            // The formatter is created once and reused for every row's creation time.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            for (preset in list) {
                val row = LinearLayout(activity)
                row.orientation = LinearLayout.VERTICAL
                // At density 3.0 this gives 60 px of horizontal and 42 px of vertical row padding.
                val horizontal = (20 * density).toInt()
                val vertical = (14 * density).toInt()
                row.setPadding(horizontal, vertical, horizontal, vertical)
                // The selector background together with clickable and focusable gives the rows
                // touch feedback.
                row.background = activity.getDrawable(android.R.drawable.list_selector_background)
                row.isClickable = true
                row.isFocusable = true
                val nameView = TextView(activity)
                nameView.text = preset.name
                nameView.textSize = 16.0f
                nameView.setTextColor(nameView.resources.getColor(android.R.color.primary_text_light))
                row.addView(nameView)
                val summaryView = TextView(activity)
                summaryView.text = activity.getString(
                    R.string.toolbox_lib_preset_summary,
                    preset.playerCount,
                    preset.step,
                    preset.scoreFontSize,
                    format.format(Date(preset.createTime))
                )
                summaryView.textSize = 12.0f
                summaryView.alpha = 0.6f
                row.addView(summaryView)
                layout.addView(row)
                val divider = View(activity)
                divider.setBackgroundColor(520093696)
                // At density 3.0 the divider is 1 px tall. marginStart lines it up with the row's
                // padded text.
                val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (density * 0.5f).toInt())
                params.marginStart = horizontal
                layout.addView(divider, params)
            }
            val scrollView = ScrollView(activity)
            scrollView.addView(layout)
            // The dialog is created but not shown, so that the row listeners below can be given it
            // before show is called.
            val dialog: AlertDialog = MaterialAlertDialogBuilder(activity).setTitle(R.string.toolbox_lib_saved_configs)
                .setView(scrollView).setNeutralButton(R.string.toolbox_lib_clear_all_configs, ClearPresetsListener(activity, 0))
                .setNegativeButton(R.string.toolbox_lib_close, null).create()
            // 每个存档行后跟一条分隔线，故行视图位于偶数下标
            var index = 0
            for (preset in list) {
                val childAt = layout.getChildAt(index * 2)
                // Each row's click and long-click listeners get that row's preset together with
                // the activity and the dialog. For example, the third preset is bound to child 4.
                childAt.setOnClickListener(ClickDispatcher(preset, activity, dialog))
                childAt.setOnLongClickListener(LongClickListener(0, activity, preset, dialog))
                index++
            }
            dialog.show()
            return true
        }
        return false
    }

    /**
     * Before the Morse screen opens, any running torch, strobe or SOS mode is stopped, and both
     * the saved flags and the on-screen state are reset. Returning false for other items leaves
     * them unhandled here.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (item.itemId == work.tools.module.flashlight.R.id.nav_morse) {
            val activity = target as FlashlightMainActivity
            val strobe = activity.torchController
            if (activity.prefHelper.isTorchOn()) {
                strobe.torchOff()
                activity.prefHelper.setTorchOn(false)
                activity.updateImageTint(false)
            }
            // Strobe and SOS share one stop call, so either flag being on clears both flags and
            // resets the text color.
            if (activity.prefHelper.isStrobeOn() || activity.prefHelper.isSosOn()) {
                strobe.stopStrobe()
                activity.prefHelper.setStrobeOn(false)
                activity.updateTextColor(false)
                activity.prefHelper.setSos(false)
            }
            activity.startActivity(Intent(activity, FlashlightMorseActivity::class.java))
            return true
        }
        return false
    }

    override fun onColorPicked(dialog: ColorPickerDialog, color: Int) {
        when (kind) {
            // A custom pick also switches the selected palette to the custom id, so the saved
            // state and the applied palette stay in step.
            KIND_LEVEL_METER_COLOR -> {
                val activity = target as LevelMeterActivity
                activity.customColor = color
                activity.selectedPaletteId = "custom"
                // The palette id and color are saved together before the
                // palette is applied.
                activity.getSharedPreferences("level_meter_prefs", Context.MODE_PRIVATE).edit()
                    .putString("selected_palette_id", activity.selectedPaletteId)
                    .putInt("custom_color", activity.customColor).apply()
                activity.applyPalette()
            }
            else -> {
                // The color int becomes hex text without padding or reordering: 0xFF00FF00 becomes
                // #ff00ff00. The pen itself receives the raw int.
                val hexColor = "#${Integer.toHexString(color)}"
                val activity = target as DrawActivity
                activity.paintColor = hexColor
                (activity.binding as ActivityDrawBinding).paletteView.setPenColor(color)
            }
        }
    }

    /**
     * Tracks the stable top inset as the status bar height, logging and storing it only when it
     * changes. The insets are returned unchanged, so other views still receive them.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val attacher = target as FloatingAttacher
        val statusH = insets.stableInsetTop
        val fx = attacher.config
        if (fx.statusBarHeight != statusH) {
            fx.logger().v("System--StatusBar---old-(${fx.statusBarHeight}),new-($statusH))")
            fx.statusBarHeight = statusH
        }
        return insets
    }

    /**
     * The lucky pan's wheel stopped: target is LuckyPanActivity, which shows the item it stopped on.
     */
    override fun onAnimEnd(item: tools.lucky_pan.bean.PanDataItem) {
        (target as tools.lucky_pan.LuckyPanActivity).binding.resultText.text = item.name
    }

    /**
     * target must be a list of tab titles indexed by tab position. An element that is not a
     * CharSequence makes the cast throw.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (target as ArrayList<*>)[position] as CharSequence?
    }

    /**
     * Runs when GoOnCallBack lets the action go ahead. It opens the image picker and sends the
     * result to a handler chosen by kind, and each handler is given the activity and a number.
     */
    override fun goOn() {
        when (kind) {
            KIND_OCR -> {
                val activity = target as OcrActivity
                PickerHelper.createImagePicker(activity).forResult(app.callback2.CallbackDispatcher(activity, 9))
            }
            KIND_OCR_HAND_WRITE -> {
                val activity = target as OcrHandWriteActivity
                PickerHelper.createImagePicker(activity).forResult(app.ui.callback.AnimationAction(activity, 9))
            }
            else -> {
                val activity = target as OcrTextActivity
                PickerHelper.createImagePicker(activity).forResult(app.token.TokenHelper(activity, 8))
            }
        }
    }

    // A custom easing named by target (for example "cubic(0.2,0.2,0.8,0.8)").
    override fun getInterpolation(input: Float): Float =
        Easing.getInterpolator(target as String).get(input.toDouble()).toFloat()

    /**
     * Every OkHttp call gets the same EventListener instance held in target, so that listener sees
     * the events of all calls.
     */
    override fun create(call: Call): EventListener =
        target as EventListener

    /**
     * Committed content (an image from the keyboard) goes to the view's receive-content handling;
     * true when the view took it. With the grant flag the read permission is requested first.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        // The read-grant flag is honored only on API 25 (N_MR1) and above. On older versions the
        // content is passed on without requesting permission.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1 && (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                // If the permission request fails, the content is refused by returning false.
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false
            }
            // Copies opts instead of writing into the caller's bundle, then adds the wrapped input
            // content info under the key that androidx's content receivers read.
            extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo.unwrap() as android.os.Parcelable)
        }
        // The content URI is wrapped in a one-item clip that keeps the description, tagged as
        // coming from the input method.
        val clip = android.content.ClipData(inputContentInfo.description, android.content.ClipData.Item(inputContentInfo.contentUri))
        val payload = androidx.core.view.ContentInfoCompat.Builder(clip, androidx.core.view.ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns whatever content was not consumed, so null means the view
        // took all of it and this returns true.
        return androidx.core.view.ViewCompat.performReceiveContent(target as View, payload) == null
    }

    /**
     * ListenerSet calls this once for each registered listener, and target holds the new Tracks or
     * MediaMetadata value that is passed to every one of them.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            KIND_MEDIA_PLAYER_TRACKS -> (listener as Player.Listener).onTracksChanged(target as Tracks)
            else -> (listener as Player.Listener).onMediaMetadataChanged(target as MediaMetadata)
        }
    }

    // The saved value itself, which the saveable delegate keeps in target.
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any =
        target
}
