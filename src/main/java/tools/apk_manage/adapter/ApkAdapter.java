/*
 * Binds each AppBean in apkList into an item card showing its app name, its version name prefixed
 * by "V ", its icon and a readable file size. A tap on the card goes to a ToolClickListener with
 * the row position and action code 1. apkList is a public field with no constructor, so the owner
 * must set it before the list first asks for the item count.
 */
package tools.apk_manage.adapter;

import app.listener.DispatchListener;

import tools.apk_manage.data.AppBean;

import app.toolbox.click.ToolClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ApkAdapter extends RecyclerView.Adapter {
    public ArrayList apkList;
    public DispatchListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflate = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null parent drops the layout's root parameters; the next line sets full width and
        // wrapped height instead.
        View view = inflate.inflate(R.layout.item_apk, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        View view = holder.itemView;
        MaterialCardView cardview = view.findViewById(R.id.cardview1);
        ImageView path = view.findViewById(R.id.img_icon);
        TextView name = view.findViewById(R.id.song);
        TextView info = view.findViewById(R.id.packagename);
        TextView size = view.findViewById(R.id.size);
        name.setText(((AppBean) this.apkList.get(position)).appName);
        info.setText("V " + ((AppBean) this.apkList.get(position)).versionName);
        path.setImageDrawable(((AppBean) this.apkList.get(position)).icon);
        DecimalFormat df = new DecimalFormat("0.00");
        // The byte count is divided by 1024 twice to get megabytes. At 1 MB or more it is shown in
        // MB; below that it is multiplied back by 1024 and shown in KB, always with two decimals.
        // Example: 1572864 bytes gives 1.50MB, while 524288 bytes gives 0.5, which is shown as
        // 512.00KB.
        double b = ((AppBean) this.apkList.get(position)).size / 1024.0 / 1024.0;
        if (b >= 1) {
            size.setText(df.format(b) + "MB");
        } else {
            size.setText(df.format(b * 1024) + "KB");
        }

        cardview.setOnClickListener(new ToolClickListener(this, position, 1));
    }

    @Override
    public final int getItemCount() {
        return apkList.size();
    }
}
