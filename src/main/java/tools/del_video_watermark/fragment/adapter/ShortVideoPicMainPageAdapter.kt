/*
 * Fills each row of the main-page grid from a MainPageVideoInfo: its img is loaded into
 * pictureView through Coil and its desc becomes descView's text.
 */
package tools.del_video_watermark.fragment.adapter

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemVideoPicMainpageBinding
import cn.ralroto.toolboxlib.infrastructure.net.resp.MainPageVideoInfo
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ShortVideoPicMainPageAdapter : BaseQuickAdapter<Any, BaseDataBindingHolder<ItemVideoPicMainpageBinding>>(R.layout.item_video_pic_mainpage){
    override fun convert(holder: BaseDataBindingHolder<ItemVideoPicMainpageBinding>, item: Any) {
        val bindHolder = holder as BaseDataBindingHolder<*>
        // Items of any other type throw ClassCastException here.
        val videoInfo = item as MainPageVideoInfo// 类型转换

        (bindHolder.dataBinding as ItemVideoPicMainpageBinding?)?.apply {
            val img = videoInfo.img
            pictureView.load(img)
            descView.text = videoInfo.desc
        }
    }
}
