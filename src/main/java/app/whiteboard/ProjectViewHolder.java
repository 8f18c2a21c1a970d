/*
 * RecyclerView holder for one project-list row: it stores the row's binding, whose root is the
 * item view, and its owning adapter for use by row handlers.
 */
package app.whiteboard;

import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.databinding.ItemWhiteboardProjectBinding;

public final class ProjectViewHolder extends RecyclerView.ViewHolder {
    public final ItemWhiteboardProjectBinding binding;

    public final ProjectListAdapter adapter;

    public ProjectViewHolder(ProjectListAdapter adapter, ItemWhiteboardProjectBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

}
