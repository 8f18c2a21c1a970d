/*
 * A plain RecyclerView adapter for wallpaper rows, built on the item layout that
 * VideoWallpaperTwoAdapter also uses. Each bound row loads its map's "img" URL. Taps and long
 * presses on the card go to optional callbacks with that row's map. The list and both callbacks
 * are set through setters; until setData is called, the adapter reports zero rows.
 */
package tools.video_wallpaper_res.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import listener.ItemClickCallback;
import listener.ItemLongClickCallback;

/**
 * 壁纸列表
 */
@Keep
public final class VideoWrapTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference. setData neither copies the list nor notifies RecyclerView, so changes
     * show only after the caller's notify call.
     */
    private List<? extends HashMap<String, Object>> data;
    private ItemClickCallback onCallBackListener;
    private ItemLongClickCallback onLongCallBackListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_video_wallpaper_two, parent, false);

        // requireNonNull throws at once if inflation produced no view.
        return new VideoWrapViewHolder(Objects.requireNonNull(inflate));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final VideoWrapViewHolder viewHolder = (VideoWrapViewHolder) holder;
        final View view = viewHolder.cardView;
        // With no list, the image load is skipped, but the listeners below are still attached.
        final HashMap<String, Object> map = data != null ? data.get(position) : null;
        if (map != null) {
            final String img = String.valueOf(map.get("img"));
            // The application context keeps the request independent of any activity's lifecycle.
            Glide.with(Utils.getApp())
                    .load(img)
                    .fitCenter()
                    .priority(Priority.IMMEDIATE)
                    .transition(DrawableTransitionOptions
                            .with(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                    .into(viewHolder.cover);
        }
        // The lambda captures the position as it was at bind time and passes this adapter to the
        // static helper.
        view.setOnClickListener(v -> onItemClickCopy2(this, position, v));
        view.setOnLongClickListener(v -> {
            if (onLongCallBackListener != null) {
                final HashMap<String, Object> item = data != null ? data.get(position) : null;
                // If a long-click listener is set while the list is null, this throws.
                onLongCallBackListener.onItemLongClick(Objects.requireNonNull(item));
            }
            // A handled long press is consumed, so the click listener does not also run on release.
            return onLongCallBackListener != null;
        });
    }

    /** A row tap: the row's item goes to the click listener, if one is set. */
    public static void onItemClickCopy2(VideoWrapTwoAdapter adapter, int position, View v) {
        if (adapter.onCallBackListener != null) {
            final HashMap<String, Object> item = adapter.data != null ? adapter.data.get(position) : null;
            // A null item throws here.
            adapter.onCallBackListener.onItemClick(Objects.requireNonNull(item));
        }
    }

    @Override
    public int getItemCount() {
        // Zero until a list is set, so no rows are bound before setData.
        return data != null ? data.size() : 0;
    }

    public void setOnItemClickListener(@NonNull ItemClickCallback callBackListener) {
        this.onCallBackListener = callBackListener;
    }

    public void setOnItemLongClickListener(@NonNull ItemLongClickCallback longCallBackListener) {
        this.onLongCallBackListener = longCallBackListener;
    }

    public void setData(@NonNull List<? extends HashMap<String, Object>> data) {
        this.data = data;
    }

    /**
     * Finds its two views once per holder. A layout without image or cardview1 throws
     * NullPointerException, and a view of another type throws ClassCastException.
     */
    public static final class VideoWrapViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cover;
        public final MaterialCardView cardView;

        public VideoWrapViewHolder(@NonNull View itemView) {
            super(itemView);
            final View image = itemView.findViewById(R.id.image);
            cover = (ImageView) Objects.requireNonNull(image);

            final View cardView1 = itemView.findViewById(R.id.cardview1);
            cardView = (MaterialCardView) Objects.requireNonNull(cardView1);
        }
    }

}
