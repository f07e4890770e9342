/*
 * Fills in the Sentry Android options from the initializer's context and environment: the DSN from
 * a string resource, a release name of package plus version, and all automatic breadcrumbs and
 * view-hierarchy attachment turned on.
 */
package app.sentry

import io.sentry.F1_2
import io.sentry.M2_2
import io.sentry.android.core.SentryAndroidOptions

/**
 * Here we can configure any custom Sentry attributes.
 */
class SentryConfigurator(private val initializer: SentryInitializer) :
    F1_2.a_2 {
    /**
     * The cast throws ClassCastException if the options are not SentryAndroidOptions.
     */
    override fun a(options: M2_2) {
        (options as SentryAndroidOptions).apply {
            dsn = initializer.context.getString(2132019260)
            environment = initializer.environment
            release = with(initializer.context) {
                "$packageName@${packageManager.getPackageInfo(packageName, 0).versionName}"
            }
            enableAllAutoBreadcrumbs(true)
            isAttachViewHierarchy = true
            beforeScreenshotCaptureCallback = com.google.android.gms.internal.mlkit_common.b_2()
        }
    }
}
