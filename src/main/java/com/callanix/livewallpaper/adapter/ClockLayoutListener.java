/*
 * Finishes a clock card's setup after layout, once the card's real size is known. It replaces the
 * sizes CustomAdapter used at bind time, which are 0 before any card has been measured.
 */
package com.callanix.livewallpaper.adapter;

import android.view.ViewTreeObserver;

import model.ClockItem;

// Sizes and places the clock once the card has been measured, then stops listening.
public final class ClockLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CustomAdapter.ViewHolder holder;
    public final int position;
    public final CustomAdapter adapter;

    public ClockLayoutListener(CustomAdapter adapter, CustomAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onGlobalLayout() {
        // Writing the static fields lets later binds size their clocks at once instead of starting
        // from 0.
        CustomAdapter.viewWidth = holder.backgroundLayout.getMeasuredWidth();
        CustomAdapter.viewHeight = holder.backgroundLayout.getMeasuredHeight();
        ClockItem clockItem = (ClockItem) adapter.clocks.get(position);
        holder.clockView.setClock(clockItem);
        // For a card 360 pixels wide, the clock size is 360 / 1.8 = 200 and clockX is 360 / 2.18,
        // about 165.1.
        holder.clockView.setClockSize(CustomAdapter.viewWidth / 1.8f);
        holder.clockView.clockX = CustomAdapter.viewWidth / 2.18f;
        holder.clockView.clockY = CustomAdapter.viewHeight / 2.18f;
        holder.clockView.invalidate();
        // Without this removal, the callback would run again on every later layout pass of the
        // card.
        holder.backgroundLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
