/*
 * Applies the saved language and theme color settings to an Activity and tracks, per Activity, the
 * theme version last applied. applyCurrentTheme switches the locale, applies the overlay style and
 * content-based dynamic color from ThemeColorConfig, then records the version. applyIfNeeded and
 * recreateIfThemeChanged compare that record with the current version to skip work or to recreate
 * the Activity.
 */
package cn.ralroto.toolbox.setting.theme_choice;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;

import fn.LocaleContextUtil;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.WeakHashMap;

public final class ThemeRuntimeApplier {

    public static final ThemeRuntimeApplier INSTANCE = new ThemeRuntimeApplier();

    /**
     * Last theme version applied per Activity; weak keys let collected activities drop out without
     * clear.
     */
    private static final WeakHashMap<Activity, Long> appliedThemeVersions = new WeakHashMap<>();

    private ThemeRuntimeApplier() {
    }

    private final void applyCurrentTheme(Activity activity) {
        // 应用语言设置 - 根据用户设置的语言切换
        LinkedHashSet supportedLocales = LocaleContextUtil.supportedLocales;
        String languageCode = LocaleContextUtil.getLanguageTag(activity);
        
        // 根据语言执行语言切换
        if (!languageCode.equals("auto")) {
            Locale locale = Locale.forLanguageTag(languageCode);
            Locale.setDefault(locale);
            
            Resources resources = activity.getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(locale);
            // English is listed second as the fallback for strings missing in the chosen locale,
            // unless English is itself the chosen locale.
            config.setLocales(locale.equals(Locale.ENGLISH)
                    ? new LocaleList(locale)
                    : new LocaleList(locale, Locale.ENGLISH));
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        
        ThemeColorConfig config = ThemeColorConfig.INSTANCE;
        int overlayStyle = config.getThemeOverlayStyle();
        // 0 means no custom preset is active, so no overlay is applied.
        if (overlayStyle != 0) {
            activity.getTheme().applyStyle(overlayStyle, true);
        }
        // This call may run the brightness migration and bump the version, so the version is read
        // only afterwards; reading it first would make the next applyIfNeeded apply again.
        if (config.shouldUseContentBasedDynamicColor()) {
            DynamicColorsOptions options = new DynamicColorsOptions.Builder()
                    .setContentBasedSource(config.getAppliedSeedColor())
                    .build();
            DynamicColors.applyToActivityIfAvailable(activity, options);
        }
        appliedThemeVersions.put(activity, config.getThemeVersion());
    }

    public final void apply(Activity activity) {
        applyCurrentTheme(activity);
    }

    public final void applyIfNeeded(Activity activity) {
        long currentVersion = ThemeColorConfig.INSTANCE.getThemeVersion();
        Long appliedVersion = appliedThemeVersions.get(activity);
        // The Long is unboxed for ==, so equal numbers match; an Activity with no record is always
        // applied.
        if (appliedVersion != null && appliedVersion == currentVersion) {
            return;
        }
        applyCurrentTheme(activity);
    }

    /**
     * Forgets the record, so the next applyIfNeeded applies again and recreateIfThemeChanged
     * applies instead of recreating.
     */
    public final void clear(Activity activity) {
        appliedThemeVersions.remove(activity);
    }

    public final boolean recreateIfThemeChanged(Activity activity) {
        long currentVersion = ThemeColorConfig.INSTANCE.getThemeVersion();
        WeakHashMap<Activity, Long> weakHashMap = appliedThemeVersions;
        Long appliedVersion = weakHashMap.get(activity);
        // An Activity with no record gets the theme now and is not recreated.
        if (appliedVersion == null) {
            applyCurrentTheme(activity);
            return false;
        }
        if (appliedVersion == currentVersion || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        // Recorded before recreate, so a second call on this instance returns false instead of
        // recreating again.
        weakHashMap.put(activity, currentVersion);
        activity.recreate();
        return true;
    }
}
