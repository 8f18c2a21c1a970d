/*
 * Stores the theme color choice and a brightness delta in shared preferences and derives from them
 * the seed color, its brightness-adjusted form and a style overlay resource. Nothing is cached:
 * each getter reads preferences again through getInstance(""). Setters that change a value, clear
 * and the one-time brightness migration all call bumpThemeVersion, whose counter getThemeVersion
 * reads so callers can tell when to re-apply.
 */
package cn.ralroto.toolbox.setting.theme_choice;

import a2.ResultHelper;

import android.content.SharedPreferences;
import android.graphics.Color;

import com.blankj.utilcode.util.SPUtils;
import com.fenvetec.csw.R;

import kotlin.collections.q;

import l3.MathUtils;

public final class ThemeColorConfig {

    public static final ThemeColorConfig INSTANCE = new ThemeColorConfig();

    private static final String KEY_CUSTOM_SEED_COLOR = "custom_seed_color";
    private static final String KEY_USE_CUSTOM_COLOR = "use_custom_theme_color";
    private static final String KEY_THEME_VERSION = "theme_color_version";
    private static final String KEY_BRIGHTNESS_DELTA = "theme_brightness_delta";
    private static final String KEY_BRIGHTNESS_DEFAULT_VERSION = "theme_brightness_default_version";
    private static final int BRIGHTNESS_DEFAULT_VERSION = 1;

    /**
     * Delta bounds in percent; every path that reads, stores or applies a delta clamps into them.
     */
    public static final int MIN_BRIGHTNESS_DELTA = -80;

    public static final int MAX_BRIGHTNESS_DELTA = 80;

    /** 默认亮度调整值：暗 30 % */
    public static final int DEFAULT_BRIGHTNESS_DELTA = -30;

    /**
     * Fallback seed; it equals the fifth PRESET_COLORS entry.
     */
    private static final int DEFAULT_SEED_COLOR = -12877066;

    /**
     * Parallel to PRESET_NAME_RES and PRESET_STYLE_RES, twelve entries each: change all three
     * together and keep the same order.
     */
    private static final int[] PRESET_COLORS = new int[]{
            -1499549,
            -6543440,
            -10011977,
            -12627531,
            -12877066,
            -16738393,
            -16742021,
            -13070788,
            -9920712,
            -689152,
            -10665929,
            -2937041
    };

    private static final int[] PRESET_NAME_RES = new int[]{
            R.string.toolbox_sakura_powder,
            R.string.toolbox_elegant_purple,
            R.string.toolbox_deep_purple,
            R.string.toolbox_indigo,
            R.string.color_ruler_blue,
            R.string.toolbox_cyan,
            R.string.toolbox_blue_green,
            R.string.toolbox_forest_green,
            R.string.toolbox_light_green,
            R.string.toolbox_vibrant_orange,
            R.string.toolbox_coffee_brown,
            R.string.toolbox_classic_red
    };

    private static final int[] PRESET_STYLE_RES = new int[]{
            work.ralroto.common.R.style.Am7ThemeOverlay_SakuraPowder,
            work.ralroto.common.R.style.Am7ThemeOverlay_ElegantPurple,
            work.ralroto.common.R.style.Am7ThemeOverlay_DeepPurple,
            work.ralroto.common.R.style.Am7ThemeOverlay_Indigo,
            work.ralroto.common.R.style.Am7ThemeOverlay_SkyBlue,
            work.ralroto.common.R.style.Am7ThemeOverlay_Cyan,
            work.ralroto.common.R.style.Am7ThemeOverlay_BlueGreen,
            work.ralroto.common.R.style.Am7ThemeOverlay_ForestGreen,
            work.ralroto.common.R.style.Am7ThemeOverlay_LightGreen,
            work.ralroto.common.R.style.Am7ThemeOverlay_VibrantOrange,
            work.ralroto.common.R.style.Am7ThemeOverlay_CoffeeBrown,
            work.ralroto.common.R.style.Am7ThemeOverlay_ClassicRed
    };

    private ThemeColorConfig() {
    }

    public final int[] getPRESET_COLORS() {
        return PRESET_COLORS;
    }

    public final int[] getPRESET_NAME_RES() {
        return PRESET_NAME_RES;
    }

    /**
     * Passes the stored version (0 if absent) plus one, with the key, to prefs.b.
     */
    private final void bumpThemeVersion() {
        SPUtils prefs = SPUtils.getInstance("");
        prefs.b(prefs.sp.getLong(KEY_THEME_VERSION, 0L) + 1, KEY_THEME_VERSION);
    }

    private final int getStoredSeedColor() {
        return SPUtils.getInstance("").sp.getInt(KEY_CUSTOM_SEED_COLOR, DEFAULT_SEED_COLOR);
    }

    /**
     * Needs both the use-custom flag and a true q.u result for PRESET_COLORS and the stored seed;
     * after clear the flag is false.
     */
    public final boolean hasCustomColor() {
        int seedColor = getStoredSeedColor();
        return SPUtils.getInstance("").sp.getBoolean(KEY_USE_CUSTOM_COLOR, false) && q.u(PRESET_COLORS, seedColor);
    }

    /**
     * Ignores the use-custom flag, unlike getBaseSeedColor; a false q.u result gives
     * DEFAULT_SEED_COLOR.
     */
    public final int getSeedColor() {
        int seedColor = getStoredSeedColor();
        return q.u(PRESET_COLORS, seedColor) ? seedColor : DEFAULT_SEED_COLOR;
    }

    public final int getBaseSeedColor() {
        return hasCustomColor() ? getStoredSeedColor() : DEFAULT_SEED_COLOR;
    }

    public final long getThemeVersion() {
        return SPUtils.getInstance("").sp.getLong(KEY_THEME_VERSION, 0);
    }

    /**
     * 兼容旧默认值：若尚未迁移且亮度值仍为 0，则改为新默认 -30 (暗 30%) 并刷新主题版本。
     */
    private final void migrateBrightnessDefaultIfNeeded() {
        SPUtils prefs = SPUtils.getInstance("");
        SharedPreferences sp = prefs.sp;
        int version = sp.getInt(KEY_BRIGHTNESS_DEFAULT_VERSION, 0);
        if (version >= BRIGHTNESS_DEFAULT_VERSION) return;
        // A stored or missing 0 counts as the old default and becomes -30 with a version bump; any
        // other value, say 20, is kept.
        if (sp.getInt(KEY_BRIGHTNESS_DELTA, 0) == 0) {
            prefs.put(KEY_BRIGHTNESS_DELTA, DEFAULT_BRIGHTNESS_DELTA);
            bumpThemeVersion();
        }
        // Written in both branches, so later calls stop at the check above.
        prefs.put(KEY_BRIGHTNESS_DEFAULT_VERSION, BRIGHTNESS_DEFAULT_VERSION);
    }

    /**
     * Each read first runs the migration; a stored 120 would read back as 80.
     */
    public final int getBrightnessDelta() {
        migrateBrightnessDefaultIfNeeded();
        return MathUtils.clamp(SPUtils.getInstance("").sp.getInt(KEY_BRIGHTNESS_DELTA, DEFAULT_BRIGHTNESS_DELTA), MIN_BRIGHTNESS_DELTA, MAX_BRIGHTNESS_DELTA);
    }

    public final int getAppliedSeedColor() {
        return adjustBrightness(getBaseSeedColor(), getBrightnessDelta());
    }

    /**
     * Any nonzero delta, including the -30 default, turns this on; only a stored 0 turns it off.
     */
    public final boolean shouldUseContentBasedDynamicColor() {
        return getBrightnessDelta() != 0;
    }

    /**
     * The style sits at the same index as the color in PRESET_COLORS; 0 means no overlay, both
     * when no custom color is active and when q.V yields a negative index.
     */
    public final int getThemeOverlayStyle() {
        if (!hasCustomColor()) return 0;
        int[] presets = PRESET_COLORS;
        int index = q.V(getSeedColor(), presets);
        return index >= 0 ? PRESET_STYLE_RES[index] : 0;
    }

    public final void setSeedColor(int color) {
        SPUtils prefs = SPUtils.getInstance("");
        // Computed before the writes, since hasCustomColor reads the flag written below; picking
        // the active color again bumps nothing, but re-enabling it after clear does.
        boolean changed = getStoredSeedColor() != color || !hasCustomColor();
        prefs.put(KEY_CUSTOM_SEED_COLOR, color);
        prefs.put(KEY_USE_CUSTOM_COLOR, true);
        if (changed) {
            bumpThemeVersion();
        }
    }

    public final void setBrightnessDelta(int delta) {
        int clamped = MathUtils.clamp(delta, MIN_BRIGHTNESS_DELTA, MAX_BRIGHTNESS_DELTA);
        // Compared after clamping, so setting -100 while -80 is stored bumps nothing.
        boolean changed = getBrightnessDelta() != clamped;
        SPUtils.getInstance("").put(KEY_BRIGHTNESS_DELTA, clamped);
        if (changed) bumpThemeVersion();
    }

    /**
     * Changes only the HSV value channel and keeps alpha; a delta that clamps to 0 returns the
     * color as is.
     */
    public final int adjustBrightness(int color, int brightnessDelta) {
        int safeDelta = MathUtils.clamp(brightnessDelta, MIN_BRIGHTNESS_DELTA, MAX_BRIGHTNESS_DELTA);
        if (safeDelta == 0) {
            return color;
        }

        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // For negative deltas V is scaled: -30 gives -0.3, so V 0.8 becomes 0.8 × 0.7 = 0.56;
        // positive deltas go through ResultHelper.interpolate.
        float value = safeDelta / 100f;
        float newV = value > 0f
                ? ResultHelper.interpolate(1f, hsv[2], value, hsv[2])
                : hsv[2] * (1f + value);
        hsv[2] = MathUtils.clamp(newV, 0f, 1f);
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    public final void clear() {
        SPUtils.getInstance("").put(KEY_CUSTOM_SEED_COLOR, DEFAULT_SEED_COLOR);
        SPUtils.getInstance("").put(KEY_USE_CUSTOM_COLOR, false);
        // 重置亮度为默认值 (暗 30%)，并刷新主题版本
        SPUtils.getInstance("").put(KEY_BRIGHTNESS_DELTA, DEFAULT_BRIGHTNESS_DELTA);
        // Marks the migration done so it cannot overwrite the delta later; the version bump below
        // happens even when nothing changed.
        SPUtils.getInstance("").put(KEY_BRIGHTNESS_DEFAULT_VERSION, BRIGHTNESS_DEFAULT_VERSION);
        bumpThemeVersion();
    }
}
