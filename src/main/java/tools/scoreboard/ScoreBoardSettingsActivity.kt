package tools.scoreboard

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.scoreboard.ui.MatchStorage
import app.scoreboard.ui.PlayerItemClickListener
import app.scoreboard.ui.ScoreBoardCheckListener
import app.scoreboard.ui.ScoreBoardSettingsClickListener
import app.scoreboard.ui.ScoreBoardSliderListener
import app.userinfo.UserInfoStore
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityScoreboardSettingsBinding
import com.google.android.material.slider.Slider
import library.colorpick.dialogs.ColorPickerDialog
import tools.scoreboard.bean.MatchData
import work.ralroto.common.base.activity.BaseActivity

/**
 * Settings of one stored match (extra "match_id"): step, fonts, small-score box, colours, players
 * and rounds. Every change is saved at once; the list and board screens reload from storage.
 */
class ScoreBoardSettingsActivity :
    BaseActivity<ActivityScoreboardSettingsBinding>(R.layout.activity_scoreboard_settings) {

    lateinit var matchData: MatchData

    override fun initView() {
        // Without a match id, or without a stored match with that id, the screen closes.
        val matchId = intent.getStringExtra("match_id") ?: run {
            finish()
            return
        }
        matchData = MatchStorage.loadMatches(this).find { it.id == matchId } ?: run {
            finish()
            return
        }
        bindMatchData()
    }

    override fun setListeners() {
        super.setListeners()
        // The actions of ScoreBoardSettingsClickListener, one per row of the screen.
        binding.toolbar.setNavigationOnClickListener(ScoreBoardSettingsClickListener(this, 0))
        binding.itemUndo.setOnClickListener(ScoreBoardSettingsClickListener(this, 1))
        binding.itemRedo.setOnClickListener(ScoreBoardSettingsClickListener(this, 2))
        binding.itemSwap.setOnClickListener(ScoreBoardSettingsClickListener(this, 3))
        binding.itemCopyInfo.setOnClickListener(ScoreBoardSettingsClickListener(this, 4))
        binding.itemNameColor.setOnClickListener(ScoreBoardSettingsClickListener(this, 5))
        binding.itemMatchName.setOnClickListener(ScoreBoardSettingsClickListener(this, 6))
        binding.itemSmallTextColor.setOnClickListener(ScoreBoardSettingsClickListener(this, 7))
        binding.itemSmallScoreColor.setOnClickListener(ScoreBoardSettingsClickListener(this, 8))
        binding.btAddPlayer.setOnClickListener(ScoreBoardSettingsClickListener(this, 9))
        binding.itemNextRound.setOnClickListener(ScoreBoardSettingsClickListener(this, 10))
        binding.itemRoundScores.setOnClickListener(ScoreBoardSettingsClickListener(this, 11))
        binding.switchLandscape.setOnCheckedChangeListener(ScoreBoardCheckListener(this, 0))
        // The sliders, in ScoreBoardSliderListener's kinds 0-8.
        listOf(binding.sliderStep, binding.sliderScoreFont, binding.sliderNameFont, binding.sliderNamePadding,
            binding.sliderSmallFont, binding.sliderSmallWidth, binding.sliderSmallHeight, binding.sliderSmallRadius,
            binding.sliderSmallPadding).forEachIndexed { kind, slider -> slider.addOnChangeListener(ScoreBoardSliderListener(this, kind)) }
    }

    fun saveMatchData() {
        matchData.updateTime = System.currentTimeMillis()
        MatchStorage.saveMatch(this, matchData)
    }

    /** Shows every setting of matchData; called again after each change that affects several views. */
    fun bindMatchData() {
        val data = matchData
        binding.tvMatchName.text = data.name
        binding.switchLandscape.isChecked = data.isLandscapeDisplay
        setSlider(binding.sliderStep, data.step)
        binding.tvStepValue.text = data.step.toString()
        setSlider(binding.sliderScoreFont, data.scoreFontSize)
        binding.tvScoreFontSizeValue.text = "${data.scoreFontSize} sp"
        setSlider(binding.sliderNameFont, data.nameFontSize)
        binding.tvNameFontSizeValue.text = "${data.nameFontSize} sp"
        setSlider(binding.sliderNamePadding, data.namePadding)
        binding.tvNamePaddingValue.text = "${data.namePadding} dp"
        setSlider(binding.sliderSmallFont, data.smallScoreFontSize)
        binding.tvSmallScoreFontSizeValue.text = "${data.smallScoreFontSize} sp"
        setSlider(binding.sliderSmallWidth, data.smallScoreWidth)
        binding.tvSmallScoreWidthValue.text = "${data.smallScoreWidth} dp"
        setSlider(binding.sliderSmallHeight, data.smallScoreHeight)
        binding.tvSmallScoreHeightValue.text = "${data.smallScoreHeight} dp"
        setSlider(binding.sliderSmallRadius, data.smallScoreRadius)
        binding.tvSmallScoreRadiusValue.text = "${data.smallScoreRadius} dp"
        setSlider(binding.sliderSmallPadding, data.smallScorePadding)
        binding.tvSmallScorePaddingValue.text = "${data.smallScorePadding} dp"
        binding.tvCurrentRound.text = getString(R.string.toolbox_lib_current_round_label, data.currentRound + 1)

        // One row per player: a colour dot (tap: choose the colour) and the name (tap: rename).
        binding.playerListContainer.removeAllViews()
        val dp = resources.displayMetrics.density
        data.players.forEachIndexed { index, player ->
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            row.addView(TextView(this).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(player.color)
                }
                setOnClickListener(PlayerItemClickListener(this@ScoreBoardSettingsActivity, index, 0))
            }, LinearLayout.LayoutParams((20 * dp).toInt(), (20 * dp).toInt()))
            row.addView(TextView(this).apply {
                text = player.name
                setPadding((12 * dp).toInt(), (8 * dp).toInt(), 0, (8 * dp).toInt())
                setOnClickListener(PlayerItemClickListener(this@ScoreBoardSettingsActivity, index, 1))
            })
            binding.playerListContainer.addView(row)
        }
        updateNameColorPreview()
        updateSmallScoreTextColorPreview()
        updateSmallScoreColorPreview()
    }

    // Slider rejects values outside its range, so stored values are held inside it.
    private fun setSlider(slider: Slider, value: Int) {
        slider.value = value.toFloat().coerceIn(slider.valueFrom, slider.valueTo)
    }

    private fun preview(view: android.view.View, color: Int) {
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            setStroke((resources.displayMetrics.density).toInt(), Color.GRAY)
        }
    }

    fun updateNameColorPreview() {
        // 0 means automatic: the board picks white or black by the card colour.
        preview(binding.viewNameColor, if (matchData.nameTextColor == 0) Color.TRANSPARENT else matchData.nameTextColor)
    }

    fun updateSmallScoreTextColorPreview() {
        preview(binding.viewSmallTextColor, matchData.smallScoreTextColor)
    }

    fun updateSmallScoreColorPreview() {
        preview(binding.viewSmallScoreColor, matchData.smallScoreColor)
    }

    /**
     * Custom colours are a VIP feature: without an active VIP the VIP centre opens instead of the
     * picker. The picked colour goes to onPicked as an Int.
     */
    fun showColorPicker(initialColor: Int, onPicked: (Any?) -> Unit) {
        if (!UserInfoStore.isVipActive()) {
            startActivity(Intent("$packageName.tools.vip_center"))
            return
        }
        ColorPickerDialog()
            .withTitle(getString(R.string.toolbox_lib_choose_color))
            .withAlphaEnabled(false)
            .withColor(initialColor)
            .withCornerRadius(16f)
            .withListener { _, color -> onPicked(color) }
            .show(supportFragmentManager, "scoreboard_color_picker")
    }

    companion object {
        /** The twelve player colours, in the order of the colour names in the player colour list. */
        @JvmField
        val PALETTE_COLORS = intArrayOf(
            0xFFE53935.toInt(), 0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFF57F17.toInt(),
            0xFF8E24AA.toInt(), 0xFFFF6D00.toInt(), 0xFF00ACC1.toInt(), 0xFF6D4C41.toInt(),
            0xFFD81B60.toInt(), 0xFF00897B.toInt(), 0xFF3949AB.toInt(), 0xFF546E7A.toInt(),
        )
    }
}
