package online

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenvetec.csw.R
import app.tool.ToolInfo
import cn.ralroto.toolboxlib.utils.ToolUtils
import event.ToolsChangedEvent
import events.RefreshEvent
import org.greenrobot.eventbus.EventBus
import tools.online_tools.AddToolsActivity
import tools.online_tools_base.common.OnlineToolsConfig

/**
 * The add-tools screen's options: 0 and 1 (the name and address cards) put the cursor in their
 * input; 2 (the save image) adds a custom online tool from both inputs, the same way the delete
 * option removes one (type 120 in ToolUtils.onlineTools, saved as "online_tools_info").
 */
class AddToolsClickListener(val activity: AddToolsActivity, val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val binding = activity.binding
        when (index) {
            0, 1 -> {
                val input = if (index == 0) binding.firstInput else binding.secondInput
                input.requestFocus()
                (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
            }

            else -> {
                val name = binding.firstInput.text.toString().trim()
                val url = binding.secondInput.text.toString().trim()
                if (name.isEmpty() || url.isEmpty()) {
                    ToastUtils.showShort(R.string.online_tools_full_input)
                    return
                }
                val tool = ToolInfo(
                    120, activity.getString(R.string.online_tools), (System.currentTimeMillis() / 1000).toInt(),
                    name, 1, name, 1, "", url, 1, 0
                )
                ToolUtils.onlineTools.add(tool)
                val onlineToolsConfig = OnlineToolsConfig.getInstance(activity)
                onlineToolsConfig.editor.putString("online_tools_info", GsonUtils.toJson(ToolUtils.onlineTools)).apply()
                EventBus.getDefault().post(ToolsChangedEvent())
                EventBus.getDefault().post(RefreshEvent())
                activity.finish()
            }
        }
    }
}
