/*
 * Builds the translate screen: it styles the bars and the result card, creates the text-to-speech
 * engine and the two language popups, and wires each button to a ToolbarClickListener or
 * PopupItemClickListener. Those listeners read and write this activity's public fields, so the
 * codes the popups store in sourceLang and targetLang are what a later translate tap sends.
 * initView must finish before any click, since the listeners dereference tts and the popups with
 * !!, and onDestroy releases the engine.
 */
package tools.translate

import android.content.res.ColorStateList
import android.speech.tts.TextToSpeech
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.view.ViewCompat
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityTranslateBinding
import app.helper.AppUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.gyf.immersionbar.ImmersionBar
import com.google.android.material.shape.ShapeAppearanceModel
import watcher.IndexedTextWatcher
import work.ralroto.common.base.activity.BaseToolActivity

class TranslateActivity : BaseToolActivity<ActivityTranslateBinding>(R.layout.activity_translate) {

    /**
     * Created in initView and stopped and shut down in onDestroy; it is null until initView runs.
     */
    var tts: TextToSpeech? = null

    var sourcePopup: ListPopupWindow? = null

    var targetPopup: ListPopupWindow? = null

    /**
     * These defaults are sent when no popup item has been picked; PopupItemClickListener
     * overwrites them with the chosen code.
     */
    var sourceLang = "auto"

    var targetLang = "zh"

    override fun initView() {



        ImmersionBar.with(this).apply {
            titleBar(binding.toolbar)
            statusBarColor(android.R.color.transparent)
            navigationBarColor(work.ralroto.common.R.color.md_theme_background)
            statusBarDarkFont(resources.configuration.uiMode != 33)
            navigationBarDarkIcon(resources.configuration.uiMode != 33, 0.2f)
            init()
        }

        showExpressAd(binding.adContent)

        // The result of this call is discarded; the channel is read again for each check below,
        // and a null channel becomes "unknown", which matches neither name and falls through to
        // the default title.
        AppUtils.readChannelFromApk(Utils.getApp())

        // These channels get an alternative title
        binding.collapsingToolbarLayout.title = getString(
            when {
                "rongyao".equals(
                    AppUtils.readChannelFromApk(Utils.getApp()) ?: "unknown",
                    ignoreCase = true
                ) -> R.string.google_translate_huawei

                "vivo".equals(
                    AppUtils.readChannelFromApk(Utils.getApp()) ?: "unknown",
                    ignoreCase = true
                ) -> R.string.google_translate_huawei

                else -> R.string.google_translate
            }
        )

        setSupportActionBar(binding.toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        supportActionBar!!.setHomeButtonEnabled(true)

        // Action 1 makes the navigation icon behave like the back button.
        binding.toolbar.setNavigationOnClickListener(ToolbarClickListener(this, 1))

        // The arguments are fab margin 8dp, cradle corner radius 12dp and vertical offset 0, with
        // the cradle sized for a 56dp FAB, so the card's top edge gets a cutout around the button.
        val edgeTreatment = BottomAppBarTopEdgeTreatment(
            SizeUtils.dp2px(8f).toFloat(), SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(0f).toFloat()
        ).apply { fabDiameter = SizeUtils.dp2px(56f).toFloat() }

        // The card gets 12dp rounded corners everywhere plus the cradle on its top edge.
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, SizeUtils.dp2px(12f).toFloat())
            .setTopEdge(edgeTreatment).build()

        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(
                resources.getColor(work.ralroto.common.R.color.itemBackColor)
            )
        }

        ViewCompat.setBackground(binding.card, shapeDrawable)

        // The input field's end icon pastes from the clipboard (action 2).
        binding.textInputLayout.setEndIconOnClickListener(ToolbarClickListener(this, 2))

        // The application context keeps the engine from holding a reference to this activity.
        tts = TextToSpeech(this@TranslateActivity.applicationContext, null)

        //源语言
        sourcePopup = ListPopupWindow(this)

        // This order fixes the positions that PopupItemClickListener maps back to labels; the same
        // array instance is both the adapter's data and the listener's payload, so the two stay in
        // step.
        arrayOf(
            getString(R.string.translate_detect),
            getString(R.string.translate_simple_chinese),
            getString(R.string.translate_english),
            getString(R.string.translate_japanese),
            getString(R.string.translate_korean),
            getString(R.string.translate_french),
            getString(R.string.translate_russian),
            getString(R.string.translate_traditional_chinese)
        ).let {
            sourcePopup!!.setAdapter(
                ArrayAdapter(
                    this,
                    com.google.android.material.R.layout.support_simple_spinner_dropdown_item,
                    it
                )
            )

            sourcePopup!!.setAnchorView(binding.button1)

            sourcePopup!!.setOnItemClickListener(
                PopupItemClickListener(
                    PopupItemClickListener.TRANSLATE_SOURCE_POPUP,
                    this@TranslateActivity,
                    it
                )
            )
        }

        binding.button1.setOnClickListener(ToolbarClickListener(this, 3))

        //目标语言
        targetPopup = ListPopupWindow(this)

        // The target list follows the same scheme without the detect entry, so the target can
        // never be "auto".
        arrayOf(
            getString(R.string.translate_simple_chinese),
            getString(R.string.translate_english),
            getString(R.string.translate_japanese),
            getString(R.string.translate_korean),
            getString(R.string.translate_french),
            getString(R.string.translate_russian),
            getString(R.string.translate_traditional_chinese)
        ).let {
            targetPopup!!.setAdapter(
                ArrayAdapter(
                    this,
                    com.google.android.material.R.layout.support_simple_spinner_dropdown_item,
                    it
                )
            )

            targetPopup!!.setAnchorView(binding.button2)

            targetPopup!!.setOnItemClickListener(
                PopupItemClickListener(
                    PopupItemClickListener.TRANSLATE_TARGET_POPUP,
                    this@TranslateActivity,
                    it
                )
            )
        }
        binding.button2.setOnClickListener(ToolbarClickListener(this, 4))

        //输入框变化检测
        binding.textInputEditText.addTextChangedListener(IndexedTextWatcher(this, 15))

        // The FAB starts a translation (action 0); 5 speaks the result and 6 falls into the
        // listener's copy branch.
        binding.fab.setOnClickListener(ToolbarClickListener(this, 0))

        binding.volume.setOnClickListener(ToolbarClickListener(this, 5))

        binding.copy.setOnClickListener(ToolbarClickListener(this, 6))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        // super runs first, then the engine is stopped and shut down to release it.
        tts!!.stop()
        tts!!.shutdown()
    }


    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        // The item is matched by comparing its title with the localized help string, not by id,
        // and the event is still passed to super.
        if ((menuItem.title as String) == getString(R.string.am7_help)) {
            AppUtils.showConfirmDialog(
                this@TranslateActivity,
                getString(R.string.am7_help_to_use),
                getString(R.string.translate_desc)
            )
        }
        return super.onOptionsItemSelected(menuItem)
    }


}
