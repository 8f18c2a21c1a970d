/*
 * Adds or edits one timeline entry. It reads a timeline id and an entry id from the intent, and
 * when an entry id is given it loads that entry on a coroutine, then fills the title, content,
 * date, time and image strip. The fields year, month, day, hour and minute are the shared
 * date-time state: the pickers start from them, listener objects built with this activity receive
 * the picked values, and updateDateTimeViews renders them. imageUris keeps the image strings in
 * display order, and showImages rebuilds the thumbnail row from it. Clicks and saving are handed
 * to listener objects, each built with this activity and an integer code.
 */
package tools.timeline

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.room.util.performSuspending
import app.click.MultiClickListener
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityTimelineEditBinding
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.gyf.immersionbar.ImmersionBar
import gallery.ImageLongClickListener
import kotlinx.coroutines.launch
import locale.LocaleWrapper
import timeline.TimelineItem
import app.timeline.db.TimelineItemDaoImpl
import app.timeline.db.TimelineItemQueryBlock
import tools.timeline.viewmodel.TimelineViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * 时间轴编辑（添加/修改）页面：标题、日期时间、多图预览
 */
class TimelineEditActivity : AppCompatActivity() {

    val viewModel: TimelineViewModel by viewModels()

    lateinit var binding: ActivityTimelineEditBinding

    /**
     * Stays null for a new entry and for an id that finds no row; it is set only after a
     * successful load.
     */
    var item: TimelineItem? = null
    /**
     * -1 is the "missing" value; onCreate finishes the activity when the intent gives no timeline
     * id.
     */
    var timelineId = -1L
    /**
     * -1 means a new entry is being added; any other value triggers a load and the edit title.
     */
    var itemId = -1L

    /**
     * Each string is parsed with Uri.parse in showImages; its position here is the index given to
     * that thumbnail's long-click listener.
     */
    val imageUris = ArrayList<String>()

    /**
     * Each field starts from the current local time; month uses Calendar's zero-based numbering
     * (January is 0) and is passed back to Calendar.set unchanged.
     */
    var year = Calendar.getInstance().get(Calendar.YEAR)
    var month = Calendar.getInstance().get(Calendar.MONTH)
    var day = Calendar.getInstance().get(Calendar.DATE)
    var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    var minute = Calendar.getInstance().get(Calendar.MINUTE)

    /**
     * Registration happens in a field initializer so it runs before the activity starts, which the
     * Activity Result API requires; GetMultipleContents takes a MIME type string and returns a
     * list of Uris to TimelineToolbarHandler.
     */
    val pickImagesLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents(), TimelineToolbarHandler(this))

    override fun attachBaseContext(newBase: Context) {
        // Attaches the context returned by LocaleWrapper.wrap instead of newBase, so this
        // activity's resources come from the wrapped context.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    fun showDatePicker() {
        // MaterialDatePicker reads its selection as UTC milliseconds, so the day is set on a UTC
        // calendar to preselect the intended date.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.set(year, month, day)

        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(getString(R.string.timeline_pick_date))
                .setSelection(calendar.timeInMillis)
                .build()

        // The picked UTC selection goes through DatePickerPositiveListener to a
        // TimelineActivityUpdater holding this activity with code 4.
        datePicker.addOnPositiveButtonClickListener(DatePickerPositiveListener(TimelineActivityUpdater(this, 4)))

        datePicker.show(supportFragmentManager, "datePicker")
    }

    fun showTimePicker() {
        val timePicker =
            MaterialTimePicker.Builder()
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour)
                .setMinute(minute)
                .setTitleText(getString(R.string.toolbox_lib_select_time))
                .build()

        // The picker opens on the current hour and minute in 24-hour mode; MultiClickListener gets
        // the picker itself so it can read the chosen time.
        timePicker.addOnPositiveButtonClickListener(MultiClickListener(18, this, timePicker))

        timePicker.show(supportFragmentManager, "timePicker")
    }

    fun updateDateTimeViews() {
        // 使用 Android 原生 DateFormat 获取本地化的日期和时间格式
        val locale = resources.configuration.locales[0]
        // The "yMMMd" skeleton is reordered for the locale, e.g. a pattern like "MMM d, y" for US
        // English and "d MMM y" for UK English.
        val dateFormat = SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(locale, "yMMMd"), locale)
        // Time uses a fixed 24-hour pattern in every locale, matching the picker's clock format.
        val timeFormat = SimpleDateFormat("HH:mm", locale)

        // A local-zone calendar, unlike the UTC one in showDatePicker; seconds and milliseconds
        // keep their current values but are not displayed.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day, hour, minute)

        // 更新日期和时间显示
        binding.dateInput.setText(dateFormat.format(calendar.time))
        binding.timeInput.setText(timeFormat.format(calendar.time))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTimelineEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These keys equal EXTRA_TIMELINE_ID and EXTRA_ITEM_ID in the companion.
        timelineId = intent.getLongExtra("extra_timeline_id", -1L)
        itemId = intent.getLongExtra("extra_item_id", -1L)

        // The return after finish stops the rest of onCreate from running with an invalid id.
        if (timelineId == -1L) {
            ToastUtils.showShort(getString(R.string.toolbox_lib_invalid_event))
            finish()
            return
        }

        viewModel.loadTimeline(timelineId)

        // 状态栏
        val bar = ImmersionBar.with(this)
        bar.titleBar(binding.toolbar)
        bar.statusBarColor(android.R.color.transparent)
        bar.navigationBarColor(work.ralroto.common.R.color.md_theme_background)
        bar.statusBarDarkFont(resources.configuration.uiMode != 33)
        bar.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
        bar.init()

        val title =
            if (itemId == -1L) {
                getString(R.string.timeline_add_title)
            } else {
                getString(R.string.toolbox_lib_edit_event)
            }
        binding.toolbar.title = title
        // Codes 0 to 6 pick the action inside TimelineEditClickListener; each text field and its
        // end icon get separate codes.
        binding.toolbar.setNavigationOnClickListener(TimelineEditClickListener(this, 5))
        binding.dateInput.setOnClickListener(TimelineEditClickListener(this, 0))
        binding.dateLayout.setEndIconOnClickListener(TimelineEditClickListener(this, 1))
        binding.timeInput.setOnClickListener(TimelineEditClickListener(this, 2))
        binding.timeLayout.setEndIconOnClickListener(TimelineEditClickListener(this, 3))

        binding.saveButton.setOnClickListener(TimelineEditClickListener(this, 4))
        binding.addImageButton.setOnClickListener(TimelineEditClickListener(this, 6))

        // 初始化日期时间显示
        if (itemId != -1L) {
            // lifecycleScope cancels this load if the activity is destroyed first.
            lifecycleScope.launch {
                val dao = viewModel.repository.itemDao as TimelineItemDaoImpl
                val loaded =
                    performSuspending(dao.__db, true, false, TimelineItemQueryBlock(dao, itemId, 1)) as TimelineItem?
                if (loaded == null) updateDateTimeViews()
                loaded?.let {
                    item = it
                    binding.titleInput.setText(it.title)
                    binding.contentInput.setText(it.content)

                    // The stored date is epoch milliseconds split in the local zone, the same zone
                    // updateDateTimeViews uses.
                    val cal = Calendar.getInstance().apply { timeInMillis = it.date }
                    year = cal.get(Calendar.YEAR)
                    month = cal.get(Calendar.MONTH)
                    day = cal.get(Calendar.DATE)
                    hour = cal.get(Calendar.HOUR_OF_DAY)
                    minute = cal.get(Calendar.MINUTE)
                    updateDateTimeViews()

                    // Clearing first keeps a repeated load from duplicating images.
                    imageUris.clear()
                    imageUris.addAll(it.images)
                    showImages()
                }
            }
        } else {
            updateDateTimeViews()
        }
    }

    fun showImages() {
        // Everything after index 0 is removed, e.g. 4 children gives 3 removed from index 1; an
        // empty container gives -1 and nothing is removed.
        val extraChildCount = binding.imageContainer.childCount - 1 // 保留第一个子视图
        if (extraChildCount > 0) {
            binding.imageContainer.removeViews(1, extraChildCount)
        }

        if (imageUris.isNotEmpty()) {
            // Converts dp to pixels, e.g. at density 2.75 the 100dp thumbnail is 275 px and the
            // 8dp values are 22 px.
            val size = (100 * resources.displayMetrics.density).toInt()
            val paddingPx = (8 * resources.displayMetrics.density).toInt()
            val cornerRadius = (8 * resources.displayMetrics.density).toInt()

            imageUris.forEachIndexed { index, uriString ->
                val cardView =
                    MaterialCardView(this).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(size, size).apply {
                                marginStart = paddingPx
                            }
                        radius = cornerRadius.toFloat()
                        strokeWidth = 0
                    }

                val imageView =
                    ImageView(this).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            )
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }

                // Glide.with(this) ties each load to this activity's lifecycle; the corner
                // transform rounds the bitmap to match the card radius.
                Glide.with(this)
                    .load(Uri.parse(uriString))
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadius)))
                    .into(imageView)

                cardView.addView(imageView)
                // The index identifies the matching position in imageUris; 1 is the code passed to
                // ImageLongClickListener.
                cardView.setOnLongClickListener(ImageLongClickListener(this, index, 1))

                // Cards are appended after the kept first child, so on-screen order follows
                // imageUris.
                binding.imageContainer.addView(cardView)
            }
        }
    }

    companion object {

        const val zeroValue = 0
        const val EXTRA_ITEM_ID = "extra_item_id"
        const val EXTRA_TIMELINE_ID = "extra_timeline_id"
    }
}
