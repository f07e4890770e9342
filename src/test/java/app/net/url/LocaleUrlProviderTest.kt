/*
 * Tests that the provider's URL host falls back from the locale's country, to its language, to the
 * root domain.
 */
package app.net.url

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class LocaleUrlProviderTest {
    /**
     * Builds a new provider for each call, with its locale set through a lambda Provider.
     */
    private fun urlFor(locale: Locale) = LocaleUrlProvider().apply { this.locale = javax.inject.Provider { locale } }.get()

    @Test
    fun hostFallsBackFromLocaleToLanguageToRootDomain() {
        assertEquals("https://at.market.example", urlFor(Locale("de", "AT")))
        assertEquals("https://de.market.example", urlFor(Locale("de", "CH")))
        assertEquals("https://www.market.example", urlFor(Locale("pt", "BR")))
    }
}
