package app.whiteboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.flashlight.listeners.CallbackDispatcher
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemWhiteboardSceneBinding
import tools.whiteboard_pro.v2.WhiteboardStudioActivity

class SceneAdapter(
    val activity: WhiteboardStudioActivity,
    val onSelect: PanelBuilder,
    val onAction: CallbackDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * No loaded project means an empty list, not a crash.
     */
    override fun getItemCount(): Int = activity.currentProject?.scenes?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemWhiteboardSceneBinding>(LayoutInflater.from(parent.context), R.layout.item_whiteboard_scene, parent, false)
        return SceneViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sceneHolder = holder as SceneViewHolder
        // Returns early only when no project or scene list exists; an index past the list still
        // throws.
        val scene = activity.currentProject?.scenes?.get(position) ?: return
        val sceneAdapter = sceneHolder.adapter
        // Relies on currentProject still being non-null after the check above.
        val thumbnail = sceneAdapter.activity.repository.loadThumbnail(sceneAdapter.activity.currentProject!!.id, scene.id)
        val objects = scene.elements.size
        // Highest element type plus one, at least 1; a null type counts as 0. Types 0 and 2 give 3
        // layers; an empty scene gives 1.
        val layers = maxOf(1, scene.elements.maxOfOrNull { it.type ?: 0 }?.plus(1) ?: 0)
        val binding = sceneHolder.binding
        binding.metaView.text = scene.title
        val sceneMeta = sceneAdapter.activity.getString(R.string.whiteboard_pro_scene_meta, objects, layers)
        binding.nameView.text = sceneMeta
        binding.previewView.setImageBitmap(thumbnail)
        val isActive = scene.id == sceneAdapter.activity.getCurrentScene().id
        binding.rootLayout.isSelected = isActive
        val primary = sceneAdapter.activity.resolveThemeColor(androidx.appcompat.R.attr.colorPrimary, Color.BLACK)
        // The active title colour falls back to the primary colour, which falls back to black.
        val activeTitle = sceneAdapter.activity.resolveThemeColor(com.google.android.material.R.attr.colorOnSecondaryContainer, primary)
        val inactiveTitle = sceneAdapter.activity.resolveThemeColor(com.google.android.material.R.attr.colorOnSurface, Color.BLACK)
        val secondary = sceneAdapter.activity.resolveThemeColor(com.google.android.material.R.attr.colorOnSurfaceVariant, inactiveTitle)
        // Both text colours are set on every bind so recycled rows don't keep the last row's
        // highlight.
        val titleColor = if (binding.rootLayout.isSelected) activeTitle else inactiveTitle
        binding.metaView.setTextColor(titleColor)
        val metaColor = if (binding.rootLayout.isSelected) activeTitle else secondary
        binding.nameView.setTextColor(metaColor)
        // Tapping the row selects the scene; the more button passes its own view to onAction.
        binding.root.setOnClickListener(SceneClickListener(sceneAdapter, position, 0))
        val actionListener = SceneClickListener(sceneAdapter, position, 1)
        binding.moreButton.setOnClickListener(actionListener)
    }
}
