/*
 * Shows saved wheels through BaseQuickAdapter with data-binding holders. convert marks the entry
 * whose title equals the template string resource: it appends a suffix and hides its edit and
 * selected icons. onBindViewHolder runs the library binding first and then sets the delete icon's
 * visibility by position.
 */
package tools.lucky_pan.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ItemPanListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import tools.lucky_pan.bean.LuckyPanItem;

public class PanListAdapter extends BaseQuickAdapter<LuckyPanItem, BaseDataBindingHolder<ItemPanListBinding>> {
    public PanListAdapter() {
        super(R.layout.item_pan_list);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseDataBindingHolder<ItemPanListBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The binding can be null, so every access is guarded.
        if (holder.getDataBinding() != null) {
            // The delete icon is visible only on position 0 and invisible on position 1 and
            // beyond. INVISIBLE keeps the icon's space, so the layout stays aligned.
            holder.getDataBinding().deleteIcon.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemPanListBinding> holder, LuckyPanItem item) {
        if (holder.getDataBinding() != null) {
            // The template is recognised only by its title text, so any wheel with the same title
            // is shown as the template.
            if (holder.getDataBinding().titleText.getContext().getString(R.string.lucky_pan_template_title).equals(item.getTitle())) {
                holder.getDataBinding().editIcon.setVisibility(View.INVISIBLE);
                holder.getDataBinding().panSelectedIcon.setVisibility(View.INVISIBLE);
                // The displayed title is the template title followed by the default-template
                // string, joined with no separator.
                holder.getDataBinding().titleText.setText(item.getTitle() + holder.getDataBinding().titleText.getContext().getString(R.string.luck_pan_default_template));

            } else {
                // Visibility is set explicitly in both branches because a recycled holder may
                // still carry INVISIBLE from a template row.
                holder.getDataBinding().editIcon.setVisibility(View.VISIBLE);
                holder.getDataBinding().panSelectedIcon.setVisibility(View.VISIBLE);
                holder.getDataBinding().titleText.setText(item.getTitle());
            }
        }


    }
}
