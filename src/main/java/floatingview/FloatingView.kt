package floatingview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import floatingconfig.FloatingConfig

/** A floating window's view: the config's layout, answering clicks with the config's listener. */
class FloatingView(val config: FloatingConfig, context: Context) : FloatingViewBase(context) {
    fun initView() {
        LayoutInflater.from(context).inflate(config.layoutId, this, true)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (config.canInvokeOnClick) setOnClickListener(config.clickListener)
    }
}
