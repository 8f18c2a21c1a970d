/*
 * RecyclerView holder for one whiteboard scene row. It roots itself at the item binding's root
 * view and keeps both that binding and a SceneAdapter reference.
 */
package app.whiteboard;

import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.databinding.ItemWhiteboardSceneBinding;

public final class SceneViewHolder extends RecyclerView.ViewHolder {
    public final SceneAdapter adapter;
    public final ItemWhiteboardSceneBinding binding;

    public SceneViewHolder(SceneAdapter sceneAdapter, ItemWhiteboardSceneBinding itemWhiteboardSceneBinding) {
        super(itemWhiteboardSceneBinding.getRoot());
        this.adapter = sceneAdapter;
        this.binding = itemWhiteboardSceneBinding;
    }
}
