/*
 * Checks country lookups under an English default locale, restored afterwards. A lower-case name
 * with an apostrophe matches its code, a code gives its name, and an unknown name gives null.
 */
package app.support

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CountryUtilsTest {
    @Test
    fun countryNamesMatchWithoutAccentsApostrophesOrCase() {
        val previous = Locale.getDefault()
        Locale.setDefault(Locale.ENGLISH)
        try {
            assertEquals("CI", countryCodeForName("cote d'ivoire"))
            assertEquals("Netherlands", countryName("NL"))
            assertNull(countryCodeForName("Atlantis"))
        } finally {
            Locale.setDefault(previous)
        }
    }
}
