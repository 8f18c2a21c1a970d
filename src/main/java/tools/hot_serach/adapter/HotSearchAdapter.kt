/*
 * Binds each hot-search entry to one list row. Each entry is a map parsed from JSON, and the row
 * shows its "text" and "heat" values.
 */
package tools.hot_serach.adapter

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemHotSearchBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class HotSearchAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemHotSearchBinding>>(R.layout.item_hot_search) {
    override fun convert(holder: BaseDataBindingHolder<ItemHotSearchBinding>, item: Any) {
        val itme = (item) as HashMap<*, *>
        ((holder as BaseDataBindingHolder<*>).dataBinding as ItemHotSearchBinding?)?.apply {
            // A missing key shows the text "null", because toString is called on the null lookup
            // result.
            text.text = itme["text"].toString()
            hot.text = itme["heat"].toString()
        }
    }
}
