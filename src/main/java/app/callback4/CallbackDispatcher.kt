/*
 * Routes callbacks from several tool screens back into the screen object held in target:
 * permission results, decoder support checks, activity results, list item clicks and wheel state
 * changes. One class implements all four listener interfaces, and each instance is built for a
 * single screen. Each override casts target to the screen type it expects and fails with a
 * ClassCastException on any other. The type field matters only to onActivityResult, where it picks
 * which screen and payload shape to expect. No state is kept between calls, and each result is
 * pushed straight into the target's views or view model.
 */
package app.callback4

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.listener.PermissionRequest
import app.image.model.ImageBatchItem
import app.toast.ToastHelper
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityFingertipWheelBinding
import cn.ralroto.toolboxlib.databinding.ActivityRandomArticleBinding
import cn.ralroto.toolboxlib.databinding.ActivityRandomEarthyLoveStoryBinding
import cn.ralroto.toolboxlib.databinding.ActivityRandomSoulSoupBinding
import cn.ralroto.toolboxlib.databinding.ActivityRandomTiangouBinding
import cn.ralroto.toolboxlib.infrastructure.net.resp.News60sResp
import cn.ralroto.toolboxlib.ui.browser.BrowserActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import timer.FingertipCountdownTimer
import surface.CallbackSink
import tools.day_news.DayNewsActivity
import tools.fingertip_wheel.FingertipWheelActivity
import tools.hot_serach.HotSearchFragment
import tools.image_batch_sacle.ImageBatchScaleActivity
import tools.picture_compress.PictureCompressActivity
import tools.protractor.ProtractorActivity
import tools.random_article.RandomArticleActivity
import tools.random_earthy_love_story.RandomEarthyLoveStoryActivity
import tools.random_joke.RandomJokeActivity
import tools.random_soul_soup.RandomSoulSoupActivity
import tools.random_tiangou.RandomTianGouActivity
import tools.random_xiehouyu.RandomXieHouYuActivity
import tools.random_yiyan.RandomMiYuActivity
import tools.random_yiyan.RandomYiYanActivity
import work.ralroto.common.userinfo.model.MiYuResp
import work.ralroto.common.userinfo.model.RandomArticle
import work.ralroto.common.userinfo.model.XieHouYuResp
import work.ralroto.common.userinfo.model.YiyanResp

/**
 * target and type are fixed at construction; for example, DialogClickListener passes (activity, 0)
 * as the permission callback for ProtractorActivity.
 */
class CallbackDispatcher(val target: Any, val type: Int) : PermissionRequest.Callback, CallbackSink, ActivityResultCallback<Any?>, OnItemClickListener {
    /**
     * Called with the permission outcome. Preview starts only when allGranted is true, so a
     * partial grant shows the failure toast and leaves preview stopped.
     */
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        val activity = target as ProtractorActivity
        if (allGranted) {
            ToastHelper.successRes(R.string.am7_authorization_success, activity).show()
            activity.startPreview()
        } else {
            ToastHelper.errorRes(R.string.am7_authorization_failed, activity).show()
        }
    }

    /**
     * Scores a decoder for the Format held in target. It returns 1 when entity, cast to
     * MediaCodecInfo, supports it, and 0 when it does not. It returns -1 when the capability query
     * throws DecoderQueryException, so a failed query ranks below an unsupported decoder.
     */
    fun getScore(entity: Any?): Int {
        return try {
            if ((entity as MediaCodecInfo).isFormatSupported(target as Format)) 1 else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }

    /**
     * history and extra are locals, so nothing carries over between results. Every ActivityResult
     * branch reads the string extra "history", and a missing Intent leaves them null.
     */
    override fun onActivityResult(result: Any?) {
        var history: String? = null
        var extra: String? = null
        when (type) {
            // Type 3 hands the raw string to the joke screen without parsing it.
            3 -> {
                val activityResult = result as ActivityResult
                // Cancelled results leave the screen unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        history = data.getStringExtra("history")
                    }
                    (target as RandomJokeActivity).showJoke(history!!)
                }
            }
            // Type 5 parses the extra as JSON into News60sResp before handing it to the news
            // screen.
            5 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        extra = data.getStringExtra("history")
                    }
                    (target as DayNewsActivity).showNews(GsonUtils.fromJson(extra, News60sResp::class.java) as News60sResp)
                }
            }
            // Types 7 and 8 receive a List<Uri> from a multi-picker rather than an ActivityResult,
            // so there is no result code to check. An empty list means nothing was picked and is
            // ignored.
            7 -> {
                val uris = result as List<Uri>
                if (uris.isNotEmpty()) {
                    val activity = target as ImageBatchScaleActivity
                    val model = activity.viewModel
                    val items = ArrayList<ImageBatchItem>(uris.size)
                    for (uri in uris) {
                        items.add(ImageBatchItem(uri, uri.lastPathSegment ?: ("image_" + System.currentTimeMillis())))
                    }
                    val selected = model.selectedImages
                    // New picks are appended to the view model's running selection, so repeated
                    // picks accumulate and duplicates are kept.
                    selected.addAll(items)
                    // toList() posts a snapshot copy, so observers get a new list instance each
                    // time rather than the mutable selection itself.
                    model.mutableMessageLive.setValue(selected.toList())
                    // The toast counts only this batch: picking 3 images after 2 earlier ones
                    // reports 3 while the live list holds 5.
                    ToastUtils.showShort(activity.getString(R.string.toolbox_lib_selected_images_count, uris.size))
                }
            }
            8 -> {
                val uris = result as List<Uri>
                if (uris.isNotEmpty()) {
                    val activity = target as PictureCompressActivity
                    activity.viewModel.addImages(activity, uris)
                }
            }
            // Type 9 decodes a RandomArticle from JSON and fills the toolbar title, the subtitle
            // and the body. The body is HTML rendered through Html.fromHtml.
            9 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        extra = data.getStringExtra("history")
                    }
                    val randomArticle = GsonUtils.fromJson(extra, RandomArticle::class.java) as RandomArticle
                    val randomArticleActivity = target as RandomArticleActivity
                    (randomArticleActivity.binding as ActivityRandomArticleBinding).toolbar.setTitle(randomArticle.title)
                    (randomArticleActivity.binding as ActivityRandomArticleBinding).toolbar.setSubtitle(randomArticle.author)
                    (randomArticleActivity.binding as ActivityRandomArticleBinding).tvContent.setText(Html.fromHtml(randomArticle.content))
                }
            }
            // Types 10 to 12 show the extra string as plain text in tvContent of their own
            // screens, with no JSON parsing.
            10 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        extra = data.getStringExtra("history")
                    }
                    ((target as RandomEarthyLoveStoryActivity).binding as ActivityRandomEarthyLoveStoryBinding).tvContent.setText(extra)
                }
            }
            11 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        extra = data.getStringExtra("history")
                    }
                    ((target as RandomSoulSoupActivity).binding as ActivityRandomSoulSoupBinding).tvContent.setText(extra)
                }
            }
            12 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        extra = data.getStringExtra("history")
                    }
                    ((target as RandomTianGouActivity).binding as ActivityRandomTiangouBinding).tvContent.setText(extra)
                }
            }
            // Types 13 and 14 parse JSON into XieHouYuResp and MiYuResp respectively before
            // display.
            13 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        extra = data.getStringExtra("history")
                    }
                    (target as RandomXieHouYuActivity).showRiddle(GsonUtils.fromJson(extra, XieHouYuResp::class.java) as XieHouYuResp)
                }
            }
            14 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        extra = data.getStringExtra("history")
                    }
                    (target as RandomMiYuActivity).showMiYu(GsonUtils.fromJson(extra, MiYuResp::class.java) as MiYuResp)
                }
            }
            else -> {
                // Any type not listed above, including 4 and 6, is handled as the
                // RandomYiYanActivity case and parsed as YiyanResp.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        extra = data.getStringExtra("history")
                    }
                    (target as RandomYiYanActivity).showYiYan(GsonUtils.fromJson(extra, YiyanResp::class.java) as YiyanResp)
                }
            }
        }
    }

    /**
     * position indexes the fragment's listmap, whose entries are cast to maps and read for an
     * "href" key. TextUtils.isEmpty treats both a missing key and an empty string as no link, so a
     * toast is shown instead of navigating.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val hotSearchFragment = target as HotSearchFragment
        try {
            val href = (hotSearchFragment.listmap[position] as HashMap<*, *>)["href"]?.toString()
            if (TextUtils.isEmpty(href)) {
                val context = hotSearchFragment.requireContext()
                ToastHelper.successText(context, Toast.LENGTH_SHORT, context.getString(R.string.hot_serach_no_data)).show()
                return
            }
            // The link goes to BrowserActivity as a string extra under the literal key below. An
            // explicit class is set, so the Intent targets that one screen.
            val intent = Intent()
            intent.putExtra("网址", href)
            intent.setClass(hotSearchFragment.requireContext(), BrowserActivity::class.java)
            hotSearchFragment.requireContext().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * State 0 shows the app bar, and 1 or any negative value hides it. State 2 or more also hides
     * it and starts a 3000 ms countdown that ticks every 1000 ms. Every path resets the
     * fingertips.
     */
    override fun onWheelStateChanged(state: Int) {
        val activity = target as FingertipWheelActivity
        if (state == 0) {
            (activity.binding as ActivityFingertipWheelBinding).appBar.setVisibility(View.VISIBLE)
            activity.resetFingertips()
            return
        }
        if (state >= 2) {
            (activity.binding as ActivityFingertipWheelBinding).appBar.setVisibility(View.GONE)
            activity.resetFingertips()
            // The previous timer is cancelled before the field is overwritten. Once replaced,
            // nothing here keeps a reference through which it could still be stopped.
            activity.countDownTimer?.cancel()
            activity.countDownTimer = FingertipCountdownTimer(activity, 3000L, 1000L).apply { start() }
            return
        }
        (activity.binding as ActivityFingertipWheelBinding).appBar.setVisibility(View.GONE)
        activity.resetFingertips()
    }
}
