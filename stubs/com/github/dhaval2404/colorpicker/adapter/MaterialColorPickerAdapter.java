// Stands in for dhaval2404 colorpicker's MaterialColorPickerAdapter (not served): the palette grid; a click selects one colour.
package com.github.dhaval2404.colorpicker.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.dhaval2404.colorpicker.ColorPickerView;

import java.util.List;

public class MaterialColorPickerAdapter extends RecyclerView.Adapter<MaterialColorPickerAdapter.ColorViewHolder> {
    /** colours as hex strings */
    public final List<String> d;
    /** selected colour */
    public String f = "";

    public MaterialColorPickerAdapter(List<String> colors) {
        this.d = colors;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ColorPickerView view = new ColorPickerView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(96, 96));
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        ColorPickerView view = (ColorPickerView) holder.itemView;
        view.setColor(Color.parseColor(d.get(position)));
        view.setTag(position);
        view.setSelected(d.get(position).equals(f));
        view.setOnClickListener(new app.dispatch.ClickDispatcher(this, 11));
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public ColorViewHolder(ColorPickerView view) {
            super(view);
        }
    }
}
