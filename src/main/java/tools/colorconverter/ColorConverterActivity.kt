/*
 * Converts one current color into hex, RGB, RGBA, HSL, HSV, CMYK and Android int text, and shows
 * harmony swatches and a persisted list of recent colors. Every input (hex field, sliders, recent
 * list, swatches) goes through setColor, which is the one place that refreshes all views. Its
 * Source argument tells it which input to leave untouched and whether to record history. Rows must
 * be bound through bindRow before the first setColor, because setColor only writes to keys already
 * in rows.
 */
package tools.colorconverter

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityColorConverterBinding
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.snackbar.Snackbar
import work.ralroto.common.base.activity.BaseToolActivity
import app.click.MultiClickListener
import app.ui.listeners.LongClickHandler
import java.util.Locale

class ColorConverterActivity : BaseToolActivity<ActivityColorConverterBinding>(R.layout.activity_color_converter) {

    /**
     * Preference file holding the "recent_colors" key, read in initView and rewritten by setColor.
     */
    val prefs by lazy { SPUtils.getInstance("color_config") }

    var currentColor = Color.parseColor("#6750A4")
    /**
     * Stays true for the whole of setColor and is reset only at its end.
     */
    var updating = false
    /**
     * Newest first, at most 20 entries. It is the same list instance the adapter reads, so changes
     * show after notifyDataSetChanged.
     */
    val recentColors = ArrayList<Int>()
    lateinit var recentAdapter: RecentColorAdapter

    override fun initView() {
        setTitle(getString(R.string.color_converter))
        initImmersionBar()
        initNormalToolBar()

        val saved = prefs.getString("recent_colors", "")
        if (saved.isNotEmpty()) {
            // Stored as comma-separated signed ints, e.g. "-16777216,-1" for opaque black and
            // white. Colors with alpha 128 or more are negative, and entries that fail to parse
            // are dropped.
            recentColors.addAll(saved.split(",").mapNotNull { it.toIntOrNull() })
        }

        recentAdapter = RecentColorAdapter(recentColors, SelectRecentColorListener(this))
        binding.rvRecentColors.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecentColors.adapter = recentAdapter

        // One listener serves all four sliders and always reads all four values, whichever slider
        // moved.
        val sliderListener = SliderChangeListener(this)
        binding.sliderRed.addOnChangeListener(sliderListener)
        binding.sliderGreen.addOnChangeListener(sliderListener)
        binding.sliderBlue.addOnChangeListener(sliderListener)
        binding.sliderAlpha.addOnChangeListener(sliderListener)

        binding.etHex.addTextChangedListener(HexInputWatcher(this))

        binding.tilHex.setEndIconOnClickListener(ClipboardPasteListener(this))

        bindRow("hex", binding.rowHex, "HEX")
        bindRow("rgb", binding.rowRgb, getString(R.string.color_converter_rgb))
        bindRow("rgba", binding.rowRgba, "RGBA")
        bindRow("hsl", binding.rowHsl, "HSL")
        bindRow("hsv", binding.rowHsv, "HSV")
        bindRow("cmyk", binding.rowCmyk, "CMYK")
        bindRow("android", binding.rowAndroid, "Android")

        // INIT fills every view but does not add the color to the recent list or persist it.
        setColor(currentColor, Source.INIT)
    }

    /**
     * HEX skips rewriting etHex, SLIDER skips setting slider values, and INIT skips history.
     * RECENT updates everything.
     */
    enum class Source { INIT, HEX, SLIDER, RECENT }

    /**
     * Keys must match those used in setColor. A missing key makes that format silently skipped
     * through the ?. calls.
     */
    val rows = mutableMapOf<String, FormatRow>()

    /**
     * The row layout must contain tvLabel, tvValue and btnCopy, or the !! throws. Both the copy
     * button and a long-press on the value are handed tvValue.
     */
    fun bindRow(key: String, row: View, label: String) {
        val tvLabel = row.findViewById<TextView>(R.id.tvLabel)!!
        val tvValue = row.findViewById<TextView>(R.id.tvValue)!!
        val btnCopy = row.findViewById<View>(R.id.btnCopy)!!
        tvLabel.text = label
        btnCopy.setOnClickListener(MultiClickListener(15, this, tvValue))
        tvValue.setOnLongClickListener(LongClickHandler(7, this, tvValue))
        rows[key] = FormatRow(tvLabel, tvValue, btnCopy)
    }

    companion object {
        @JvmStatic
        fun parseHexColor(s: String): Int? {
            return try {
                val clean = s.removePrefix("#")
                when (clean.length) {
                    // Short form: each digit is doubled
                    3 -> Color.parseColor("#" + clean[0].toString().repeat(2) + clean[1].toString().repeat(2) + clean[2].toString().repeat(2))
                    6 -> Color.parseColor("#$clean")
                    8 -> Color.parseColor("#$clean")
                    else -> null
                }
            } catch (_: Exception) {
                null
            }
        }
    }

    fun setColor(color: Int, source: Source) {
        currentColor = color
        updating = true

        val r = Color.red(color); val g = Color.green(color); val b = Color.blue(color); val a = Color.alpha(color)

        binding.viewColorPreview.setBackgroundColor(color)
        // Picks contrasting text: white (luminance 1.0) gets black text, while #6750A4 (about
        // 0.11) gets white.
        val textColor = if (ColorUtils.calculateLuminance(color) > 0.5) Color.BLACK else Color.WHITE
        binding.tvPreviewHex.setTextColor(textColor)
        // Alpha is omitted when the color is opaque. Otherwise it leads, e.g. red at alpha 128
        // gives "#80FF0000".
        val hex = if (a == 255) String.format("#%02X%02X%02X", r, g, b) else String.format("#%02X%02X%02X%02X", a, r, g, b)
        binding.tvPreviewHex.text = hex

        // When the user is typing, the field is not rewritten, so partial or short-form text and
        // the cursor stay where they are.
        if (source != Source.HEX) {
            binding.etHex.setText(hex)
            binding.etHex.setSelection(hex.length)
        }
        // These programmatic slider changes arrive with fromUser false, which SliderChangeListener
        // ignores, so they don't loop back into setColor.
        if (source != Source.SLIDER) {
            binding.sliderRed.value = r.toFloat()
            binding.sliderGreen.value = g.toFloat()
            binding.sliderBlue.value = b.toFloat()
            binding.sliderAlpha.value = a.toFloat()
        }

        binding.tvRedValue.text = r.toString()
        binding.tvGreenValue.text = g.toString()
        binding.tvBlueValue.text = b.toString()
        binding.tvAlphaValue.text = a.toString()

        rows["hex"]?.value?.text = if (a == 255) String.format("#%02X%02X%02X", r, g, b) else String.format("#%02X%02X%02X%02X", a, r, g, b)
        rows["rgb"]?.value?.text = "rgb($r, $g, $b)"
        // Alpha is shown as a fraction with a '.' separator whatever the locale, e.g. 128 gives
        // "0.50".
        rows["rgba"]?.value?.text = "rgba($r, $g, $b, ${String.format(Locale.US, "%.2f", a / 255f)})"

        val hsl = FloatArray(3)
        ColorUtils.RGBToHSL(r, g, b, hsl)
        // Hue is in degrees. Saturation and lightness come as 0..1 fractions and are scaled to
        // percent.
        rows["hsl"]?.value?.text = String.format("hsl(%.0f, %.0f%%, %.0f%%)", hsl[0], hsl[1] * 100f, hsl[2] * 100f)

        val hsv = FloatArray(3)
        Color.RGBToHSV(r, g, b, hsv)
        rows["hsv"]?.value?.text = String.format("hsv(%.0f, %.0f%%, %.0f%%)", hsv[0], hsv[1] * 100f, hsv[2] * 100f)

        val rf = r / 255f; val gf = g / 255f; val bf = b / 255f
        // K is 1 minus the brightest channel. Pure black gives K = 1, which would make the divisor
        // below zero, so it is handled on its own.
        val kf = 1f - maxOf(rf, gf, bf)
        if (kf >= 1f) {
            rows["cmyk"]?.value?.text = "cmyk(0%, 0%, 0%, 100%)"
        } else {
            val cf = 1f - rf - kf
            val mf = 1f - gf - kf
            val yf = 1f - bf - kf
            val div = 1f - kf
            // Example #FF8000: rf=1, gf≈0.502, bf=0 gives k=0, so cmyk(0%, 50%, 100%, 0%). Alpha
            // is ignored.
            rows["cmyk"]?.value?.text = String.format("cmyk(%.0f%%, %.0f%%, %.0f%%, %.0f%%)", cf / div * 100f, mf / div * 100f, yf / div * 100f, kf * 100f)
        }

        // Always eight digits including alpha, e.g. opaque white is 0xFFFFFFFF.
        rows["android"]?.value?.text = String.format("0x%08X", Color.argb(a, r, g, b))

        // Complementary, analogous, triadic and split-complementary harmonies by hue rotation
        val hsvLocal = FloatArray(3)
        // Rotations keep saturation and value. For hue 10 they give 190, 340 and 40, 130 and 250,
        // and 160 and 220. A gray has saturation 0, so every rotation gives the same gray.
        Color.colorToHSV(color, hsvLocal)
        val h = hsvLocal[0]
        showSwatches(binding.llComplementary, listOf(color, hsvToColor((h + 180f) % 360f, hsvLocal[1], hsvLocal[2])))
        showSwatches(binding.llAnalogous, listOf(hsvToColor((h + 330f) % 360f, hsvLocal[1], hsvLocal[2]), color, hsvToColor((h + 30f) % 360f, hsvLocal[1], hsvLocal[2])))
        showSwatches(binding.llTriadic, listOf(color, hsvToColor((h + 120f) % 360f, hsvLocal[1], hsvLocal[2]), hsvToColor((h + 240f) % 360f, hsvLocal[1], hsvLocal[2])))
        showSwatches(binding.llSplitComplementary, listOf(color, hsvToColor((h + 150f) % 360f, hsvLocal[1], hsvLocal[2]), hsvToColor((h + 210f) % 360f, hsvLocal[1], hsvLocal[2])))

        if (source != Source.INIT) {
            // Most recent first, at most 20 entries
            recentColors.remove(color)
            recentColors.add(0, color)
            if (recentColors.size > 20) recentColors.subList(20, recentColors.size).clear()
            recentAdapter.notifyDataSetChanged()
            prefs.put("recent_colors", recentColors.joinToString(","))
        }
        updating = false
    }

    /**
     * The float-array overload returns an opaque color, so rotated harmony colors lose any alpha
     * the current color has.
     */
    fun hsvToColor(h: Float, s: Float, v: Float): Int {
        return Color.HSVToColor(floatArrayOf(h, s, v))
    }


    fun copyToClipboard(text: String) {
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("color", text))
        Snackbar.make(binding.root, getString(R.string.toolbox_lib_copied_text, text), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Every setColor clears and rebuilds each swatch row. Zero width with weight 1 makes the
     * swatches share the width equally, and only swatches after the first get a start gap. At
     * density 2 the radius is 24px and the gap 8px.
     */
    fun showSwatches(layout: LinearLayout, colors: List<Int>) {
        layout.removeAllViews()
        val dp = resources.displayMetrics.density
        val radius = 12 * dp
        val swatchGap = (4 * dp).toInt()
        colors.forEachIndexed { i, c ->
            val swatch = FrameLayout(this).apply {
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f).apply {
                    if (i > 0) marginStart = swatchGap
                }
                background = GradientDrawable().apply { setColor(c); cornerRadius = radius }
                isClickable = true
                isFocusable = true
                setOnClickListener(SwitchClickListener(this@ColorConverterActivity, c, 0))
                setOnLongClickListener(CopyHexOnLongClickListener(c, this@ColorConverterActivity))
            }
            val hex = TextView(this).apply {
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                setTextColor(if (ColorUtils.calculateLuminance(c) > 0.5) Color.BLACK else Color.WHITE)
                // The label omits alpha even for a translucent first swatch.
                text = String.format("#%02X%02X%02X", Color.red(c), Color.green(c), Color.blue(c))
                textSize = 10f
            }
            swatch.addView(hex)
            layout.addView(swatch)
        }
    }
}
