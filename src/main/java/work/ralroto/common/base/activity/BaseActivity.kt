/*
 * Base activity that wraps its context through LocaleWrapper, inflates a data-binding layout from
 * the id given to its constructor, and then runs four overridable hooks in a fixed order. onCreate
 * registers the activity with the default EventBus, so a posted FinishActivityEvent finishes every
 * live subclass instance on the main thread. onDestroy unregisters it and drops the binding.
 */
package work.ralroto.common.base.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import events.FinishActivityEvent
import locale.LocaleWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseActivity<DB : ViewDataBinding>(var contentLayoutId: Int) : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        val context: Context? = LocaleWrapper.wrap(newBase)
        super.attachBaseContext(context)
    }

    private var _binding: DB? = null // 可控的 _binding 引用

    /**
     * Throws NullPointerException if read before setContentView in onCreate or after onDestroy
     * clears it.
     */
    val binding: DB
        get() = _binding!!

    @SuppressLint("ObsoleteSdkInt")
    fun initState() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Lets content draw behind the transparent status bar while keeping insets stable; nothing
        // here calls initState, so a subclass must.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        _binding = DataBindingUtil.setContentView(this, contentLayoutId)
        // The hooks run after the binding exists, so they may read binding.
        initView()
        initData()
        setListeners()
        setObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: FinishActivityEvent) {
        finish()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    open fun initView() {
    }

    open fun initData() {
        // 初始化数据
    }

    open fun setListeners() {
        // 设置监听器
    }

    open fun setObserver() {
        // 设置观察者
    }

    fun setNightMode() {
        // Forces the dark theme for this activity only.
        delegate.localNightMode = MODE_NIGHT_YES
    }

}
