/*
 * Prepares the special-text generation screen. It styles the system bars as the other tool screens
 * do and sets a title and subtitle on the collapsing toolbar. It fills the textInputEditText1
 * dropdown with a fixed list of ten entries and gives its popup a themed, rounded background.
 * Toolbar navigation and the three buttons all go to SpecialButtonListener, with indexes 0 to 3
 * telling the handlers apart.
 */
package tools.text_special

import android.content.res.Configuration
import android.util.TypedValue
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivitySpecialBinding
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.gyf.immersionbar.ImmersionBar
import textspecial.SpecialButtonListener
import work.ralroto.common.base.activity.BaseToolActivity

class SpecialActivity : BaseToolActivity<ActivitySpecialBinding>(R.layout.activity_special) {

    companion object {
        const val defaultIndex = 0
    }

    override fun initView() {

        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.statusBarColor(android.R.color.transparent)
        immersionBar.navigationBarColor(work.ralroto.common.R.color.md_theme_background)
        immersionBar.statusBarDarkFont(
            resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
        )
        immersionBar.navigationBarDarkIcon(
            resources.configuration.uiMode != (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL),
            0.2f
        )
        // Must follow the bar settings above, which take effect only here.
        immersionBar.init()
        setSupportActionBar(binding.toolbar)

        binding.ctl.title = getString(R.string.special_text_generation)
        binding.ctl.subtitle = getString(R.string.special_text_generation_subtitle)
        binding.toolbar.setNavigationOnClickListener(
            SpecialButtonListener(this, 0)
        )
        // Dropdown positions follow this order, so position 0 is the first entry.
        val strings = arrayOf(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        val arrayAdapter = ArrayAdapter(
            this,
            com.google.android.material.R.layout.support_simple_spinner_dropdown_item,
            strings
        )
        //设置下拉弹窗背景
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setAllCorners(CornerFamily.ROUNDED, (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f, resources.displayMetrics
            ).toInt()).toFloat()).build()
        val dropDownBackground = binding.textInputEditText1.dropDownBackground
        // Only a MaterialShapeDrawable background is recoloured and reshaped; any other kind is
        // left unchanged.
        if (dropDownBackground is MaterialShapeDrawable) {
            val materialShapeDrawable =
                dropDownBackground
            materialShapeDrawable.fillColor =
                ContextCompat.getColorStateList(this, work.ralroto.common.R.color.md_theme_background)
            materialShapeDrawable.shapeAppearanceModel = shapeAppearanceModel
        }
        // The adapter supplies the ten entries as dropdown choices.
        binding.textInputEditText1.setAdapter(arrayAdapter)
        // Indexes 1 and 2 go to the two action buttons and 3 to copy, matching cases in
        // SpecialButtonListener.
        binding.button1.setOnClickListener(
            SpecialButtonListener(this, 1)
        )
        binding.button2.setOnClickListener(
            SpecialButtonListener(this, 2)
        )
        binding.copy.setOnClickListener(
            SpecialButtonListener(this, 3)
        )
    }


}
