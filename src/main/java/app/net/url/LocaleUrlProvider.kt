/*
 * Builds locale-specific URLs: the injected locale's name selects a subdomain, and that
 * subdomain's base URL is joined with an optional endpoint; get() yields the bare localized base
 * URL.
 */
package app.net.url

import java.util.Locale
import javax.inject.Provider

class LocaleUrlProvider : Provider<String> {
    /**
     * Must be assigned before get() or localizedUrl() runs, otherwise reading it throws.
     */
    lateinit var locale: Provider<Locale>

    companion object {
        private const val ROOT_DOMAIN = "www.market.example"

        fun buildUrl(subdomain: String, endpoint: String?): String {
            val baseUrl = buildString {
                // Trailing slashes are stripped so one slash joins base and endpoint: "api" and
                // "/api" both become base + "/api".
                append(hosts.baseUrlOf(subdomain).dropLastWhile { it == '/' })

                if (endpoint != null) {
                    if (!endpoint.startsWith('/')) {
                        append('/')
                    }
                    append(endpoint)
                }
            }
            return baseUrl
        }
    }

    fun localizedUrl(endpoint: String?): String {
        val locale: Locale = this.locale.get()

        // For example, "en_US" is looked up whole, then as "en".
        val localeName: String = locale.toString()

        // Falls back to the language part of the locale name, then to the root domain
        val subdomain: String = LocalizedDomains.domains[localeName] ?: LocalizedDomains.domains[
            when {
                "_" in localeName -> localeName.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                "-" in localeName -> localeName.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                else -> localeName
            }
        ] ?: ROOT_DOMAIN

        return buildUrl(subdomain, endpoint)
    }

    override fun get(): String = localizedUrl(endpoint = null)
}
