/*
 * Lists analog clock designs, each drawn by an AnalogClock inside a square card coloured from the
 * item. Binding sizes the clock from the static viewWidth and viewHeight. A one-shot
 * ClockLayoutListener then redoes the sizing after measurement and stores the measured size for
 * all later binds. Taps go to ClockClickListener, which reads the same list.
 */
package com.callanix.livewallpaper.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch3.ActionHandler;

import com.callanix.livewallpaper.viewUtils.AnalogClock;
import com.callanix.livewallpaper.viewUtils.SquareRelativeLayout;

import java.util.ArrayList;

import model.ClockItem;

import work.tools.module.clock_wallpaper.R;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    /**
     * ClockClickListener checks this, and while it is null taps do nothing.
     */
    public ActionHandler callback;
    // Last measured card size, shared by all items.
    public static int viewWidth;
    public static int viewHeight;
    /**
     * A raw list whose entries are cast to ClockItem here and in both listeners, so any other
     * element type throws ClassCastException.
     */
    public ArrayList clocks;

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clock_item_clocks, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Registered before the first draw so that the size-dependent values below are recomputed
        // once the card has been measured.
        holder.backgroundLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ClockLayoutListener(this, holder, position));
        holder.backgroundLayout.setCardBackgroundColor(Color.parseColor(((ClockItem) this.clocks.get(position)).b));
        holder.clockView.setClock((ClockItem) this.clocks.get(position));
        // Before any card is measured, viewWidth is 0, which gives a zero clock size until the
        // layout listener runs.
        holder.clockView.setClockSize(viewWidth / 1.8f);
        holder.clockView.clockX = viewWidth / 2.18f;
        holder.clockView.clockY = viewHeight / 2.18f;
        holder.clockView.invalidate();
        holder.clockView.setAutoUpdate(true);
        holder.clockView.setOnClickListener(new ClockClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.clocks.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SquareRelativeLayout backgroundLayout;
        public final AnalogClock clockView;

        public ViewHolder(View itemView) {
            super(itemView);
            backgroundLayout = itemView.findViewById(R.id.layoutBackground);
            clockView = itemView.findViewById(R.id.iv_clock);
        }
    }
}
