/*
 * Tests the support manager through the Intercom client's recorded state: login is checked through
 * the registration fields and the identity hash, and deep links through the article last
 * presented.
 */
package help

import fetch.Fetcher
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import java.util.Locale
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The support user's login and which help links open an article in the messenger. */
@RunWith(RobolectricTestRunner::class)
class IntercomManagerTest {
    /**
     * The provider throws if it is called, so these tests also show that neither login nor link
     * handling fetches through it.
     */
    private val manager = IntercomManager(Provider<Fetcher> { error("the log-in guard is not used here") })
    private val client = Intercom.client()

    @Test
    fun loginRegistersTheUserWithTheHashNameAndLanguage() {
        val locale = Locale.getDefault()
        // The preferred language comes from the default locale, so the locale is set for the call
        // and restored in finally to leave other tests unaffected.
        Locale.setDefault(Locale.UK)
        try {
            manager.login("u1", "Ann", "h4sh")
        } finally {
            Locale.setDefault(locale)
        }

        assertTrue(client.isUserLoggedIn)
        assertEquals("h4sh", client.identityHash)
        val registration = client.registration!!
        assertEquals("u1", registration.userId)
        assertEquals("Ann", registration.userAttributes!!.name)
        assertEquals(mapOf("preferred_language" to "en"), registration.userAttributes!!.customAttributes)
    }

    @Test
    fun onlyIntercomLinksAndHelpArticleUrlsOpenAnArticle() {
        // Spaces around the article id are dropped.
        assertTrue(manager.handleDeepLink("intercom: 123 "))
        assertEquals(IntercomContent.Article("123"), client.presented)
        assertTrue(manager.handleDeepLink("https://help.resale-hub.example/en/articles/456-how-to-sell"))
        assertEquals(IntercomContent.Article("456"), client.presented)

        assertFalse(manager.handleDeepLink("intercom:   "))
        assertFalse(manager.handleDeepLink("https://help.resale-hub.example/en/collections/789"))
        // Refused links present nothing, so the earlier article stays in place.
        assertEquals(IntercomContent.Article("456"), client.presented)
    }
}
