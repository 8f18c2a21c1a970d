/*
 * Binds each RecognitionTypeItem to one grid cell, showing its icon resource and name.
 */
package tools.image_recognition.adapter;

import androidx.annotation.NonNull;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ItemRecognitionTypeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import tools.image_recognition.bean.RecognitionTypeItem;

public class RecognitionListAdapter extends BaseQuickAdapter<RecognitionTypeItem, BaseDataBindingHolder<ItemRecognitionTypeBinding>> {

    public RecognitionListAdapter() {
        // The same item layout is inflated for every cell.
        super(R.layout.item_recognition_type);
    }

    @Override
    public final void convert(@NonNull BaseDataBindingHolder<ItemRecognitionTypeBinding> holder,
                              RecognitionTypeItem typeItem) {
        // getDataBinding() is null when the item view yields no data binding; the cell is then
        // left unbound instead of throwing.
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().iconView.setImageResource(typeItem.getIconRes());
            holder.getDataBinding().nameText.setText(typeItem.getName());
        }
    }
}
