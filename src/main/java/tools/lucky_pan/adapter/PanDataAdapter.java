/*
 * Binds each option row on the edit screen. After the base binding, and only when actionListener
 * is set, the delete icon and the weight area each get a PanItemClickListener that carries this
 * adapter, the holder, and an action code: 0 for delete, 1 for weight.
 */
package tools.lucky_pan.adapter;

import app.dispatch3.ActionHandler;

import panitems.PanItemClickListener;

import androidx.annotation.NonNull;

import cn.ralroto.toolboxlib.databinding.ItemPanDataBinding;

import tools.lucky_pan.CreatePanActivity;
import tools.lucky_pan.bean.PanDataItem;

public class PanDataAdapter extends BaseRecyclerViewAdapter<PanDataItem> {

    public ActionHandler actionListener;

    public PanDataAdapter(@NonNull CreatePanActivity context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public final void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if(actionListener !=null) {
            // The cast relies on the row layout being item_pan_data, which is the layout
            // CreatePanActivity passes in.
            ItemPanDataBinding viewBinding = (ItemPanDataBinding) holder.binding;

            // 删除文本
            PanItemClickListener deleteListener = new PanItemClickListener(this, holder, 0);
            viewBinding.deleteIcon.setOnClickListener(deleteListener);

            // 设置权重
            PanItemClickListener onClickListener = new PanItemClickListener(this, holder, 1);
            viewBinding.weightLayout.setOnClickListener(onClickListener);
        }

    }
}
