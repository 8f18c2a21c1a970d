/*
 * Binds history rows for a single tool: convert reads each MileLia's content in the form that tool
 * stores it, as JSON parsed with Gson or JSONObject or as plain text, and fills the row's three
 * text views. Most branches also put the record's updateTime into titleView, formatted with the
 * date and time on separate lines.
 */
package tools.acommon

import app.tool.data.MileLia

import android.annotation.SuppressLint
import android.view.View

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemToolsViewHistoryBinding
import cn.ralroto.toolboxlib.infrastructure.net.resp.News60sResp
import cn.ralroto.toolboxlib.model.ToolId

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import java.text.SimpleDateFormat

import org.json.JSONObject

import work.ralroto.common.userinfo.model.MiYuResp
import work.ralroto.common.userinfo.model.RandomArticle
import work.ralroto.common.userinfo.model.XieHouYuResp
import work.ralroto.common.userinfo.model.YiyanResp

/**
 * Fixed per adapter, so every row goes through the same branch of convert.
 */
class ToolViewHistoryAdapter(
    val toolId: ToolId
): BaseQuickAdapter<MileLia, BaseDataBindingHolder<ItemToolsViewHistoryBinding>>(R.layout.item_tools_view_history) {

    @SuppressLint("SimpleDateFormat")
    override fun convert(holder: BaseDataBindingHolder<ItemToolsViewHistoryBinding>, item: MileLia) {
        // Passed to SimpleDateFormat.format, which accepts a Date or a Number of epoch
        // milliseconds.
        val creteTime = item.updateTime
        // Tools without a branch fall to the empty else and bind nothing, leaving the row's layout
        // defaults.
        when (toolId) {
            ToolId.random_article -> {
                val jsonData: String = item.content
                val article = GsonUtils.fromJson(jsonData, RandomArticle::class.java)
                // The content is parsed before this check, so malformed JSON throws even when the
                // binding is null; a null binding leaves the row unbound.
                val dataBinding = holder.dataBinding ?: return
                dataBinding.dateView.text = article.title
                dataBinding.subTitleView.text = article.author
                // The pattern places a line break after the date, so the date and time show on two
                // lines of titleView.
                val date = SimpleDateFormat("yyyy-MM-dd \nHH:mm:ss").format(creteTime)
                dataBinding.titleView.text = date
            }
            ToolId.daily60 -> {
                val jsonData: String = item.content
                // Only date and weiyu from the response's data are shown, and this branch sets no
                // time on titleView.
                val newsResp = GsonUtils.fromJson(jsonData, News60sResp::class.java)
                val dataBinding = holder.dataBinding ?: return
                dataBinding.dateView.text = newsResp.data.date
                dataBinding.subTitleView.text = newsResp.data.weiyu
            }
            ToolId.random_jokes -> {
                val jsonData: String = item.content
                val jsonObject = JSONObject(jsonData)
                // getJSONObject and getString throw JSONException when result, content or title is
                // missing, so each stored joke must carry all three.
                var result = jsonObject.getJSONObject("result").getString("content")
                val title = jsonObject.getJSONObject("result").getString("title")
                val dataBinding = holder.dataBinding ?: return
                dataBinding.dateView.text = title
                // A 40-character joke keeps its first 25 characters plus three dots, 28 in all;
                // one of exactly 25 is left whole.
                if (result.length > 25) {
                    result = result.substring(0, 25) + "..."
                }
                dataBinding.subTitleView.text = result
                val date = SimpleDateFormat("yyyy-MM-dd \nHH:mm:ss").format(creteTime)
                dataBinding.titleView.text = date
            }
            // These three tools store plain text rather than JSON, so content is shown directly,
            // cut at 30 characters, with dateView hidden.
            ToolId.lick_dog,
            ToolId.random_soul_soup,
            ToolId.random_earthy_love_story -> {
                val dataBinding = holder.dataBinding ?: return
                var message :String = item.content
                if (message.length > 30) {
                    message = message.substring(0, 30) + "..."
                }
                dataBinding.subTitleView.text = message
                // Since all rows share one toolId, every row of an adapter built for these tools
                // hides dateView.
                dataBinding.dateView.visibility = View.GONE
                val date = SimpleDateFormat("yyyy-MM-dd \nHH:mm:ss").format(creteTime)
                dataBinding.titleView.text = date
            }
            ToolId.random_yiyan -> {
                val yiyanResp = GsonUtils.fromJson(item.content, YiyanResp::class.java)
                val dataBinding = holder.dataBinding ?: return
                // Same 25-character cut as the joke branch, applied to hitokoto, while from goes
                // to dateView.
                val data = if (yiyanResp.hitokoto.length > 25) {
                    yiyanResp.hitokoto.substring(0, 25) + "..."
                } else {
                    yiyanResp.hitokoto
                }
                dataBinding.subTitleView.text = data
                dataBinding.dateView.text = yiyanResp.from
                val date = SimpleDateFormat("yyyy-MM-dd \nHH:mm:ss").format(creteTime)
                dataBinding.titleView.text = date
            }
            ToolId.random_idiom -> {
                val xieHouYuResp = GsonUtils.fromJson(item.content, XieHouYuResp::class.java)
                val dataBinding = holder.dataBinding ?: return
                // The riddle is cut to 25 characters for dateView and the answer is shown whole
                // below it.
                val data = if (xieHouYuResp.riddle.length > 25) {
                    xieHouYuResp.riddle.substring(0, 25) + "..."
                } else {
                    xieHouYuResp.riddle
                }
                dataBinding.dateView.text = data
                dataBinding.subTitleView.text = xieHouYuResp.answer
                val date = SimpleDateFormat("yyyy-MM-dd \nHH:mm:ss").format(creteTime)
                dataBinding.titleView.text = date
            }
            ToolId.ramdom_miyu -> {
                val xieHouYuResp = GsonUtils.fromJson(item.content, MiYuResp::class.java)
                val dataBinding = holder.dataBinding ?: return
                // Same layout as the idiom branch, reading title and answer from MiYuResp.
                val data = if (xieHouYuResp.title.length > 25) {
                    xieHouYuResp.title.substring(0, 25) + "..."
                } else {
                    xieHouYuResp.title
                }
                dataBinding.dateView.text = data
                dataBinding.subTitleView.text = xieHouYuResp.answer
                val date = SimpleDateFormat("yyyy-MM-dd \nHH:mm:ss").format(creteTime)
                dataBinding.titleView.text = date
            }
            else -> {}
        }
    }
}
