/*
 * Lists board projects in a RecyclerView, binding each row's title, scene count, update time and a
 * preview image, with a resume label on the row at position 0. Previews load on the activity's
 * executor. Before the task starts, each row's image view is tagged with a project:scene id, and
 * the task receives the same id. Taps on the row and on its more button go through
 * ProjectClickListener to the open callback or the menu shower.
 */
package app.whiteboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemWhiteboardProjectBinding
import java.text.DateFormat
import jsonformat.JsonFormatTask
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity

class ProjectListAdapter(
    private val activity: WhiteboardProjectListActivity,
    val openListener: ProjectListCallback,
    val menuShower: MenuShower,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read directly by getItemCount and onBindViewHolder, and index 0 gets the resume label
     * whatever project is stored there.
     */
    val projects =
        mutableListOf<BoardProject>()

    private val dateFormat =
        DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT,
        )

    override fun getItemCount(): Int {

        return projects.size

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {

        val binding =
            DataBindingUtil.inflate<ItemWhiteboardProjectBinding>(LayoutInflater.from(parent.context), R.layout.item_whiteboard_project, parent, false)

        return ProjectViewHolder(
            this,
            binding,
        )

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {

        val viewHolder =
            holder as ProjectViewHolder

        val project =
            projects[position]

        // With three projects, only the first row gets the resume_project_label text, and the
        // other two show the plain title.
        val isLatest =
            position == 0

        with(viewHolder) {

            binding.metaView.text =
                if (isLatest) {
                    adapter.activity.getString(
                        R.string.whiteboard_pro_resume_project_label,
                        project.title,
                    )

                } else {

                    project.title

                }

            // The resource takes the scene count and updatedAt in short date and time, so a
            // project with 3 scenes passes 3 as its first argument.
            binding.titleView.text =

                adapter.activity.getString(
                    R.string.whiteboard_pro_project_meta,
                    project.scenes.size,
                    adapter.dateFormat.format(
                        project.updatedAt,
                    ),
                )

            val preview =
                binding.previewView

            // clear the previous preview first
            preview.setImageBitmap(null)

            // Uses the last opened scene and falls back to the first scene, so a project with no
            // scenes gives null and keeps the cleared preview.
            val sceneId =
                project.lastOpenedSceneId
                    ?: project.scenes.firstOrNull()?.id

            // without a scene there is no preview to load
            if (sceneId != null) {

                // Project "p1" with scene "s2" gives "p1:s2"; the tag records which preview was
                // last requested for this recycled view.
                val previewId = "${project.id}:$sceneId"

                preview.tag = previewId

                // async load
                activity.executor.execute(
                    JsonFormatTask(
                        activity,
                        project,
                        sceneId,
                        preview,
                        previewId,
                    ),
                )

            }

            // The receiver inside with is the view holder, so the adapter is named through
            // this@ProjectListAdapter; mode 0 opens the project and mode 1 on the more button
            // shows its menu.
            binding.root.setOnClickListener(
                ProjectClickListener(
                    adapter = this@ProjectListAdapter,
                    project,
                    mode = 0,
                ),
            )

            binding.moreButton.setOnClickListener(
                ProjectClickListener(
                    adapter = this@ProjectListAdapter,
                    project,
                    mode = 1,
                ),
            )

        }

    }

}
