/*
 * Lists tools and narrows them as the user types, with a pinyin-aware match so Chinese names can
 * be found by Latin letters. The intent extra "tool_type" picks the source once in initView.
 * Online mode joins RootShell's online tools with the configured online tools, and every other
 * value uses the full tool list. filterTools builds a new list from the current tools without
 * changing them. A ToolsChangedEvent from EventBus reloads the tools by the same rule and
 * re-filters them with the text in the search box.
 */
package cn.ralroto.toolbox.ui.search

import cn.ralroto.toolbox.ui.search.adapter.ToolAdapter
import cn.ralroto.toolboxlib.utils.RootShell
import cn.ralroto.toolboxlib.utils.ToolUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.fenvetec.csw.R
import com.fenvetec.csw.databinding.ActivitySearchToolBinding
import event.ToolsChangedEvent
import listeners.ActivityClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pinyin.PinyinData
import app.search.SearchResultListener
import app.tool.ToolInfo
import tools.online_tools_base.common.OnlineToolsConfig
import watcher.IndexedTextWatcher
import work.ralroto.common.base.activity.BaseActivity

class SearchToolActivity : BaseActivity<ActivitySearchToolBinding>(R.layout.activity_search_tool) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val adapter: ToolAdapter = ToolAdapter()
    /**
     * Filled when the object is constructed, so the field holds a list before initView replaces it
     * according to the mode.
     */
    private var tools: List<ToolInfo> = ToolUtils.getAllTools()
    var toolType: String = "tool_type_default"

    override fun initView() {

        // 沉浸式状态栏，非夜间模式下使用深色字体
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(R.color.btn_color)
            .statusBarDarkFont(resources.configuration.uiMode != 33)
            .navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            .init()

        setSupportActionBar(binding.toolbar)

        // A missing extra, or any value other than the online one, selects the full tool list.
        toolType = intent.getStringExtra("tool_type") ?: "tool_type_default"

        if (toolType == "tool_type_online") {
            binding.ctl.title = getString(R.string.online_tools)
            binding.ctl.subtitle = getString(R.string.search_tool_hint)
            // The lambda ignores the instance from getInstance, so the list comes from the static
            // getOnlineTools.
            val onlineTools = OnlineToolsConfig.getInstance(Utils.getApp()).let { OnlineToolsConfig.getOnlineTools() }
            // Stored in shared ToolUtils state, not only in this activity.
            ToolUtils.onlineTools = onlineTools
            // RootShell's online tools come first, followed by the configured ones; plus builds a
            // new list.
            tools = RootShell.onlineTools
                .plus(onlineTools)
        }else{
            binding.ctl.title = getString(R.string.all_tools)
            binding.ctl.subtitle = getString(R.string.search_everything)
            tools = ToolUtils.getAllTools()
        }
        binding.toolbar.setNavigationOnClickListener(ActivityClickListener(this, 8))
        binding.rv.setItemViewCacheSize(9999)
        binding.rv.adapter = adapter
        // The list starts with every loaded tool, unfiltered.
        adapter.setList(tools)

        binding.textInputEditText.addTextChangedListener(IndexedTextWatcher(this, 0x0d))
        adapter.setOnItemClickListener(SearchResultListener(this))
        adapter.setOnItemLongClickListener(SearchResultListener(this))
    }

    /**
     * Keeps a tool when the uppercased key appears in any of three places: its initials, its
     * pinyin with the underscores removed, or its raw display name. Chinese characters that have a
     * table code become pinyin, and every other character is kept as it is.
     */
    fun filterTools(key: CharSequence): ArrayList<ToolInfo> {
        val list = arrayListOf<ToolInfo>()
        for (tool in tools) {
            var pinyin = tool.displayName
            if (!pinyin.isNullOrEmpty()) {
                val stringBuffer = StringBuffer()
                for (index in pinyin.indices) {
                    val char = pinyin[index]
                    // 汉字转为拼音，其余字符原样保留
                    if (('\u4e00' <= char && char <= '\u9fa5' && PinyinData.getCode(char) > 0) || char == '〇') {
                        val pin =
                            if (char == '〇') "LING" else PinyinData.TABLE[PinyinData.getCode(
                                char
                            )]
                        stringBuffer.append(pin)
                    } else {
                        stringBuffer.append(char.toString())
                    }
                    // Underscores go only between characters, so the split below gives exactly one
                    // segment per character.
                    if (index != pinyin.length - 1) {
                        stringBuffer.append("_")
                    }
                }
                pinyin = stringBuffer.toString()
            }
            // The initials are the first character of each segment. For example, the display name
            // "A〇" becomes "A_LING", which gives the code "AL", so the key "al" matches it.
            val code = pinyin!!.split("_").mapNotNull { it.firstOrNull() }.joinToString("", "", "")
            LogUtils.d(pinyin)
            // Only the key is uppercased, not the letters in the name, and the display-name check
            // is case-sensitive. An empty key matches every tool.
            if (code.contains(key.toString().uppercase())
                || pinyin.replace("_", "").contains(
                    key.toString().uppercase()
                )
                || tool.displayName.contains(key)
            ) {
                list.add(tool)
            }
        }
        return list
    }

    /**
     * Runs on the main thread because it resets the adapter and reads the search box.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ToolsChangedEvent) {
        if (toolType == "tool_type_online") {
            val onlineTools = OnlineToolsConfig.getInstance(Utils.getApp()).let { OnlineToolsConfig.getOnlineTools() }
            ToolUtils.onlineTools = onlineTools
            tools = RootShell.onlineTools
                .plus(onlineTools)
        } else tools = ToolUtils.getAllTools()
        // Re-applies the current query so that a reload keeps the visible list filtered.
        val list = filterTools(binding.textInputEditText.text.toString())
        adapter.setList(list)
    }
}
