/*
 * Returns the secure android_id setting, throwing if the held resolver or the stored value is
 * null.
 */
package app.device

import android.provider.Settings

internal class AndroidIdProvider(private val holder: ContentResolverHolder) : Function0<String> {
    override fun invoke(): String {
        return Settings.Secure.getString(holder.resolver!!, "android_id")!!
    }
}
