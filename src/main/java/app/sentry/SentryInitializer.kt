/*
 * On construction passes a SentryConfigurator built from itself to r0_2.b, so context and
 * environment are read there.
 */
package app.sentry

import android.content.Context

import io.sentry.android.core.r0_2
import io.sentry.android.core.t_2

class SentryInitializer(val context: Context, val environment: String) {
    init {
        r0_2.b(context, SentryConfigurator(this), t_2())
    }
}
