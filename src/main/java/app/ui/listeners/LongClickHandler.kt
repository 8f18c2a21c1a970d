/*
 * Serves as one long-click listener for many screens. The kind chooses a branch, and first and
 * second hold the holder, adapter, fragment or activity that branch casts to. Most branches act
 * and return true to consume the press. The image-frame branch always returns false. The two
 * adapter-delegating branches return false for a row with no position, and otherwise pass on
 * whatever the row's binder or provider returns. The branches toggle a gallery checkbox, pop up a
 * timeline menu, forward to adapter callbacks, show tool options, copy text and toggle a ruler
 * record selection mode.
 */
package app.ui.listeners

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import app.click.MenuClickListener
import cn.ralroto.toolbox.MainActivity
import timeline.TimelineItem
import app.tool.ToolInfo
import app.whiteboard.ExportListAdapter
import app.whiteboard.ExportRecord
import cn.ralroto.toolbox.ui.main.ToolsFragment
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.utils.ToolUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.renranex.easywatermark.ui.adapter.GalleryAdapter
import me.renranex.easywatermark.ui.widget.ImageItemFrame
import tools.colorconverter.ColorConverterActivity
import tools.lucky_pan.adapter.BaseRecyclerViewAdapter
import tools.ruller.adapter.RecordAdapter
import tools.ruller.bean.Item
import tools.timeline.adapter.TimelineAdapter

/**
 * Kinds 0 to 7 have their own branch; any other value runs the record selection toggle, which
 * expects a RecordAdapter and a BindingViewHolder.
 */
class LongClickHandler(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        return when (kind) {
            0 -> {
                val holder = (first as GalleryAdapter.GalleryItemHolder)
                // Flips the holder's checkbox, then records on the adapter which row was long
                // pressed.
                holder.cbImage.run {
                    isChecked = !isChecked
                }
                val adapter = second as GalleryAdapter
                adapter.longPressPosition = holder.absoluteAdapterPosition
                true
            }

            1 -> {
                val holder = (first as TimelineAdapter.EventViewHolder)
                // The menu is anchored to the pressed view. Its clicks go to a MenuClickListener
                // that holds the holder's outer object and this row's timeline item.
                val popupMenu = PopupMenu(v.context, v)
                popupMenu.menuInflater.inflate(R.menu.menu_timeline_item, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(
                    MenuClickListener(
                        holder.outer,
                        second as TimelineItem,
                        0
                    )
                )
                popupMenu.show()
                true
            }

            2 ->{
                val adapter = (this.first as ExportListAdapter)
                val data = this.second as ExportRecord
                // Passes the export record to the adapter's long-click callback.
                adapter.longClickListener.invoke(data)
                true
            }

            3 ->{
                val tools = (first as ToolInfo)
                LogUtils.d("onLongClick", tools)
                val fragment = second as ToolsFragment
                // requireActivity throws IllegalStateException if the fragment is not attached.
                // The same activity serves both as the options host and as the action's context.
                val activity = fragment.requireActivity()
                val hostActivity = fragment.requireActivity()
                ToolUtils.showToolOptions(
                    activity,
                    MainActivity.buildToolAction(hostActivity, tools),
                    tools
                )
                true
            }

            4 -> {
                val holder = first as BaseViewHolder
                val adapter = second as BaseBinderAdapter
                // The row's binder gets the long press with the row's item; an unbound row is
                // not handled.
                var position = holder.adapterPosition
                if (position == -1) {
                    false
                } else {
                    // Header rows count in the adapter position but not in data, so with one
                    // header a press at position 3 reads data[2].
                    position -= adapter.headerLayoutCount
                    adapter.getItemBinder(holder.itemViewType).onLongClick(holder, v, adapter.data[position], position)
                }
            }

            5 -> {
                val holder = first as BaseViewHolder
                val adapter = second as BaseProviderMultiAdapter<*>
                // The row's item provider gets the long click with the row's item; an unbound row
                // is not handled. The adapter's provider lookup is protected (reached by reflection).
                var position = holder.adapterPosition
                if (position == -1) {
                    false
                } else {
                    // Uses the same header offset as the binder branch, and returns the provider's
                    // onLongClick result.
                    position -= adapter.headerLayoutCount
                    (BaseProviderMultiAdapter::class.java.getDeclaredMethod("getItemProvider", Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(adapter, holder.itemViewType) as com.chad.library.adapter.base.provider.BaseItemProvider<Any?>).onLongClick(holder, v, adapter.data[position], position)
                }
            }

            6 -> {
                val image = first as ImageView
                val containerLl = image.parent.parent as ViewGroup
                // 只有对应的分组数量不为 1 时，对应的小图标可见
                if (containerLl.childCount > 1) {
                    Log.i("gestureDetectorCompat", "long click")
                    val frame = second as ImageItemFrame
                    // Marks the frame as long pressed and shows its delete icon. False is returned
                    // either way, so the press is not consumed.
                    frame.longPressed = true
                    if (System.currentTimeMillis() > 20L) {
                        v.performHapticFeedback(3)
                    }
                    frame.ivDel.visibility = View.VISIBLE
                }
                false
            }

            7 -> {
                val activity = first as ColorConverterActivity
                val textView = second as TextView
                // Copies the text shown at the moment of the press.
                activity.copyToClipboard(textView.text.toString())
                true
            }

            else -> {
                val recordActivity = (first as RecordAdapter).recordActivity
                val holder = second as BaseRecyclerViewAdapter.BindingViewHolder<*>
                val position = holder.adapterPosition

                // Each long press flips selection mode. Entering it checks the pressed record and
                // adds one to the count, so starting from 0 the label shows 1. Leaving it unchecks
                // all records, resets the select-all button text and sets the count to 0.
                val selectionMode: Boolean = !recordActivity.selectionMode
                recordActivity.selectionMode = selectionMode
                if (selectionMode) {
                    (recordActivity.adapter.items[position] as Item).setIsChecked(true)
                    recordActivity.binding.layoutOperation.run {
                        val animation: Animation = AnimationUtils.loadAnimation(
                            recordActivity, R.anim.record_layout_in_anim
                        )
                        // The animation is attached to the operation layout before it starts, and
                        // the layout is made visible right after.
                        this.animation = animation
                        animation.start()
                    }
                    recordActivity.binding.layoutOperation.visibility = View.VISIBLE
                    recordActivity.selectedCount++
                } else {
                    recordActivity.setAllChecked(false)
                    recordActivity.binding.layoutOperation.run {
                        val animation: Animation = AnimationUtils.loadAnimation(
                            recordActivity, R.anim.record_layout_out_anim
                        )
                        this.animation = animation
                        animation.start()
                    }
                    recordActivity.binding.layoutOperation.visibility = View.GONE
                    recordActivity.binding.btnChooseAll.setText(R.string.ruller_select_all)
                    recordActivity.selectedCount = 0
                }
                // The label is refreshed from the updated count in both directions.
                recordActivity.binding.tvSelectedCount.text = "${recordActivity.selectedCount}"
                true
            }
        }
    }
}
