package app.autobuy3

import android.app.Activity
import app.net.url.LocaleUrlProvider
import app.tracking2.TrackingSinks
import browser.openUrl

/**
 * The auto-buy sheet's link callback: opens the link (rules, service-fee and access info) in the
 * browser, with a site path made absolute on the user's localized domain.
 */
class ProviderSource(
    private val eventTracker: TrackingSinks,
    private val navigator: LocaleUrlProvider,
    private val activity: Activity,
) : (String) -> Unit {
    override fun invoke(url: String) {
        val target = if (url.startsWith("/")) navigator.localizedUrl(url) else url
        openUrl(activity, target)
    }
}
