/*
 * Binds each atlas entry, which must be a String image source, into the item layout's imageView
 * through Coil.
 */
package tools.del_video_watermark.fragment.adapter

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemAtlasBinding
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ShortVideoAtlasAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemAtlasBinding>>(R.layout.item_atlas){
    override fun convert(holder: BaseDataBindingHolder<ItemAtlasBinding>, item: Any) {
        val bindHolder = holder as BaseDataBindingHolder<*>
        // Any item that is not a String throws ClassCastException here.
        val videoInfo = item as String// 类型转换

        (bindHolder.dataBinding as ItemAtlasBinding?)?.apply {
            imageView.load(data = videoInfo)
        }
    }
}
