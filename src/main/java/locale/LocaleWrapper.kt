package locale

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

/**
 * Applies the app's language choice ("locale_pref"/"app_locale", "auto" follows the system) to a
 * screen's base context, English as the fallback unless English is itself the choice.
 */
object LocaleWrapper {
    @JvmStatic
    fun wrap(base: Context): Context {
        val tag = base.getSharedPreferences("locale_pref", Context.MODE_PRIVATE)
            .getString("app_locale", "auto") ?: "auto"
        if (tag == "auto") return base
        val locale = Locale(tag)
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocales(if (locale == Locale.ENGLISH) LocaleList(locale) else LocaleList(locale, Locale.ENGLISH))
        return base.createConfigurationContext(config)
    }
}
