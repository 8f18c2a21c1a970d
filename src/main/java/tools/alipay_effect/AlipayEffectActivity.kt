/*
 * Sets up transparent, theme-coloured system bars, an ad in adContent and the toolbar, and wires
 * the navigation button and both action buttons to ActionClickListener with codes 0, 1 and 2. A
 * single toolbar item with id 9999 makes sure the folder for this tool exists. It then requests
 * manage-external-storage permission, passing the folder path to StorageGrantedCallback.
 */
package tools.alipay_effect

import actions.ActionClickListener

import android.content.res.ColorStateList
import android.view.Menu
import android.view.MenuItem

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityAlipaySoundBinding

import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.gyf.immersionbar.ImmersionBar

import java.io.File

import app.permission.StorageGrantedCallback

import work.ralroto.common.R as CommonR
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

/**
 * 支付宝到帐音效工具界面
 */
class AlipayEffectActivity : BaseToolActivity<ActivityAlipaySoundBinding>(R.layout.activity_alipay_sound) {

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.statusBarColor(CommonR.color.transparent)
        immersionBar.navigationBarColor(CommonR.color.md_theme_background)
        // uiMode 为 33 时为夜间模式
        immersionBar.statusBarDarkFont(resources.configuration.uiMode != 33)
        immersionBar.navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
        // The calls above only configure the builder; init applies them to the window.
        immersionBar.init()
        showExpressAd(binding.adContent)
        setSupportActionBar(binding.toolbar)
        // The !! cannot fail here because setSupportActionBar has just installed the toolbar as
        // the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        binding.toolbar.setNavigationOnClickListener(ActionClickListener(this, 0))
        // Arguments are the cradle margin, cradle corner radius and vertical offset: 8, 12 and 0
        // dp converted to pixels.
        val treatment = BottomAppBarTopEdgeTreatment(
            SizeUtils.dp2px(8f).toFloat(),
            SizeUtils.dp2px(12f).toFloat(),
            SizeUtils.dp2px(0f).toFloat()
        )
        // Corner family 0 rounds all four corners with a 12 dp radius, and the top edge takes the
        // cradle treatment.
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setAllCorners(0, SizeUtils.dp2px(12f).toFloat())
            .setTopEdge(treatment)
            .build()
        MaterialShapeDrawable(shapeAppearanceModel).fillColor =
            ColorStateList.valueOf(resources.getColor(CommonR.color.itemBackColor))
        binding.primaryButton.setOnClickListener(ActionClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(ActionClickListener(this, 2))
    }

    companion object {
        const val ZERO = 0
    }

    var pendingCount = 0
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Id 9999 must match the check in onOptionsItemSelected; SHOW_AS_ACTION_ALWAYS keeps the
        // icon on the toolbar instead of the overflow.
        val item: MenuItem = menu.add(
            /* group = */ Menu.NONE,
            /* itemId = */ 9999,
            /* order = */ ZERO,
            /* title = */ "打开目录"
        )
        item.setIcon(R.drawable.ic_twotone_folder_open_24)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Returning true without calling super shows only this item.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuId = item.itemId
        return if (menuId == 9999) {
            val path = FileUtil.getAppPath("支付宝到帐音效")
            val file = File(path)
            // The folder is created before the permission request, so the callback gets a path
            // that exists unless mkdirs fails.
            if (!file.exists()) {
                file.mkdirs()
            }
            PermissionUtils.reqManageExternalStorage(this@AlipayEffectActivity, StorageGrantedCallback(7, path!!, this))
            true
        } else {
            // Any other id falls through to the superclass.
            super.onOptionsItemSelected(item)
        }
    }
}
