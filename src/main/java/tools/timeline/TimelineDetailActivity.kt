package tools.timeline

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.room.util.performSuspending
import com.gyf.immersionbar.ImmersionBar
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityTimelineDetailBinding
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.chip.Chip
import kotlinx.coroutines.launch
import locale.LocaleWrapper
import timeline.TimelineItem
import app.timeline.db.TimelineItemDaoImpl
import app.timeline.db.TimelineItemQueryBlock
import tools.timeline.viewmodel.TimelineViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 重要事件详情页
 *
 * 显示单个事件的详细信息。
 */
class TimelineDetailActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate right after inflation; loadItem and displayItemDetails touch its views,
     * so neither may run before onCreate has set it.
     */
    lateinit var binding: ActivityTimelineDetailBinding
    /**
     * Set only by loadItem once the query finds a row, so it stays null if the event is missing or
     * still loading.
     */
    var item: TimelineItem? = null
    /**
     * loadItem reaches the item DAO through this model's repository; loadTimeline is started with
     * the timeline id before the item query begins.
     */
    val viewModel: TimelineViewModel by viewModels()
    /**
     * -1 means the extra was not supplied; both ids default to it so the guard in onCreate can
     * detect a missing or bad launch.
     */
    var timelineId: Long = -1L
    var itemId: Long = -1L

    /**
     * 用于启动编辑页面
     */
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        // 编辑页返回 RESULT_OK 时传回结果并关闭详情页
        if (result.resultCode == Activity.RESULT_OK) {
            // Finishing instead of reloading means the caller receives RESULT_OK and this page
            // never keeps showing the values from before the edit.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the context before it is attached makes every later resource lookup, including
        // the getString calls here, use the wrapped locale.
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimelineDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 获取传入的参数
        timelineId = intent.getLongExtra("extra_timeline_id", -1L)
        itemId = intent.getLongExtra("extra_item_id", -1L)

        // Either id missing aborts: an intent that carries only extra_item_id=5 leaves timelineId
        // at -1, so a toast shows and no query runs.
        if (timelineId == -1L || itemId == -1L) {
            ToastUtils.showShort(getString(R.string.toolbox_lib_invalid_event))
            finish()
            // The return is needed because finish() does not end onCreate; without it the
            // listeners and loadItem would still be set up with invalid ids.
            return
        }

        // 初始化 ViewModel 数据
        viewModel.loadTimeline(timelineId)

        // 设置沉浸式状态栏（33 = 夜间模式 | 普通界面类型）
        val bar = ImmersionBar.with(this)
        bar.titleBar(binding.toolbar)
        bar.statusBarColor(android.R.color.transparent)
        bar.navigationBarColor(work.ralroto.common.R.color.md_theme_background)
        // The same uiMode test drives both the status-bar text and the navigation icons, so dark
        // icons appear whenever uiMode differs from 33.
        bar.statusBarDarkFont(resources.configuration.uiMode != 33)
        bar.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
        bar.init()

        // 设置 Toolbar 点击事件
        binding.toolbar.setNavigationOnClickListener { finish() }

        // 设置菜单点击事件
        binding.toolbar.setOnMenuItemClickListener(TimelineDetailMenuHandler(this@TimelineDetailActivity))

        // 设置 FAB 点击事件（编辑）
        binding.fabEdit.setOnClickListener {
            // The editor gets the same two ids, so it opens this exact item within this timeline;
            // its result comes back through activityLauncher.
            val intent = Intent(this@TimelineDetailActivity, TimelineEditActivity::class.java).apply {
                putExtra(TimelineEditActivity.EXTRA_ITEM_ID, itemId)
                putExtra(TimelineEditActivity.EXTRA_TIMELINE_ID, timelineId)
            }
            activityLauncher.launch(intent)
        }

        // 加载并显示事件详情
        loadItem()
    }

    /** Loads the event (read-only) and shows it; an event that no longer exists closes the page. */
    fun loadItem() = lifecycleScope.launch {
        // 只读查询单个事件
        val itemDao = viewModel.repository.itemDao as TimelineItemDaoImpl
        // Runs the single-item query through Room as a suspending call inside lifecycleScope and
        // casts the result; null means no row matched itemId.
        val loadedItem = performSuspending(
            itemDao.__db,
            true,
            false,
            TimelineItemQueryBlock(itemDao, itemId, 1),
        ) as TimelineItem?
        if (loadedItem != null) {
            item = loadedItem
            // The view is filled only after the load succeeds, so item and the displayed fields
            // always describe the same event.
            displayItemDetails(loadedItem)
        } else {
            // 事件不存在，显示错误并关闭页面
            ToastUtils.showShort(getString(R.string.timeline_not_found))
            finish()
        }
    }

    /**
     * 显示事件详情
     */
    @SuppressLint("SetTextI18n")
    fun displayItemDetails(item: TimelineItem) {
        // 日期
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // item.date is treated as epoch milliseconds; a value of 0 shows as 1970-01-01 00:00 in
        // UTC, shifted by the device time zone.
        binding.tvDate.text = dateFormat.format(Date(item.date))

        // 标题
        binding.tvTitle.text = item.title

        // 详细内容
        if (item.content.isNotBlank()) {
            binding.tvContent.text = item.content
            binding.tvContent.visibility = View.VISIBLE
        } else {
            // Content that is blank, for example only spaces, hides the text view completely
            // instead of leaving an empty block.
            binding.tvContent.visibility = View.GONE
        }

        // 图片
        if (item.images.isNotEmpty()) {
            binding.tvImagesLabel.visibility = View.VISIBLE
            binding.scrollImages.visibility = View.VISIBLE
            // Clearing first stops thumbnails from piling up if displayItemDetails runs more than
            // once on the same views.
            binding.layoutImages.removeAllViews()

            // Sizes are dp converted to pixels: on a density 3.0 screen the thumbnail is 300px
            // square, the margin 24px and the corner radius 36px.
            val imageSizePx = (100 * resources.displayMetrics.density).toInt()
            val marginPx = (8 * resources.displayMetrics.density).toInt()
            val cornerRadiusPx = (12 * resources.displayMetrics.density).toInt()

            // Each stored string is parsed as a Uri; one that cannot be loaded shows the error
            // drawable in its slot and the other images are unaffected.
            item.images.forEach { uriString ->
                val imageView = ImageView(this@TimelineDetailActivity).apply {
                    // A fixed square with CENTER_CROP makes every image fill its slot, cropping
                    // whatever extends past the square.
                    layoutParams = LinearLayout.LayoutParams(imageSizePx, imageSizePx).apply {
                        marginEnd = marginPx
                    }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // 使用 Glide 加载图片
                    Glide.with(this@TimelineDetailActivity)
                        .load(Uri.parse(uriString))
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(cornerRadiusPx)))
                        .placeholder(R.drawable.ic_twotone_image_24)
                        .error(R.drawable.ic_twotone_image_24)
                        .into(this)
                }
                binding.layoutImages.addView(imageView)
            }
        } else {
            binding.tvImagesLabel.visibility = View.GONE
            binding.scrollImages.visibility = View.GONE
        }

        // 标签
        if (item.tags.isNotEmpty()) {
            binding.tvTagsLabel.visibility = View.VISIBLE
            binding.chipGroupTags.visibility = View.VISIBLE
            // Chips are cleared before adding for the same reason as the images, and made
            // non-clickable because tags are only displayed here.
            binding.chipGroupTags.removeAllViews()
            item.tags.forEach { tag ->
                binding.chipGroupTags.addView(Chip(this@TimelineDetailActivity).apply {
                    text = tag
                    isClickable = false
                })
            }
        } else {
            binding.tvTagsLabel.visibility = View.GONE
            binding.chipGroupTags.visibility = View.GONE
        }

    // Uses the same pattern as the event date, with the device default locale and time zone, for
    // both the created and updated timestamps below.
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // 创建时间
        binding.tvCreatedAt.text = getString(
            R.string.timeline_created_at,
            timeFormat.format(Date(item.createdAt)),
        )
        // 更新时间
        binding.tvUpdatedAt.text = getString(
            R.string.timeline_updated_at,
            timeFormat.format(Date(item.updatedAt)),
        )
    }
}
