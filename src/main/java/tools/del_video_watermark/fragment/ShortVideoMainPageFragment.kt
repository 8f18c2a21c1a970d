/*
 * Shows a user's homepage works as a list of covers. It reads the "resp" argument, feeds its video
 * list into ShortVideoPicMainPageAdapter and routes item taps to ModeDispatcher with the code 12.
 * It reuses the atlas fragment's layout and binding.
 */
package tools.del_video_watermark.fragment

import app.dispatch4.ModeDispatcher
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.FragmentShortVideoAtlasBinding
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2MainPage
import tools.del_video_watermark.fragment.adapter.ShortVideoPicMainPageAdapter
import work.ralroto.common.base.fragment.BaseFragment

class ShortVideoMainPageFragment :  BaseFragment<FragmentShortVideoAtlasBinding>(R.layout.fragment_short_video_atlas) {
    override fun initView() {
        super.initView()
        // Throws NullPointerException if the fragment was created without a "resp" argument.
        val resp = arguments?.getParcelable<VideoDelWaterMarkRespV2MainPage>("resp")!!
        binding.recyclerView.run {
            adapter = ShortVideoPicMainPageAdapter().apply {
                setList(resp.videolist)
                setOnItemClickListener(ModeDispatcher(12))
            }
        }
    }
}
