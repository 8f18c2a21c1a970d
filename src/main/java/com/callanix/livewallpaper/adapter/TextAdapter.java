/*
 * Shows text clock designs as clock images on black square cards and sends each tap to
 * TextClockClickListener. Only the item's clockRes is used for display. The listener passes on the
 * list position rather than the item itself, so the order of items is what identifies the chosen
 * design.
 */
package com.callanix.livewallpaper.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.CallbackDispatcher;

import com.callanix.livewallpaper.viewUtils.SquareRelativeLayout;

import java.util.ArrayList;

import model.TextClockItem;

import work.tools.module.clock_wallpaper.R;

public class TextAdapter extends RecyclerView.Adapter<TextAdapter.ViewHolder> {

    /**
     * A raw list whose entries are cast to TextClockItem on bind, and its size is the item count.
     */
    public ArrayList items;
    /**
     * TextClockClickListener reads this on every tap, and while it is null taps do nothing.
     */
    public CallbackDispatcher callback;

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clock_item_textclock, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardView cardView = holder.backgroundLayout;
        // Every card gets the same black background, which matches the bgColor the click listener
        // saves.
        cardView.setCardBackgroundColor(Color.parseColor("#000000"));
        holder.clockwiseImage.setImageResource(((TextClockItem) this.items.get(position)).clockRes);
        // Each bind builds a listener with this position, so a recycled holder reports the item it
        // currently shows.
        holder.clockwiseImage.setOnClickListener(new TextClockClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView clockwiseImage;
        public final SquareRelativeLayout backgroundLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.clockwiseImage = itemView.findViewById(R.id.clockwise);
            // The SquareRelativeLayout found here is used as a CardView in onBindViewHolder when
            // the card colour is set.
            this.backgroundLayout = itemView.findViewById(R.id.layoutBackground);
        }
    }
}
