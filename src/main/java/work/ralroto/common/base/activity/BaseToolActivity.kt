/*
 * Extends BaseActivity for tool screens. A companion helper starts a tool activity with an
 * optional Parcelable stored under toolInfoKey, and getToolInfo reads it back with an unchecked
 * cast. Subclasses call initImmersionBar before initNormalToolBar, because the first assigns the
 * lateinit toolbar that the second uses. Express ads are shown through ToolBoxAdManager, and their
 * container is emptied on destroy.
 */
package work.ralroto.common.base.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import work.ralroto.common.R
import work.ralroto.common.tools.ToolBoxAdManager

open class BaseToolActivity<DB : ViewDataBinding>(var layoutId: Int) :
    BaseActivity<DB>(layoutId) {

    var expressAdProvider: RelativeLayout? = null
    lateinit var toolbar: Toolbar

    companion object {
        @JvmStatic
        val toolInfoId: String = "toolInfoId"

        @JvmStatic
        val toolInfoKey: String = "toolInfoKey"

        /**
         * 启动工具activity
         */
        @JvmStatic
        fun <T : Parcelable, Act : Activity> startToolActivity(
            activity: Activity,
            clazz: Class<Act>,
            parcelable: T?
        ) {
            val intent = Intent(activity, clazz)
            // A null parcelable adds no extra, which leaves toolInfoKey absent from the intent.
            if (null != parcelable) {
                intent.putExtra(this.toolInfoKey, parcelable)
            }
            activity.startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    fun initNormalToolBar() {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        toolbar.setNavigationOnClickListener {
            finish()
        }

    }

    fun initImmersionBar() {
        // Must run after setContentView in onCreate; the !! throws if the layout lacks
        // R.id.toolbar.
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        val supportActionBar = ImmersionBar.with(this)
        supportActionBar.titleBar(toolbar)
        supportActionBar.statusBarColor(android.R.color.transparent)
        val res = resources
        val config = res.configuration
        supportActionBar.navigationBarColor(R.color.md_theme_background)
        // A dark status-bar font and dark navigation icons are used whenever uiMode is anything
        // other than 33.
        supportActionBar.statusBarDarkFont(config.uiMode != 33)
        supportActionBar.navigationBarDarkIcon(config.uiMode != 33, 0.2f)
        supportActionBar.init()
    }

    /**
     * 销毁 ExpressAdView
     */
    fun destroyExpressAd() {
        // Does nothing while expressAdProvider is null, and nothing here assigns it.
        expressAdProvider?.apply {
            removeAllViews() // 移除所有子视图
        }
    }

    fun showBannerAd() {
    }

    fun showExpressAd(adContent: FrameLayout) {
        ToolBoxAdManager.showExpressAd(this, adContent)
    }


    override fun onDestroy() {
        super.onDestroy()
        destroyExpressAd()
    }


    fun<T : Parcelable> getToolInfo(): T {
        // Unchecked cast: the caller's T must match the type stored by startToolActivity, or a
        // ClassCastException can surface where the value is used.
        return intent.getParcelableExtra<Parcelable>(toolInfoKey) as T
    }
}
