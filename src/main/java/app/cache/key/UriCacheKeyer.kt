/*
 * Keys a Uri by its string form; android.resource Uris also get '-' plus the night-mode bits of
 * the current uiMode, so day and night resources cache under separate keys.
 */
package app.cache.key

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import reflection.ReflectionUtils

/** Add [Configuration.uiMode] to the cache key for [android.resource] Uris. */
class UriCacheKeyer : CacheKeyer<Uri> {

    override fun key(uri: Uri, utils: ReflectionUtils): String {
        return if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            uri.toString() + '-' + (utils.context
                .resources
                .configuration
                .uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            uri.toString()
        }
    }
}
