/*
 * RecyclerView holder for one export-list row: it keeps the row's binding, whose root becomes the
 * item view, and the adapter that created it.
 */
package app.whiteboard;

import cn.ralroto.toolboxlib.databinding.ItemWhiteboardExportBinding;

public final class ExportViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemWhiteboardExportBinding binding;

    public final ExportListAdapter adapter;


    public ExportViewHolder(ExportListAdapter adapter, ItemWhiteboardExportBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
