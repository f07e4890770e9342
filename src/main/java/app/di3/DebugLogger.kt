/*
 * Forwards messages to a logger chosen once at construction: the debug default when the app is
 * debuggable, otherwise the release default.
 */
package app.di3

import android.content.Context
import android.content.pm.ApplicationInfo
import logging.Logger

internal class DebugLogger(
    context: Context,
) : Logger2 {

    val logger =
        if (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            Logger.Defaults.debug
        } else {
            Logger.Defaults.release
        }

    override fun log(message: String) {
        logger.log(message)
    }
}
