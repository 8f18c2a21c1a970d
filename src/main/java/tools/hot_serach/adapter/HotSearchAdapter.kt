package tools.hot_serach.adapter

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemHotSearchBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotSearchAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_hot_search) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be maps, as HotSearchCallback supplies; anything else throws.
        val itme = (item) as HashMap<*, *>
        ((holder as BaseDataBindingHolder<*>).dataBinding as ItemHotSearchBinding?)?.apply {
            // A missing key shows as the text "null", since toString runs on the null value.
            hotView.text = itme["text"].toString()
            textView.text = itme["heat"].toString()
        }
    }
}
