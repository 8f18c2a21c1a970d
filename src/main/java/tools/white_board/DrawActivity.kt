/*
 * Builds a whiteboard screen that first themes the system bars and then makes the layout's toolbar
 * the action bar. The navigation button and five cards each get a DrawToolbarListener built with
 * this activity and its own index from 0 to 5. The menu adds a folder item with id 9999 in code;
 * the other items come from menu_draw. Those other items are told apart by their title text. A
 * selected item opens a colour picker or a size dialog, or asks for storage access. paintSize and
 * paintColor are public fields that set the starting values of those two dialogs.
 */
package tools.white_board

import android.graphics.Color
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.listener.DispatchListener
import app.media.MultiCallback
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityDrawBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import app.permission.StorageGrantedCallback
import library.colorpick.dialogs.ColorPickerDialog
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import whiteboard.listener.DialogShowListener
import whiteboard.listener.DrawToolbarListener
import util.MiscUtils
import work.ralroto.common.R as CR
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

class DrawActivity : BaseToolActivity<ActivityDrawBinding>(R.layout.activity_draw) {

    /**
     * Exposed as a plain JVM field. The size dialog's seek bar starts at this value.
     */
    @JvmField
    var paintSize: Int = 6

    /**
     * Must stay in a form Color.parseColor accepts, such as "#AARRGGBB". It is parsed each time
     * the colour picker opens, and a bad value throws there.
     */
    @JvmField
    var paintColor = "#FF000000"

    override fun initView() {
        // The !! throws at start-up if the layout has no view with this id.
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!

        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(toolbar)
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.navigationBarColor(CR.color.md_theme_background)

        // 33 is the uiMode of a normal device in night mode
        val uiMode: Int = this.resources.configuration.uiMode
        // Dark status-bar text is chosen whenever uiMode differs from exactly 33. Every other
        // value, including other night-mode flag combinations, also gets dark text.
        immersionBar.statusBarDarkFont(uiMode != 33)
        immersionBar.navigationBarDarkIcon(uiMode != 33, 0.2f)
        immersionBar.init()

        binding.toolbar.title = getString(R.string.white_board)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        binding.toolbar.setNavigationOnClickListener(DrawToolbarListener(this, 0))

        // When the screen opens, only card3 has the selected background colour.
        binding.card3.setCardBackgroundColor(resources.getColor(CR.color.SelectedBackColor))

        binding.card1.setOnClickListener(DrawToolbarListener(this, 1))
        binding.card2.setOnClickListener(DrawToolbarListener(this, 2))
        binding.card3.setOnClickListener(DrawToolbarListener(this, 3))
        binding.card4.setOnClickListener(DrawToolbarListener(this, 4))
        binding.card5.setOnClickListener(DrawToolbarListener(this, 5))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The id 9999 must match the first branch of onOptionsItemSelected.
        menu?.add(Menu.NONE, 9999, Menu.NONE, "打开目录")?.apply {
            setIcon(R.drawable.ic_twotone_folder_open_24)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        menuInflater.inflate(R.menu.menu_draw, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            9999 -> {
                // The folder is created before the permission request if it is missing. The result
                // of mkdirs is not checked.
                val localDir = FileUtil.getAppPath("简易画板")
                val appFileWithoutChecking = File(localDir)
                if (!appFileWithoutChecking.exists()) {
                    appFileWithoutChecking.mkdirs()
                }
                // Returning true here skips the title checks below and the call to super.
                PermissionUtils.reqManageExternalStorage(this, StorageGrantedCallback(7, localDir, this))
                return true
            }
        }
        // Items are matched by their title, so a title that is not a String makes this cast throw.
        // The titles in menu_draw must equal these string resources, or a tap does nothing here.
        val title = menuItem.title as String
        if (title == getString(R.string.white_board_paint_color)) {
            // Alpha is enabled, so the picker can return colours that are not fully opaque. Its
            // result goes to DispatchListener with code 23.
            ColorPickerDialog()
                    .withTitle(getString(R.string.white_board_paint_color))
                    .withTheme(CR.style.ColorPickerDialog)
                    .withAlphaEnabled(true)
                    .withColor(Color.parseColor(paintColor))
                    .withPresets(
                            -769226, -1499549, -6543440, -10011977,
                            -12627531, -14575885, -16537100, -16728876,
                            -16738680, -11751600, -7617718, -3285959,
                            -5317, -16121, -26624, -43230,
                            -8825528, -6381922, -10453621
                    )
                    .withCornerRadius(16f)
                    .withListener(
                            DispatchListener(
                                    this,
                                    23
                            )
                    )
                    .show(supportFragmentManager, getString(R.string.white_board_paint_color))
        }
        if (title == getString(R.string.white_board_paint_size)) {
            // Both buttons are given null listeners, and any other handling is left to the
            // DialogShowListener set below.
            val builder = MaterialAlertDialogBuilder(this).setPositiveButton(
                    R.string.am7_txt_confirm,
                    null
            ).setNegativeButton(R.string.am7_txt_cancel, null).create()
            builder.setTitle(getString(R.string.white_board_paint_size))
            val inflate: View = layoutInflater.inflate(R.layout.dialog_hbdx, null)
            builder.setView(inflate)
            val discreteSeekBar =
                    inflate.findViewById<View>(R.id.discreteSeekBar) as DiscreteSeekBar
            // The seek bar opens at the current size.
            discreteSeekBar.progress = paintSize
            builder.setOnShowListener(DialogShowListener(builder, this, discreteSeekBar, 0))
            builder.show()
            // The width is set after show(). On a 1080 px wide screen it becomes 1080 / 10 * 9 =
            // 972 px. Integer division drops the remainder first, so a 1085 px screen also gives
            // 972.
            val window = builder.window
            val attributes = window!!.attributes
            attributes.width = resources.displayMetrics.widthPixels / 10 * 9
            MiscUtils.applyDialogParams(builder, attributes)
                    .setWindowAnimations(CR.style.MyDialogScale)
        }
        if (title == getString(R.string.white_board_save_as_image)) {
            // The storage request is given MultiCallback with code 9.
            PermissionUtils.reqManageExternalStorage(
                    this,
                    MultiCallback(this, 9)
            )
        }
        // Every other item, including those handled above, still reaches super.
        return super.onOptionsItemSelected(menuItem)
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
