package coil.keyer

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options as i

/**
 * Keys [Uri]s; `android.resource` URIs also carry the night mode bits of the configuration.
 */
class UriCacheKeyer : Keyer<Uri> {

    /**
     * Night and day variants of one resource URI must not share a cache entry. A night URI keys as
     * its text plus "-32".
     */
    override fun key(data: Uri, options: i): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            data.toString() + '-' + (options.context.resources.configuration.run { uiMode and Configuration.UI_MODE_NIGHT_MASK })
        } else {
            data.toString()
        }
    }
}
