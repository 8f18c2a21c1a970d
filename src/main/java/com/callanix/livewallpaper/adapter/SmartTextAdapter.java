/*
 * Shows smart text clock items as a clock image drawn over a background image, both taken from the
 * item's resource ids. Taps on the clock image go to a TableSelectAction, which is built with this
 * adapter and the bound position.
 */
package com.callanix.livewallpaper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.AnimationAction;

import com.callanix.livewallpaper.viewUtils.SquareRelativeLayout;

import java.util.ArrayList;

import model.SmartTextClockItem;

import work.tools.module.clock_wallpaper.R;

public class SmartTextAdapter extends RecyclerView.Adapter<SmartTextAdapter.ViewHolder> {

    /**
     * A raw list that is cast to SmartTextClockItem on every bind, and its size is the item count.
     */
    public ArrayList items;
    public AnimationAction callback;


    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clock_item_smarttextclock, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {

        // Both images come from the same item: clockRes fills the clockwise view and backgroundRes
        // fills bgImage.
        holder.clockwiseImage.setImageResource(((SmartTextClockItem) this.items.get(position)).clockRes);
        holder.bgImage.setImageResource(((SmartTextClockItem) this.items.get(position)).backgroundRes);
        // The click handler captures the bind-time position, so its index matches the item just
        // drawn.
        holder.clockwiseImage.setOnClickListener(new TableSelectAction(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bgImage;
        public final ImageView clockwiseImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both ImageViews are found by id in clock_item_smarttextclock; if an id is missing,
            // the field stays null and binding throws NullPointerException.
            this.clockwiseImage = itemView.findViewById(R.id.clockwise);
            this.bgImage = itemView.findViewById(R.id.bgImage);
            SquareRelativeLayout card = itemView.findViewById(R.id.layoutBackground);
        }
    }
}
