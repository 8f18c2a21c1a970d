/*
 * Packs several unrelated one-argument callbacks into one function object. The constructor's kind
 * picks a branch of invoke, and first and second carry the objects that branch needs, cast back to
 * their real types on each call. The branches cover gallery selection and view binding, renaming
 * whiteboard projects and scenes, releasing a mutex, syncing a debug switch, removing a pending
 * runnable, and two database inserts on a connection the caller supplies. Nothing is kept between
 * calls, so a kind paired with the wrong objects fails with a ClassCastException when invoked.
 */
package app.ui.listeners

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.sqlite.SQLiteConnection
import app.compat2.HandlerWrapper
import tooldb.ToolDaoImpl
import app.tool.data.ToolInfoStar
import app.whiteboard.BoardProject
import app.whiteboard.BoardScene
import me.renranex.easywatermark.R
import me.renranex.easywatermark.data.model.WaterMark
import me.renranex.easywatermark.databinding.ActivityAboutBinding
import me.renranex.easywatermark.ui.about.AboutActivity
import me.renranex.easywatermark.ui.adapter.GalleryAdapter
import me.renranex.easywatermark.ui.widget.GalleryItemLayout
import android.widget.RadioButton
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity
import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import work.toolbox.module.filemanager.data.local.dao.HistoryDao_Impl
import work.toolbox.module.filemanager.data.local.entity.HistoryEntity

/**
 * Kinds 0 to 7 have their own branch, and any other value runs the star insert; first, second and
 * the call argument must match the types that branch casts to.
 */
class ActionFunction(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any?) -> Any? {
    /**
     * Returns Unit for kinds 0 to 6, the insert helper's result for kind 7 and null for the star
     * insert.
     */
    override fun invoke(p1: Any?): Any? {
        return when(kind){
            0 -> {
                val isSelected: Boolean = (p1 as Boolean)
                val holder = (second as GalleryAdapter.GalleryItemHolder)
                val imageFilterView: ImageFilterView = holder.ivImage
                val adapter = first as GalleryAdapter

                adapter.animateSelection(imageFilterView, isSelected)
                val item = adapter.getItemAt(holder.absoluteAdapterPosition)
                // 仅在选中状态真正变化时更新计数
                if (item != null && item.selected != isSelected) {
                    // The counter must already hold a value or the !! throws. With 3 selected,
                    // selecting gives 4 and deselecting gives 2, and the row's position is added
                    // to or removed from selectedPositions at the same time.
                    val count = adapter.selectedCount.value!!
                    adapter.selectedCount.value = if (isSelected) count + 1 else count - 1
                    if (isSelected) {
                        adapter.selectedPositions.add(holder.absoluteAdapterPosition)
                    } else {
                        adapter.selectedPositions.remove(holder.absoluteAdapterPosition)
                    }
                    // The flag is written last, so a repeated call with the same state finds no
                    // change and leaves the count alone.
                    item.selected = isSelected
                }
                Unit
            }
            1 -> {
                val parent = first as GalleryItemLayout
                val button: RadioButton = parent.findViewById<RadioButton>(R.id.cb_image)!!
                val holder = (second as GalleryAdapter.GalleryItemHolder)
                holder.cbImage = button
                holder.ivImage = parent.findViewById<ImageFilterView>(R.id.iv_image)!!
                // The flag is raised before the optional callback runs, so code reached from that
                // callback sees the holder as bound.
                holder.viewsBound = true
                holder.onViewsBound?.invoke()
                Unit
            }
            2 -> {
                val newName = p1 as String
                val activity = (first as WhiteboardProjectListActivity)
                val store = activity.projectStore
                val project = (second as BoardProject)
                // The project is reloaded by id and the stored copy is saved. If the load gives
                // null nothing is saved, but the lists are still refreshed.
                store.loadProject(project.id)?.let {
                    it.title = newName
                    store.saveProject(it)
                }

                activity.refreshLists()
                Unit
            }
            3 -> {
                val sceneName = p1 as String
                val scene = (first as BoardScene)
                scene.title = sceneName
                val activity = (second as WhiteboardStudioActivity)
                activity.scheduleSave()
                activity.refreshUi()
                Unit
            }
            4 -> {
                // A cancelled lock waiter gives the mutex back. The waiter's owner token is kept
                // inside the coroutines library, so the mutex is unlocked without an owner check.
                val element = this.first as kotlinx.coroutines.sync.Mutex
                element.unlock(null)
                Unit
            }
            5 -> {
                val binding: ActivityAboutBinding = first as ActivityAboutBinding
                val debugSwitch = binding.debugSwitch
                val activity: AboutActivity = second as AboutActivity
                val watermark: WaterMark? = activity.viewModel.waterMark.value
                // A missing watermark leaves the switch unchecked.
                debugSwitch.isChecked = watermark?.enableBounds ?: false
                Unit
            }
            6 -> {
                val handler = (first as HandlerWrapper).handler
                val runnable = this.second as app.task.ScreenTask
                handler.removeCallbacks(runnable)
                Unit
            }

            7->{
                val entity: HistoryEntity = (second as HistoryEntity)
                val connection: SQLiteConnection = (p1 as SQLiteConnection)
                val dao = first as HistoryDao_Impl
                // The DAO helper performs the insert on the given connection, and its result
                // becomes invoke's return value.
                HistoryDao_Impl.insertLambda(dao, entity, connection)
            }

            else -> {
                val connection = (p1 as SQLiteConnection)
                val dao = (first) as ToolDaoImpl
                val star: ToolInfoStar = (second as ToolInfoStar)
                // The star row is written on the connection the caller already holds.
                val statement = connection.prepare("INSERT OR REPLACE INTO `toolinfo_star` (`toolId`,`updateTime`,`tag`,`sortKey`) VALUES (?,?,?,?)")
                try {
                    // toolId is widened to Long; below, a null tag or sortKey is bound as SQL NULL
                    // rather than as text.
                    statement.bindLong(1, star.toolId.toLong())
                    statement.bindLong(2, star.updateTime)
                    if (star.tag == null) statement.bindNull(3) else statement.bindText(3, star.tag!!)
                    if (star.sortKey == null) statement.bindNull(4) else statement.bindText(4, star.sortKey!!)
                    statement.step()
                } finally {
                    // Closing in finally frees the statement even when a bind or step throws, and
                    // the exception still reaches the caller.
                    statement.close()
                }
                null
            }
        }
    }

    /**
     * Builds a kind 1 view binder with the arguments swapped: the layout becomes first and the
     * holder becomes second.
     */
    constructor(
        first: GalleryAdapter.GalleryItemHolder,
        headerView: GalleryItemLayout,
    ) : this(1, headerView, first)
}
