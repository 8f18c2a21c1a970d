package online

import android.view.View

/**
 * Long press on a tool chip of the online tools list: consumed, so it does not fall through to the
 * chip's click (which opens the tool).
 */
class ToolLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean = true
}
