/*
 * Shows each entry of data as a button labelled with that entry's "key" value. A tap on a button
 * goes to a ToolClickListener built from this adapter, the row position and action code 0. data
 * and listener are public fields with no constructor, so the owner must assign data before the
 * list asks for the item count, or getItemCount throws a NullPointerException.
 */
package tools.abbreviation.adapter;

import app.listener.DispatchListener;

import app.toolbox.click.ToolClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.HashMap;

public class AbbreviationAdapter extends RecyclerView.Adapter {
    public ArrayList data;
    public DispatchListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        View itemView = holder.itemView;
        MaterialButton button = itemView.findViewById(R.id.button1);
        // Each element of data must be a HashMap whose "key" value is a CharSequence; any other
        // type fails the cast at bind time.
        button.setText((CharSequence) ((HashMap) this.data.get(position)).get("key"));
        // The position is captured when the row is bound, so the listener keeps the index the row
        // had at that moment.
        button.setOnClickListener(new ToolClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the layout's own root parameters, so the next line
        // sets full width and wrapped height again.
        View view = inflater.inflate(R.layout.item_button, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }
}
