package hosts

import app.net.url.LocalizedDomains

/**
 * Matches the app's own web hosts: the root domain that LocaleUrlProvider names and the localized
 * domains.
 */
object HostMatcher {
    private const val ROOT_DOMAIN = "www.market.example"

    fun isEnabled(host: String?): Boolean =
        host != null && (host.equals(ROOT_DOMAIN, ignoreCase = true) ||
            LocalizedDomains.domains.values.any { it.equals(host, ignoreCase = true) })
}
