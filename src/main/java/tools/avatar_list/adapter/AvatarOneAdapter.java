/*
 * Binds avatar entries held as HashMaps into cards: the "name" value becomes the caption and the
 * "img" value is loaded into the image with Glide. A tap on a card goes to a ToolClickListener
 * with the row position and action code 3. The owner must set context before binding, because
 * Glide needs it, and must set items before the list asks for the item count.
 */
package tools.avatar_list.adapter;

import avatar.AvatarRefreshListener;

import app.toolbox.click.ToolClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarOneAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    public AvatarRefreshListener listener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflate = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent loses the root layout parameters, so full width and wrapped
        // height are set on the next line.
        View view = inflate.inflate(R.layout.item_avatar_one, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AvatarOneAdapter.ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        View view = holder.itemView;
        MaterialCardView cardview = view.findViewById(R.id.cardview1);
        TextView txt = view.findViewById(R.id.txt1);

        ImageView tp = view.findViewById(R.id.tp1);
        // The "name" value must be a CharSequence, or the cast fails while the row is bound.
        txt.setText((CharSequence) ((HashMap) this.items.get(position)).get("name"));

        // thumbnail(0.1f) first shows a copy at one tenth of the full size, and the placeholder
        // stays until an image arrives. fitCenter scales the image to fit the view without
        // cropping, and IMMEDIATE puts this request ahead of lower-priority loads.
        Glide.with(this.context)
                .load(((HashMap) this.items.get(position)).get("img"))
                .thumbnail(0.1f)
                .placeholder(R.drawable.pn_ic_placeholder)
                .fitCenter()
                .priority(Priority.IMMEDIATE)
                .into(tp);

        //监听事件
        cardview.setOnClickListener(new ToolClickListener(this, position, 3));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
