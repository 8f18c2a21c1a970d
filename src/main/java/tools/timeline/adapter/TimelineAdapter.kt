/*
 * Turns a flat list of TimelineRow values into a RecyclerView with two kinds of row: year headers
 * and event cards. ListAdapter diffs each submitted list with the package-level
 * TimelineDiffCallback. getItemViewType maps each row's subtype to a view-type id,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it. An event card
 * shows or hides its connector lines from the row's isFirst and isLast flags, styles its marker
 * dots from theme colours, and shows at most four images and three tags. A tap passes anchorTime
 * and the event to headerListener, and a long press passes the event to eventListener.
 */
package tools.timeline.adapter

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemTimelineBinding
import cn.ralroto.toolboxlib.databinding.ItemTimelineYearHeaderBinding
import com.google.android.material.R as MaterialR
import com.google.android.material.color.MaterialColors
import java.util.Locale
import timeline.TimelineEvent
import timeline.TimelineRow
import timeline.YearHeaderItem
import tools.timeline.TimelineActivityUpdater
import tools.timeline.TimelineItemOpener

class TimelineAdapter(
    val anchorTime: Long,
    val headerListener: TimelineItemOpener,
    @JvmField val eventListener: TimelineActivityUpdater,
) :
    ListAdapter<TimelineRow, RecyclerView.ViewHolder>(TimelineDiffCallback()) {

    /**
     * Holds only the year-row binding and keeps no state of its own, so every bind must set all of
     * its views again.
     */
    inner class YearHeaderViewHolder(val binding: ItemTimelineYearHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class EventViewHolder(val binding: ItemTimelineBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Gives code that holds only an EventViewHolder a way to reach the enclosing adapter
         * instance and its listeners.
         */
        val outer: TimelineAdapter get() = this@TimelineAdapter
    }

    companion object {
        /**
         * These are view-type ids. onCreateViewHolder tests only for TYPE_YEAR_HEADER and builds
         * an event card for any other id, including TYPE_EVENT.
         */
        private const val TYPE_YEAR_HEADER = 0
        private const val TYPE_EVENT = 1
    }

    /**
     * The when has no else, so TimelineRow must be sealed; adding a subtype stops this compiling
     * until it gets its own view type here.
     */
    override fun getItemViewType(position: Int): Int {
        // getItem reads from the list that ListAdapter last committed after diffing, not from a
        // list that is still being diffed.
        val item = getItem(position)
        return when (item) {
            is YearHeaderItem -> TYPE_YEAR_HEADER
            is TimelineEvent -> TYPE_EVENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_YEAR_HEADER -> {
                // attachToRoot is false because RecyclerView adds the item view itself; parent is
                // passed only so the layout params in the XML resolve.
                val binding = ItemTimelineYearHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                YearHeaderViewHolder(binding)
            }

            else -> {
                val binding = ItemTimelineBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                EventViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts below depend on getItemViewType having chosen the holder type for this
        // same position, so each row subtype and its holder class must stay paired.
        when (val item = getItem(position)) {
            is TimelineEvent -> {
                with((holder as EventViewHolder).binding) {
                    val context = root.context

                    // 获取主题颜色
                    val primaryColor = MaterialColors.getColor(
                        context,
                        MaterialR.attr.colorPrimary,
                        context.getColor(android.R.color.holo_purple)
                    )
                    // The marker fill comes from colorPrimaryContainer, falling back to white. The
                    // stroke and inner dot use colorPrimary, falling back to holo_purple.
                    val onPrimaryColor = MaterialColors.getColor(
                        context,
                        MaterialR.attr.colorPrimaryContainer,
                        context.getColor(android.R.color.white)
                    )

                    // 设置时间线竖线和显示/隐藏
                    topLine.visibility = if (item.isFirst) {
                        View.INVISIBLE
                    } else View.VISIBLE
                    // Both line flags are set on every bind because a recycled holder still
                    // carries the visibility of its previous row. INVISIBLE keeps each line's
                    // space in the layout, where GONE would not.
                    bottomLine.visibility = if (item.isLast) {
                        View.INVISIBLE
                    } else View.VISIBLE

                    // 设置时间线圆点
                    val dotDrawable = marker.background as? GradientDrawable
                        ?: GradientDrawable()
                    // The marker's existing GradientDrawable is reused when the layout supplies
                    // one; otherwise a new one is created. Either way it is assigned back as the
                    // background below.
                    dotDrawable.shape = GradientDrawable.OVAL
                    dotDrawable.setColor(onPrimaryColor)
                    // The stroke is 2dp converted to pixels and truncated. At density 2.75 that
                    // gives 5.5, so the stroke is 5 px.
                    dotDrawable.setStroke(
                        (2 * context.resources.displayMetrics.density).toInt(),
                        primaryColor
                    )
                    marker.background = dotDrawable

                    // 设置内部的深色小圆点
                    val innerDotDrawable = dot.background as? GradientDrawable
                        ?: GradientDrawable()
                    innerDotDrawable.shape = GradientDrawable.OVAL
                    innerDotDrawable.setColor(primaryColor)
                    dot.background = innerDotDrawable

                    // 格式化日期显示 - 只显示月-日
                    val formattedDate = java.text.SimpleDateFormat("MM-dd", Locale.getDefault())
                        .format(java.util.Date(item.item.date))
                    dateText.text = formattedDate

                    // 设置标题
                    titleText.text = item.item.title

                    // 设置内容描述
                    val content = item.item.content
                    // isNotBlank also hides content made only of whitespace. When the view is
                    // hidden, its old text is left in place but not shown.
                    if (content.isNotBlank()) {
                        descriptionText.text = content
                        descriptionText.visibility = View.VISIBLE
                    } else {
                        descriptionText.visibility = View.GONE
                    }

                    // 设置图片
                    val images = item.item.images
                    if (images.isNotEmpty()) {
                        imageContainer.visibility = View.VISIBLE
                        // Clearing is needed because this holder may still contain the image views
                        // added for an earlier row; without it, thumbnails would pile up across
                        // binds.
                        imageContainer.removeAllViews()

                        // 计算图片尺寸
                        val imageSize =
                            (80 * context.resources.displayMetrics.density).toInt()
                        val imageMargin =
                            (6 * context.resources.displayMetrics.density).toInt()
                        val cornerRadius =
                            (8 * context.resources.displayMetrics.density).toInt()

                        // 加载图片
                        android.util.Log.d(
                            "TimelineAdapter",
                            "Loading ${images.size} images"
                        )
                        // take(4) caps the loop at four images, so a list of six shows four. The
                        // indices come from the shortened list, so images[i] always stays in range
                        // of the original.
                        for (i in images.take(4).indices) {
                            android.util.Log.d(
                                "TimelineAdapter",
                                "Image $i URI: ${images[i]}"
                            )
                            // A new 80dp square ImageView is created for each image on every bind,
                            // with a margin only on its end side.
                            val imageView = android.widget.ImageView(context).apply {
                                layoutParams = android.widget.LinearLayout.LayoutParams(
                                    imageSize,
                                    imageSize
                                ).apply {
                                    marginEnd = imageMargin
                                }
                                scaleType = android.widget.ImageView.ScaleType.CENTER_CROP

                                // 加载图片
                                try {
                                    val uri = Uri.parse(images[i])
                                    // If the load fails, Glide shows the error drawable. The catch
                                    // only logs exceptions thrown while the request is being
                                    // built, which leaves that ImageView without a picture.
                                    com.bumptech.glide.Glide.with(context)
                                        .load(uri)
                                        .apply(
                                            com.bumptech.glide.request.RequestOptions
                                                .bitmapTransform(
                                                    com.bumptech.glide.load.resource.bitmap
                                                        .RoundedCorners(cornerRadius)
                                                )
                                        )
                                        .placeholder(R.drawable.ic_twotone_image_24)
                                        .error(R.drawable.ic_twotone_image_24)
                                        .into(this)
                                } catch (e: Exception) {
                                    android.util.Log.e(
                                        "TimelineAdapter",
                                        "Error loading image",
                                        e
                                    )
                                }
                            }
                            // Each view is added whether or not its load later succeeds, so the
                            // row always shows one slot per image taken.
                            imageContainer.addView(imageView)
                        }
                    } else {
                        // Image views from a previous row stay attached while the container is
                        // hidden; the next bind with images clears them.
                        imageContainer.visibility = View.GONE
                    }

                    // 设置标签 - 使用 ChipGroup
                    val tags = item.item.tags
                    if (tags.isNotEmpty()) {
                        tagGroup.visibility = View.VISIBLE
                        // Old chips are removed for the same recycling reason as the images; only
                        // the first three tags get a chip.
                        tagGroup.removeAllViews()

                        // 限制显示前3个标签
                        tags.take(3).forEach { tag ->
                            val chip = com.google.android.material.chip.Chip(root.context).apply {
                                text = tag
                                isClickable = false
                                // The chips are display-only. They are not clickable, and textSize
                                // on a TextView-based chip is in sp.
                                textSize = 11f
                            }
                            tagGroup.addView(chip)
                        }
                    } else {
                        tagGroup.visibility = View.GONE
                    }

                    // 设置卡片点击事件
                    cardView.setOnClickListener {
                        val event = item.item
                        // The listeners are set again on every bind and capture this row's item,
                        // so a recycled card reports the event it currently shows.
                        headerListener(anchorTime, event)
                    }

                    // 设置卡片长按事件
                    cardView.setOnLongClickListener {
                        val event = item.item
                        eventListener(event)
                        // Returning true consumes the long press, so no click is delivered after
                        // it.
                        true
                    }
                }
            }

            is YearHeaderItem -> {
                with((holder as YearHeaderViewHolder).binding) {
                    val context = root.context

                    // 获取主题颜色
                    val primaryColor = MaterialColors.getColor(
                        context,
                        MaterialR.attr.colorPrimary,
                        context.getColor(android.R.color.holo_purple)
                    )

                    // 设置年份和记录数
                    countText.text = item.year.toString()
                    // The count is passed as the format argument of the timeline_year_count string
                    // resource, which supplies the wording.
                    yearText.text = context.getString(R.string.timeline_year_count, item.count)

                    // 动态设置圆角矩形背景
                    val roundedDrawable = countText.background as? GradientDrawable
                        ?: GradientDrawable()

                    roundedDrawable.setColor(primaryColor)
                    // cornerRadius takes float pixels, so 20dp at density 2.0 is exactly 40f;
                    // unlike the event card sizes, nothing is truncated here.
                    roundedDrawable.cornerRadius =
                        20 * context.resources.displayMetrics.density
                    countText.background = roundedDrawable

                }
            }
        }
    }

}
