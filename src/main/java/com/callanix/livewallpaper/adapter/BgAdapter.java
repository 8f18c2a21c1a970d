/*
 * Shows a fixed set of drawable backgrounds as image cells and passes each tap to BgClickListener.
 * The adapter owns the resource array, and the listener reads the same array by position. The
 * array's order therefore decides both which drawable each cell shows and which resource id is
 * saved when that cell is tapped.
 */
package com.callanix.livewallpaper.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.token.TokenHelper;

import work.tools.module.clock_wallpaper.R;

public class BgAdapter extends RecyclerView.Adapter<BgAdapter.ViewHolder> {

    /**
     * BgClickListener reads this on every tap, and while it is null taps do nothing.
     */
    public TokenHelper callback;
    /**
     * Thirty-seven drawables in display order, so position 0 is background7 and position 36 is
     * bg5.
     */
    public final int[] backgroundIds = {
            R.drawable.background7, R.drawable.background1, R.drawable.background2,
            R.drawable.background3, R.drawable.background4, R.drawable.background5,
            R.drawable.background6, R.drawable.background8, R.drawable.background9,
            R.drawable.pattern_gradient_01, R.drawable.pattern_gradient_02, R.drawable.pattern_gradient_03,
            R.drawable.pattern_gradient_04, R.drawable.pattern_gradient_05, R.drawable.pattern_gradient_06,
            R.drawable.pattern_gradient_07, R.drawable.pattern_gradient_08, R.drawable.pattern_gradient_09,
            R.drawable.pattern_gradient_10, R.drawable.pattern_gradient_11, R.drawable.pattern_gradient_12,
            R.drawable.pattern_gradient_13, R.drawable.pattern_gradient_14, R.drawable.pattern_gradient_15,
            R.drawable.pattern_gradient_16, R.drawable.pattern_gradient_17, R.drawable.pattern_gradient_18,
            R.drawable.pattern_gradient_19, R.drawable.pattern_gradient_20, R.drawable.pattern_gradient_21,
            R.drawable.pattern_gradient_22, R.drawable.pattern_gradient_23, R.drawable.bg1,
            R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5
    };


    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clock_item_bg, parent, false));
    }


    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The adapter position indexes straight into backgroundIds. Positions stay in range
        // because getItemCount reports the array length, so they run from 0 to 36.
        holder.image.setImageResource(backgroundIds[position]);
        // Each bind creates a new listener that captures this position, so a recycled holder
        // reports the drawable it currently shows.
        holder.image.setOnClickListener(new BgClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return backgroundIds.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // The image is looked up by the iv_clock id inside the inflated clock_item_bg layout.
            image = itemView.findViewById(R.id.iv_clock);
        }
    }
}
