package tools.del_video_watermark.fragment.adapter

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemVideoPicMainpageBinding
import cn.ralroto.toolboxlib.infrastructure.net.resp.MainPageVideoInfo
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShortVideoPicMainPageAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_video_pic_mainpage){
    override fun convert(holder: BaseViewHolder, item: Any) {
        val bindHolder = holder as BaseDataBindingHolder<*>
        // Only MainPageVideoInfo items are accepted; other types throw. If the holder has no
        // binding, nothing is bound.
        val videoInfo = item as MainPageVideoInfo// 类型转换

        (bindHolder.dataBinding as ItemVideoPicMainpageBinding?)?.apply {
            val img = videoInfo.img
            ivPicture.load(img)
            descView.text = videoInfo.desc
        }
    }
}
