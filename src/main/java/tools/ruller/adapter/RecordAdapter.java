package tools.ruller.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.click.MultiClickListener;
import app.ui.listeners.LongClickHandler;
import tools.lucky_pan.adapter.BaseRecyclerViewAdapter;
import tools.ruller.activity.RecordActivity;
import tools.ruller.bean.Item;

/**
 * Rows of the ruler's saved records. A tap edits the description or, in selection mode, toggles
 * the row; a long press enters or leaves selection mode.
 */
public class RecordAdapter extends BaseRecyclerViewAdapter<Item> {

    public final RecordActivity recordActivity;
    /** The records shown; the same list as items. */
    public final ArrayList<Item> dataList;

    public RecordAdapter(@NonNull RecordActivity context, int layoutId) {
        super(context, layoutId);
        this.recordActivity = context;
        this.dataList = items;
    }

    @Override
    public final void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new MultiClickListener(19, this, holder));
        holder.itemView.setOnLongClickListener(new LongClickHandler(8, this, holder));
    }
}
