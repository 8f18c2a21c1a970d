package locale

import android.content.Context
import androidx.compose.runtime.Composable

object LocaleContextUtil {
    /** The screen's base context in the app's chosen language (see [LocaleWrapper]). */
    @JvmStatic
    fun wrap(base: Context, language: String?, country: String?): Context = LocaleWrapper.wrap(base)

    /** Compose content under the wrapped context; the activity's context is already wrapped. */
    @Composable
    fun ProvideLocaleAwareContext(content: @Composable () -> Unit) {
        content()
    }
}
