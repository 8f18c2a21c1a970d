package tools.scoreboard.adapter

import cn.ralroto.toolboxlib.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultiPlayerAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_player_score) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must bind through a data-binding holder.
        holder as BaseDataBindingHolder<*>
        // No item type is bound by this adapter; every item fails the cast.
        throw ClassCastException()
    }

}
