/*
 * Shows the result of parsing a single video. initView builds an AgentWeb instance around the web
 * container, loads a generated HTML page whose video element plays the parsed URL, and wires
 * buttons to copy the cover or video URL and to start downloads. It needs a "resp" parcelable in
 * the arguments and an attached activity.
 */
package tools.del_video_watermark.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.FragmentShortVideoNormalBinding
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2
import com.just.agentweb.AgentWeb
import com.just.agentweb.c_2
import com.just.agentweb.d_2
import com.just.agentweb.f
import util.ImageUtils
import work.ralroto.common.base.fragment.BaseFragment

class ShortVideoNormalFragment : BaseFragment<FragmentShortVideoNormalBinding>(R.layout.fragment_short_video_normal) {
    /**
     * Assigned in initView from the built AgentWeb chain.
     */
    lateinit var agentWeb: f

    override fun initView() {
        super.initView()
        //获取参数
        val resp = arguments?.getParcelable<VideoDelWaterMarkRespV2>("resp")!!
        //设置WebView
        binding.run {
            web.visibility = View.VISIBLE
            linear1.visibility = View.VISIBLE
            linear2.visibility = View.VISIBLE
        }
        binding.web.also {
            val color = ImageUtils.getThemeColor(requireContext())
            // Fails with a clear message when the fragment is detached, instead of handing null to
            // the builder.
            val activity =
                activity ?: throw NullPointerException("activity can not be null .")

            // The builder is filled in two passes: fields c and e first get null and -1, then the
            // second block replaces them with full-size layout params and the theme color.
            agentWeb = c_2().also { builder: c_2 ->
                builder.c = null
                builder.e = -1
                builder.f =
                    AgentWeb.SecurityType.DEFAULT_CHECK
                builder.g = true
                builder.h = null
                builder.i = true
                builder.a = activity
                builder.j = 1
            }.also { builder: c_2 ->
                builder.b = it
                builder.c = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                builder.e = color
            }.let { builder: c_2 ->
                d_2(0).also { creator: d_2 -> creator.b = builder }.a()
            }.also { preAgentWeb -> preAgentWeb.d() }
            .c(null)

            val videoUrl = resp.video_url

            // 将URL嵌入到HTML中播放视频
            val webView = agentWeb.b.f
            // With JavaScript and DOM storage on and no user gesture required for media, the
            // page's video element can start playback without a tap.
            webView.apply {
                // Turns off the overscroll glow and bounce so the black video page stays fixed.
                overScrollMode = View.OVER_SCROLL_NEVER
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadsImagesAutomatically = true
                    mediaPlaybackRequiresUserGesture = false
                }
            }

            // 创建HTML页面来播放视频
            val html = """
                <!DOCTYPE html>
                <html>
                <head>
                    <meta charset="utf-8" />
                    <meta name="viewport" content="width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no" />
                    <style>
                        html, body {
                            margin: 0;
                            padding: 0;
                            width: 100%;
                            height: 100%;
                            background: #000;
                            overflow: hidden;
                        }
                        video {
                            width: 100%;
                            height: 100%;
                            object-fit: contain;
                            background: #000;
                        }
                    </style>
                </head>
                <body>
                    <video controls playsinline preload="metadata" src="${TextUtils.htmlEncode(videoUrl)}"></video>
                </body>
                </html>
            """.trimIndent()

            // The video URL serves as the base URL, so the page takes that origin. The src is
            // HTML-encoded, so an ampersand in the URL becomes &amp; in the attribute and the
            // parser turns it back into an ampersand.
            webView.loadDataWithBaseURL(videoUrl, html, "text/html", "utf-8", null)
        }
        // Index 0 is bound to the cover button and 1 to the video button, both sharing the same
        // response.
        binding.btCpCover.setOnClickListener(CopyUrlClickListener(resp, 0))
        binding.btCpVideo.setOnClickListener(CopyUrlClickListener(resp, 1))
        // Action 0 goes through ComplianceHost and 1 through StorageGrantedCallback once storage
        // permission is requested.
        binding.button3.setOnClickListener(NormalFragmentClickListener(this@ShortVideoNormalFragment, resp, 0))
        binding.button4.setOnClickListener(NormalFragmentClickListener(this@ShortVideoNormalFragment, resp, 1))
    }
}
