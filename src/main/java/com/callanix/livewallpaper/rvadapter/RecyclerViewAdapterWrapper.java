/*
 * Adapter subclass that overrides the full set of RecyclerView.Adapter callbacks and marks each
 * one final, so no subclass can replace them. The overridden callbacks cover item count, view
 * types, ids, holder creation and binding, attach, detach and recycle events, stable-id mode and
 * data-observer registration.
 */
package com.callanix.livewallpaper.rvadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAdapterWrapper extends RecyclerView.Adapter {
    @Override
    public final int getItemViewType(int position) {
        throw null;
    }

    /**
     * RecyclerView uses item ids for change animations only after stable ids are enabled through
     * setHasStableIds.
     */
    @Override
    public final long getItemId(int position) {
        throw null;
    }

    /**
     * RecyclerView calls this when a holder cannot be recycled because of transient state. A true
     * result lets it recycle the holder anyway.
     */
    @Override
    public final boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        throw null;
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        throw null;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        throw null;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        throw null;
    }

    /**
     * RecyclerView registers its own observer here when the adapter is set, so it can hear change
     * notifications.
     */
    @Override
    public final void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        throw null;
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        throw null;
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        throw null;
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        throw null;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        throw null;
    }
}
