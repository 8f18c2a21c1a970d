/*
 * Provides a generic data-binding RecyclerView adapter. Each row is inflated from layoutId through
 * DataBindingUtil, and the holder keeps its binding. On bind, the item at that position is set as
 * binding variable 6, the bindings are applied at once, and a ClickDispatcher carrying the adapter
 * and holder is attached to the row. The adapter owns items, and callers change that list in place
 * and then call a notify method.
 */
package tools.lucky_pan.adapter;

import app.dispatch.ClickDispatcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;


/**
 * 公共部分
 */
public class BaseRecyclerViewAdapter<B> extends RecyclerView.Adapter
{
    public final int variableId;
    public final int layoutId;
    /**
     * The list is final but changed in place by callers, who must notify the adapter afterwards.
     */
    public final ArrayList<B> items;
    public final LayoutInflater inflater;
    /**
     * Told about row taps by the screen that owns the list (the record screen, or the ruler info
     * screen's dispatcher).
     */
    public Object itemListener;

    /**
     * Takes a Context, used here only to obtain the layout inflater.
     */
    public BaseRecyclerViewAdapter(@NonNull Context context, int layoutId)
    {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = new ArrayList<>();
        // 数据绑定中条目变量的 id
        this.variableId = 6;
        this.layoutId = layoutId;
    }

    /**
     * The binding is not set in the constructor; onCreateViewHolder assigns it right after
     * creating the holder.
     */
    public static class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder
    {
        public ViewDataBinding binding;

        public BindingViewHolder(@NonNull View itemView)
        {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        BindingViewHolder holder = new BindingViewHolder<>(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * Bridges the framework call to the typed overload. The cast holds because onCreateViewHolder
     * only ever returns BindingViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BindingViewHolder) holder, position);
    }

    /**
     * Subclasses must call super so that the item binding and the row click listener are applied.
     */
    @CallSuper
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position)
    {
        // A variableId of -1 would skip item binding, but the constructor always sets 6.
        if(variableId != -1)
        {
            B obj = items.get(position);
            holder.binding.setVariable(variableId, obj);
            // The binding is applied now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            holder.binding.executePendingBindings();
        }
        // A fresh listener is set on each bind, replacing the one left on a recycled view.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, holder));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
